/*
 * Constants for the reftable format, plus two helpers: hasMagic checks a buffer for the four-byte
 * REFT marker, and bitwiseNot computes a complement.
 */
package unnamed;

public class ReftableConstants {
    public static final byte[] MAGIC = {'R', 'E', 'F', 'T'};

    public static final int VERSION_ONE = 1;

    public static final byte VERSION_BYTE = (byte) VERSION_ONE;

    /**
     * 65535, the largest value that fits in 16 bits.
     */
    public static final int MAX_SHORT_VALUE = (1 << 16) - 1;

    /**
     * 16777215, the largest value that fits in 24 bits.
     */
    public static final int MAX_INDEX_VALUE = (1 << 24) - 1;

    public static final int NONE = 0x0;

    public static final byte BLOCK_TYPE_A = 'r';

    public static final byte BLOCK_TYPE_B = 'o';

    public static final byte BLOCK_TYPE_C = 'R';

    public static final byte BLOCK_TYPE_D = 'g';

    public static final byte BLOCK_TYPE_E = 'i';

    public static final int RECORD_TYPE_REF = 0x1;

    public static final int RECORD_TYPE_OBJ = 0x2;

    public static final int NO_INDEX = 0x0;

    public static final int HEADER_SIZE = 24;

    public static final int RECORD_TYPE_LOG = 0x3;

    public static final int BLOCK_SIZE_SHIFT = 7;

    public static final int FOOTER_SIZE = 68;

    private ReftableConstants() {
        // Hide the constructor.
    }

    public static boolean hasMagic(byte[] buf, int ptr, int end) {
        final byte[] m = MAGIC;
        // Checks the length first, so the four reads never pass end; for example, ptr 10 with end
        // 13 returns false without reading.
        return end - ptr >= m.length
                && buf[ptr + 0] == m[0]
                && buf[ptr + 1] == m[1]
                && buf[ptr + 2] == m[2]
                && buf[ptr + 3] == m[3];
    }

    public static long bitwiseNot(long num) {
        // In two's complement, -1 - num equals ~num; for example, 5 gives -6 and -6 gives 5.
        return -1 - num;
    }
}
