/*
 * Converts arrays into new ArrayLists in index order, autoboxing primitives one element at a time.
 * The converters that take a whole array return an empty list for a null array instead of
 * throwing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayToListUtils {

    private ArrayToListUtils() {
    }


    public static <T> List<T> toList(T[] arr) {
        if (arr == null) return new ArrayList<T>();
        // Presizing to arr.length means the list does not need to grow while copying.
        List<T> l = new ArrayList<T>(arr.length);
        for (T t : arr) l.add(t);
        return l;
    }


    /**
     * Fills a list with len nulls as placeholders, e.g. len 3 gives [null, null, null]; a negative
     * len makes the ArrayList constructor throw IllegalArgumentException.
     */
    public static <T> List<T> nullList(int len) {
        List<T> l = new ArrayList<T>(len);
        for (int i = 0; i < len; i++) l.add(null);
        return l;
    }

    /**
     * Copies only the first len elements, e.g. len 2 of {a, b, c} gives [a, b]. There is no null
     * check here: a null arr with len above zero throws, and so does len above arr.length, while
     * len 0 returns an empty list whatever arr is.
     */
    public static <T> List<T> toListN(int len, T[] arr) {
        List<T> l = new ArrayList<T>(len);
        for (int i = 0; i < len; i++) l.add(arr[i]);
        return l;
    }

    public static List<Boolean> toBooleanList(boolean[] arr) {
        if (arr == null) return new ArrayList<Boolean>();
        List<Boolean> l = new ArrayList<Boolean>(arr.length);
        for (boolean t : arr) l.add(t);
        return l;
    }

    public static List<Float> toFloatList(float[] arr) {
        if (arr == null) return new ArrayList<Float>();
        List<Float> l = new ArrayList<>(arr.length);
        for (float t : arr) l.add(t);
        return l;
    }

    public static List<Character> toCharacterList(char[] arr) {
        if (arr == null) return new ArrayList<Character>();
        List<Character> l = new ArrayList<Character>(arr.length);
        for (char t : arr) l.add(t);
        return l;
    }


    public static List<Byte> toByteList(byte[] arr) {
        if (arr == null) return new ArrayList<Byte>();
        List<Byte> l = new ArrayList<Byte>(arr.length);
        for (byte t : arr) l.add(t);
        return l;
    }

    public static List<Double> toDoubleList(double[] arr) {
        if (arr == null) return new ArrayList<Double>();
        List<Double> l = new ArrayList<>(arr.length);
        for (double t : arr) l.add(t);
        return l;
    }

    public static List<Integer> toIntegerList(int[] arr) {
        if (arr == null) return new ArrayList<Integer>();
        List<Integer> l = new ArrayList<Integer>(arr.length);
        for (int t : arr) l.add(t);
        return l;
    }

    public static List<Long> toLongList(long[] arr) {
        if (arr == null) return new ArrayList<Long>();
        List<Long> l = new ArrayList<Long>(arr.length);
        for (long t : arr) l.add(t);
        return l;
    }

    public static List<Short> toShortList(short[] arr) {
        if (arr == null) return new ArrayList<Short>();
        List<Short> l = new ArrayList<>(arr.length);
        for (short t : arr) l.add(t);
        return l;
    }
}
