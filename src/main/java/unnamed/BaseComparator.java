package unnamed;

/** Base of the price comparators of the ad core: the higher value sorts first. */
public abstract class BaseComparator {
    public int compareDoubles(double v1, double v2) {
        return Double.compare(v2, v1);
    }
}
