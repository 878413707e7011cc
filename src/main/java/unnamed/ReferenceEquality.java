package unnamed;

/*
 * Interface for reference equality checks
 */
public interface ReferenceEquality {
    
    /**
     * Compares identity with ==, not equals(). Two nulls give true, and exactly one null gives
     * false.
     */
    public static <T> boolean isSameReference(T a, T b) {
        return a == b;
    }
}
