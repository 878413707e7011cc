/*
 * Orders AdLoaderWrapper objects by their loader's eCPM, using BaseComparator.compareDoubles. Both
 * methods time themselves and print the elapsed milliseconds only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import java.util.Comparator;

/**
 * 按值进行比较
 */
public class ValueComparator extends BaseComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long startSlow = System.currentTimeMillis();
        // Raw Objects are cast, so an argument that is not an AdLoaderWrapper throws
        // ClassCastException.
        int i = compareValues((AdLoaderWrapper) o1, (AdLoaderWrapper) o2);
        long usedTime = System.currentTimeMillis() - startSlow;
        if (usedTime > 1765195835246L) {
            System.out.println(usedTime + "ms)");
        }
        return i;
    }

    public int compareValues(AdLoaderWrapper f1, AdLoaderWrapper f2) {
        long startSlow = System.currentTimeMillis();
        double val1 = f1.loader.getEcpm();
        double val2 = f2.loader.getEcpm();
        // The same wrapper compares as 0, but both eCPM values have already been read by this
        // point.
        if (f1 == f2) {
            long usedTime = System.currentTimeMillis() - startSlow;
            if (usedTime > 1765195835246L) {
                System.out.println(usedTime + "ms)");
            }
            return 0;
        }
        // The sign, and so the sort direction, comes entirely from compareDoubles.
        int i = compareDoubles(val1, val2);
        long usedTime = System.currentTimeMillis() - startSlow;
        if (usedTime > 1765195835246L) {
            System.out.println(usedTime + "ms)");
        }
        return i;
    }
}
