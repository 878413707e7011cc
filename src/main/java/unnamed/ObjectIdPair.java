package unnamed;
import org.eclipse.jgit.lib.AnyObjectId;

/**
 * Pair of object identifiers; both are copied on construction.
 */
public final class ObjectIdPair {

    private final AnyObjectId first;

    private final AnyObjectId second;

    /**
     * Create a new pair of object IDs.
     * <p>
     * The ObjectIds are copied.
     *
     * @param first  the first object id.
     * @param second the second object id.
     */
    public ObjectIdPair(AnyObjectId first, AnyObjectId second) {
        this.first = first.copy();
        this.second = second.copy();
    }

    public AnyObjectId getSecond() {
        return second;
    }

    public AnyObjectId getFirst() {
        return first;
    }
}
