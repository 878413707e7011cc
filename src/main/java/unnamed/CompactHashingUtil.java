/*
 * Static helpers for a compact hash table. Buckets hold 1-based entry indices, with 0 meaning
 * empty, in the narrowest array type that fits. The next array packs two things: the high hash
 * bits outside the mask, and the low successor index inside it. removeEntry walks that chain,
 * using readEntry, writeEntry and the bit helpers to unlink one entry.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.util.Arrays;

@GwtIncompatible
public final class CompactHashingUtil {
  private CompactHashingUtil() {}

  public static final byte UNSET = 0;
  public static final int DEFAULT_SIZE = 3;
  public static final int LOW_BITS_INCREMENT = 32;
  public static final int LOW_BITS_MASK = 31;
  public static final int MAX_SIZE = 1073741823;
  private static final int LOW_BITS = 5;
  private static final int MIN_TABLE_SIZE = 4;
  private static final int BYTE_MAX_SIZE = 256;
  private static final int BYTE_MASK = 255;
  private static final int SHORT_MAX_SIZE = 65536;
  private static final int SHORT_MASK = 65535;

  /** Creates a {@code byte[]}, {@code short[]} or {@code int[]} array used in a compact hash table. */
  public static Object createTable(int buckets) {
    // Example: 512 passes this check and, being above 256 but within 65536, gets a short[].
    if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
      throw new IllegalArgumentException(
          "must be power of 2 between 2^1 and 2^30: " + buckets);
    }
    if (buckets <= (1 << Byte.SIZE)) {
      return new byte[buckets];
    } else if (buckets <= (1 << Short.SIZE)) {
      return new short[buckets];
    } else {
      return new int[buckets];
    }
  }

  public static int removeEntry(Object key, Object value, int mask, Object table,
                                int[]   next, Object[] keys, Object[] values) {
    // With mask 7 and a spread hash of 0x2B, the bucket is 3 and the stored prefix to match is
    // 0x28.
    int hash = MathUtil.hashSpread(key);
    int tableIndex = hash & mask;
    int entryIndex = readEntry(table, tableIndex);
    if (entryIndex == UNSET) {
      return -1; // no entry to remove
    }    int hashPrefix = bitAndNot(hash, mask);
    int lastEntryIndex = -1;
    do {
      int index = entryIndex - 1;
      int entry = next[index];
      // The cheap prefix test runs before equals. When values is null, only the key has to match.
      if (bitAndNot(entry, mask) == hashPrefix)
            {        if (EqualityUtil.equal(key, keys[index])
                && ((values == null) || EqualityUtil.equal(value, values[index])))
              {          int newSuccessor = bitAnd(entry, mask);
          // For the head entry the bucket itself is rewritten; otherwise bitSelect keeps the
          // predecessor's hash prefix and swaps in only its successor bits. The returned index is
          // 0-based.
          if (lastEntryIndex == -1) {
            // we need to update the root link in the table
            writeEntry(table, tableIndex, newSuccessor);
          } else {            next[lastEntryIndex] = bitSelect(next[lastEntryIndex], newSuccessor, mask);
          }          return index;
        }
      }      lastEntryIndex = index;
      entryIndex = bitAnd(entry, mask);
    } while (entryIndex != UNSET);
    return -1;
  }

  public static int tableSize(int expectedSize) {
    // Never below 4, whatever the expected size.
    return Math.max(MIN_TABLE_SIZE, MathUtil.roundUp(expectedSize + 1, 1.0));
  }

  /**
   * Resets a table to its initial state.
   */
  public static void clearTable(Object table) {
    // Zero is UNSET, so every bucket becomes empty. Any table that is not byte[] or short[] is
    // cast to int[].
    if (table instanceof byte[]) {
      Arrays.fill((byte[]) table, (byte) 0);
    } else if (table instanceof short[]) {
      Arrays.fill((short[]) table, (short) 0);
    } else {
      Arrays.fill((int[]) table, 0);
    }
  }

  public static int readEntry(Object table, int entryIndex) {
    if (table instanceof byte[]) {
      // The unsigned conversion lets a byte table hold indices up to 255; for example, a stored
      // byte of -56 reads back as 200.
      return Byte.toUnsignedInt(((byte[]) table)[entryIndex]);
    } else if (table instanceof short[]) {
      return Short.toUnsignedInt(((short[]) table)[entryIndex]);
    } else {
      return ((int[]) table)[entryIndex];
    }
  }

  public static void writeEntry(Object table, int entryIndex, int entryValue) {
    // The narrowing casts keep only the low bits, so callers must keep values within the table
    // type's range.
    if (table instanceof byte[]) {
      ((byte[]) table)[entryIndex] = (byte) entryValue;
    } else if (table instanceof short[]) {
      ((short[]) table)[entryIndex] = (short) entryValue;
    } else {
      ((int[]) table)[entryIndex] = entryValue;
    }
  }

  public static int bitAnd(int a, int b) {
    return a & b;
  }

  public static int bitAndNot(int a, int b) {
    return a & ~b;
  }

  public static int bitSelect(int a, int b, int mask) {
    return (a & ~mask) | (b & mask);
  }

  /** Grows four-fold while small, two-fold afterwards. */
  public static int newCapacity(int size) {
    // Example: size 10 gives 44 and size 40 gives 82.
    return (size < 32 ? 4 : 2) * (size + 1);
  }
}
