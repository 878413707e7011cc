package unnamed;

import java.util.Arrays;

/**
 * Mutable growable long array.
 */
public final class GrowableLongArray {

    private static final int DEFAULT_CAPACITY = 32;

    private int size;
    private long[] values;

    /** Creates an instance. */
    public GrowableLongArray() {
        this(DEFAULT_CAPACITY);
    }

    /**
     * @param initialCapacity The initial capacity of the array (the maximum number of elements it can
     *     contain without resizing).
     */
    public GrowableLongArray(int initialCapacity) {
        values = new long[initialCapacity];
    }

    /**
     * Adds a single element to the array. It will automatically expand its capacity if needed.
     *
     * @param value Value to append at the end of the array.
     */
    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    /**
     * @return The current number of elements in the array.
     */
    public int size() {
        return size;
    }

    /**
     * Provides random access to the array.
     *
     * @param index Index of the element requested.
     * @return Value of the requested element.
     * @throws IndexOutOfBoundsException Thrown if {@code index < 0 || index >= size()}.
     */
    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }

    /**
     * Converts the instance into a packed primitive array.
     *
     * @return A new array containing the current elements of this instance.
     */
    public long[] toArray() {
        return Arrays.copyOf(values, size);
    }
}
