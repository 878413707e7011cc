/*
 * Runtime non-null checks for arrays of one to five dimensions, each marked so the Checker
 * Framework treats the argument as non-null afterwards. Every array entry point delegates to
 * checkNonNullArray. That method walks each element and recurses through checkNonNullElements into
 * nested object arrays.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class NonNullArrays {

  private NonNullArrays() {
    // Throwing here blocks instantiation even through reflection.
    throw new AssertionError("shouldn't be instantiated");
  }

  @EnsuresNonNull("#1")
  public static <T> T[] requireNonNull1D(T[] array) {
    return checkNonNullArray(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[] requireNonNull1DWithMessage(T[] array, String message) {
    return checkNonNullArray(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][] requireNonNull2D(T[][] array) {
    return checkNonNullArray(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][] requireNonNull2DWithMessage(T[][] array, String message) {
    return checkNonNullArray(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][] requireNonNull3D(T[][][] array) {
    return checkNonNullArray(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][] requireNonNull3DWithMessage(T[][][] array, String message) {
    return checkNonNullArray(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][][] requireNonNull4DNoMessage(T[][][][] array) {
    return checkNonNullArray(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][][] requireNonNull4D(T[][][][] array, String message) {
    return checkNonNullArray(array, message);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][][][] requireNonNull5DNoMessage(T[][][][][] array) {
    return checkNonNullArray(array, null);
  }

  @EnsuresNonNull("#1")
  public static <T> T[][][][][] requireNonNull5D(T[][][][][] array, String message) {
    return checkNonNullArray(array, message);
  }

  private static void checkNonNullElements(Object elements, String message) {
    // A null element fails here with NullPointerException from getClass; for a non-array element
    // the component type is null and the recursion stops.
    Class<?> clazz = elements.getClass().getComponentType();
    // Primitive arrays such as int[] cannot be cast to Object[], so they end the walk.
    if (clazz != null && !clazz.isPrimitive()) {
      Object[] array = (Object[]) elements;
      checkNonNullArray(array, message);
    }
  }

  private static <T> T[] checkNonNullArray(T[] array, String message) {
    // A null array fails on iteration. Example: for {{"a"}, null} the first row recurses and
    // passes, then the null row throws from getClass.
    for (Object obj : array) {
      checkNonNullElements(obj, message);
    }
    return array;
  }

  @EnsuresNonNull("#1")
  public static <T> T requireNonNullValue(T value) {
    return value;
  }

  @EnsuresNonNull("#1")
  public static <T> T requireNonNullValueWithMessage(T value, String message) {
    return value;
  }

}
