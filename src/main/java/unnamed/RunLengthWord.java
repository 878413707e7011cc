/*
 * Views one 64-bit word of a BitArray as a run-length marker: bit 0 is the running bit, bits 1 to
 * 32 hold the run length, and bits 33 to 63 hold the literal word count. Static helpers do the bit
 * work at any position. Each instance method delegates to them with its own bits and index, so a
 * wrapper can be moved by changing index.
 */
package unnamed;

public final class RunLengthWord implements Cloneable {

    private static final int RUNNING_LENGTH_BITS = 31;

    public static final long UNSIGNED_INT_MASK = (1L << 32) - 1; // 32个1的掩码

    /**
     * Ones in bits 1 to 32, the run-length field. Its complement keeps bit 0 and bits 33 to 63.
     */
    private static final long RUN_LENGTH_BITS_MASK = (UNSIGNED_INT_MASK << 1);

    /**
     * Ones in bits 33 to 63, the 31-bit literal-count field.
     */
    private static final long LITERAL_CLEAR_MASK = (~((1L << 33) - 1));

    private static final long RUN_LENGTH_SET_MASK = (~RUN_LENGTH_BITS_MASK);

    private static final long LOW_33_BITS = (1L << 33) - 1;

    public static final int MAX_INT = (1 << RUNNING_LENGTH_BITS) - 1;


    public static final int WORD_BITS = 32;
    public final BitArray bits; // 包含对应数据的BitArray
    public int index; // 当前运行长度字在BitArray中的位置


    /**
     * Only the low 32 bits of runLength survive, because every other bit of the AND mask is one.
     * Example: runLength 5 leaves 5 in bits 1 to 32.
     */
    public static void writeRunLength(BitArray bits, int position, long runLength) {
        // 先将位 1-32（运行长度信息）全部置1，再与运行长度按位与；第 0 位（运行位）和高位保持不变。
        bits.orWord(position, RUN_LENGTH_BITS_MASK);
        bits.andWord(position, (runLength << 1) | RUN_LENGTH_SET_MASK);
    }

    public static void writeRunningBit(BitArray bits, int position, boolean runningBit) {
        if (runningBit) {
            bits.orWord(position, 1L);
        } else {
            // -2L has every bit set except bit 0, so only the running bit is cleared.
            bits.andWord(position, -2L);
        }
    }

    public static int readLiteralCount(BitArray bits, int position) {
        // Shifting right by 33 drops the running bit and the run length. At most 31 bits remain,
        // so the int cast is never negative.
        return (int) (bits.getWord(position) >>> (WORD_BITS + 1));
    }

    public static long readRunLength(BitArray bits, int position) {
        long value = bits.getWord(position);
        value >>>= 1;
        return value & UNSIGNED_INT_MASK;
    }

    public static boolean readRunningBit(BitArray bits, int position) {
        return (bits.getWord(position) & 1L) != 0;
    }

    /**
     * Only the low 31 bits of k are kept, because the shift by 33 pushes higher bits out of the
     * long.
     */
    public static void writeLiteralCount(BitArray bits, int position, long k) {
        // 先将高31位全部置1
        bits.orWord(position, LITERAL_CLEAR_MASK);
        // 然后根据k设置高31位，低33位保持不变。
        bits.andWord(position, (k << (WORD_BITS + 1)) | LOW_33_BITS);
    }


    @Override
    public RunLengthWord clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the copy shares the same BitArray and starts at the same
        // index.
        return (RunLengthWord) super.clone();
    }

    /**
     * 包装BitArray中指定位置的运行长度字。
     *
     * @param bits  包含该字的BitArray
     * @param index 该字在BitArray中的位置
     */
    public RunLengthWord(BitArray bits, int index) {
        this.bits = bits;
        this.index = index;
    }

    /**
     * 返回运行行程位的值。
     */
    public boolean isRunningBit() {
        return readRunningBit(this.bits, this.index);
    }

    public void setRunningBit(boolean b) {
        writeRunningBit(bits, index, b);
    }

    /**
     * 返回运行长度。
     */
    public long getRunLength() {
        return readRunLength(this.bits, this.index);
    }

    /**
     * 返回运行长度与文字字数之和。
     */
    public long getLength() {
        // Example: a run length of 3 and 2 literal words give 5.
        return (this.getRunLength() + this.getLiteralCount());
    }

    /**
     * 将运行长度设置为指定值。
     *
     * @param runLength 运行的长度
     */
    public void setRunLength(long runLength) {
        writeRunLength(bits, index, runLength);
    }

    @Override
    public String toString() {
        return "running bit = " + this.isRunningBit() + " running length = " + this.getRunLength() + " number of lit. words " + this.getLiteralCount();
    }

    /**
     * 获取文字字数
     */
    public int getLiteralCount() {
        return readLiteralCount(bits, index);
    }

    /**
     * 将文字字数设置为指定值。
     *
     * @param k 字数
     */
    public void setLiteralCount(long k) {
        writeLiteralCount(bits, index, k);
    }
}
