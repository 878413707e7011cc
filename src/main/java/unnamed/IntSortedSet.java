/*
 * Keeps distinct ints in ascending order in a growable array, inserting each new value at its
 * binary-search position.
 */
package unnamed;

public class IntSortedSet {

    /**
     * Starts with 64 slots and doubles when full; only the first size entries are meaningful.
     */
    private int[] values = new int[64];
    private int size;

    public boolean add(int value) {

        if (size == 0) {
            values[0] = value;
            size = 1;
            return true;
        }

        int start = 0;
        int end = size;
        int pos;

        do {
            // An unsigned shift halves the sum correctly even when it exceeds Integer.MAX_VALUE.
            final int mid = (start + end) >>> 1;
            if (value < values[mid]) {
                end = mid;
            } else if (value == values[mid]) {
                return false;
            } else {
                start = mid + 1;
            }
        } while (start < end);
        // Example: with values 2, 5, 9 and adding 7, mid 1 moves start to 2, then mid 2 moves end
        // to 2, so pos is 2; 9 shifts right and 7 takes its place.
        pos = start;

        if (size == values.length) {
            final int newCapacity = values.length * 2;
            int[] t = new int[newCapacity];
            System.arraycopy(values, 0, t, 0, size);
            values = t;
        }
        if (pos < size) {
            System.arraycopy(values, pos, values, pos + 1, size - pos);
        }
        values[pos] = value;
        size++;
        return true;
    }
}
