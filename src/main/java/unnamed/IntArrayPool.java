/*
 * Supplies the int-array specifics an ArrayPool2 needs: per-element byte width, array size in
 * elements, a log tag and allocation.
 */
package unnamed;

public final class IntArrayPool implements ArrayPool2<int[]> {

  private static final String TAG = "IntegerArrayPool";

  @Override
  public int getElementSize() {
    // 32 bits divided by 8 gives 4 bytes per element.
    return Integer.SIZE / Byte.SIZE;
  }

  @Override
  public int sizeOf(int[] array) {
    return array.length;
  }

  @Override
  public String getTag() {
    return TAG;
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }
}
