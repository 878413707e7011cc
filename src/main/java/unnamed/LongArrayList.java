/*
 * Growable list of primitive longs in one array, where count marks how many leading slots hold
 * values; add enlarges the array when full, and get, set, contains, sort and toString use only
 * those first count entries.
 */
package unnamed;

import java.util.Arrays;

public class LongArrayList {
    private long[] values;
    private int count;

    public LongArrayList() {
        this(10);
    }

    private void grow() {
        // New capacity is (length + 16) * 3 / 2, so 10 grows to 39 and a capacity of 0 grows to
        // 24; only the used prefix is copied.
        long[] newValues = new long[((this.values.length + 16) * 3 >> 1)];
        System.arraycopy(this.values, 0, newValues, 0, this.count);
        this.values = newValues;
    }

    public void add(long value) {
        if (this.count == this.values.length) {
            grow();
        }
        long[] arr = this.values;
        int i = this.count;
        this.count = i + 1;
        arr[i] = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int i = 0; i < this.count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }

    public boolean contains(long value) {
        for (int i = 0; i < this.count; i++) {
            if (this.values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        // Capacity and old values stay in the array; later adds overwrite them.
        this.count = 0;
    }

    public void set(int index, long value) {
        // An index equal to size appends, so set can extend the list by one; beyond that it
        // throws, and a negative index fails at the array access.
        if (this.count < index) {
            throw new ArrayIndexOutOfBoundsException(index);
        } else if (this.count == index) {
            add(value);
        } else {
            this.values[index] = value;
        }
    }

    public void padTo(int minSize, long value) {
        while (this.count < minSize) {
            add(value);
        }
    }

    public long get(int index) {
        if (this.count <= index) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return this.values[index];
    }

    public int size() {
        return this.count;
    }

    public void sort() {
        Arrays.sort(this.values, 0, this.count);
    }

    public LongArrayList(int initialCapacity) {
        this.values = new long[initialCapacity];
    }
}
