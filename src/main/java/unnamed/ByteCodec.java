/*
 * Static helpers that read and write big-endian integers of 2, 3, 4 and 8 bytes at an offset in a
 * byte array, and compare ints and longs as unsigned. Writers store the low byte at the highest
 * index and shift right, so the most significant byte sits at offset. Readers rebuild the value
 * from offset upward, so writeInt(b, 0, 0x01020304) leaves 01 02 03 04 and readInt gives it back.
 */
package unnamed;

public final class ByteCodec {

    private ByteCodec() {
    }

    public static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset + 3] = (byte) value;
        value >>>= 8;
        buffer[offset + 2] = (byte) value;
        value >>>= 8;
        buffer[offset + 1] = (byte) value;
        value >>>= 8;
        buffer[offset] = (byte) value;
    }

    /**
     * Every byte is masked, so the result is unsigned in 0..0xFFFFFF; bytes FF FF FF read as
     * 16777215, not -1.
     */
    public static int readMedium(byte[] buffer, int offset) {
        int value;
        value = (buffer[offset] & 0xFF) << 8 | (buffer[offset + 1] & 0xFF);
        value <<= 8;
        value |= buffer[offset + 2] & 0xFF;
        return value;
    }

    public static void writeLong(byte[] buffer, int offset, long value) {
        buffer[offset + 7] = (byte) value;
        value >>>= 8;
        buffer[offset + 6] = (byte) value;
        value >>>= 8;
        buffer[offset + 5] = (byte) value;
        value >>>= 8;
        buffer[offset + 4] = (byte) value;
        value >>>= 8;
        buffer[offset + 3] = (byte) value;
        value >>>= 8;
        buffer[offset + 2] = (byte) value;
        value >>>= 8;
        buffer[offset + 1] = (byte) value;
        value >>>= 8;
        buffer[offset] = (byte) value;
    }

    /**
     * Only the low 24 bits are kept: writing 0x1ABCDEF stores AB CD EF.
     */
    public static void writeMedium(byte[] buffer, int offset, int value) {
        buffer[offset + 2] = (byte) value;
        value >>>= 8;
        buffer[offset + 1] = (byte) value;
        value >>>= 8;
        buffer[offset] = (byte) value;
    }

    public static int readInt(byte[] buffer, int offset) {
        int value;
        // The first byte is left unmasked, but the three later 8-bit shifts push its
        // sign-extension bits past bit 31, so FF FF FF FF reads as -1.
        value = buffer[offset] << 8 | (buffer[offset + 1] & 0xFF);
        value <<= 8;
        value |= buffer[offset + 2] & 0xFF;
        value <<= 8;
        value |= buffer[offset + 3] & 0xFF;
        return value;
    }

    public static long readUnsignedInt(byte[] buffer, int offset) {
        // The first byte is widened to long before its 24-bit shift, so it never reaches an int
        // sign bit; FF FF FF FF gives 4294967295.
        return (((long) (buffer[offset] & 0xFF)) << 24) | ((buffer[offset + 1] & 0xFF) << 16) | ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
    }

    public static long readLong(byte[] buffer, int offset) {
        long value;
        // This int is sign-extended when stored in the long, but the six later 8-bit shifts move
        // those extra bits past bit 63.
        value = buffer[offset] << 8 | (buffer[offset + 1] & 0xFF);
        value <<= 8;
        value |= buffer[offset + 2] & 0xFF;
        value <<= 8;
        value |= buffer[offset + 3] & 0xFF;
        value <<= 8;
        value |= buffer[offset + 4] & 0xFF;
        value <<= 8;
        value |= buffer[offset + 5] & 0xFF;
        value <<= 8;
        value |= buffer[offset + 6] & 0xFF;
        value <<= 8;
        value |= buffer[offset + 7] & 0xFF;
        return value;
    }

    public static int readUnsignedShort(byte[] buffer, int offset) {
        int value;
        value = buffer[offset];
        value &= 0xFF;
        value <<= 8;
        value |= buffer[offset + 1] & 0xFF;
        return value;
    }

    /**
     * Both halves are non-negative, so OR-ing the low half cannot disturb the high 32 bits.
     */
    public static long readLongFromInts(byte[] buffer, int offset) {
        long value = readUnsignedInt(buffer, offset);
        value <<= 32;
        value |= readUnsignedInt(buffer, offset + 4);
        return value;
    }

    public static void writeShort(byte[] buffer, int offset, int value) {
        buffer[offset + 1] = (byte) value;
        value >>>= 8;
        buffer[offset] = (byte) value;
    }

    public static int compareUnsignedInt(int left, int right) {
        // Halving both with >>> keeps them in 0..2^31-1, so the subtraction cannot overflow. For
        // -1 against 1 it gives 0x7FFFFFFF - 0 > 0, which ranks 0xFFFFFFFF above 1; the magnitude
        // is that raw difference.
        int comp = (left >>> 1) - (right >>> 1);
        if (comp != 0) {
            return comp;
        }
        return (left & 0x1) - (right & 0x1);
    }

    public static int compareUnsignedLong(long left, long right) {
        // Same halving as compareUnsignedInt, but each outcome is clamped to -1, 0 or 1 because a
        // long difference cannot be returned as int.
        long comp = (left >>> 1) - (right >>> 1);
        if (comp > 0) {
            return 1;
        } else if (comp < 0) {
            return -1;
        }

        comp = (left & 0x1) - (right & 0x1);
        if (comp > 0) {
            return 1;
        } else if (comp < 0) {
            return -1;
        }
        return 0;
    }
}
