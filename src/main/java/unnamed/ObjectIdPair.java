package unnamed;

/**
 * Pair of object identifiers; both are copied on construction.
 */
public final class ObjectIdPair {

    private final ObjectRef first;

    private final ObjectRef second;

    /**
     * Create a new pair of object IDs.
     * <p>
     * The ObjectIds are copied.
     *
     * @param first  the first object id.
     * @param second the second object id.
     */
    public ObjectIdPair(ObjectRef first, ObjectRef second) {
        this.first = first.copy();
        this.second = second.copy();
    }

    public ObjectRef getSecond() {
        return second;
    }

    public ObjectRef getFirst() {
        return first;
    }
}
