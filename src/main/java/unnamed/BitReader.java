package unnamed;

/**
 * Allows bit reads from an array.
 * 
 */
public interface BitReader {

    /**
     * Get bits from byte array.
     *
     * @param length The number of bits to read
     * @return The long value containing the bits
     */
    long readBits(int length);

    /**
     * Seek the pointer by the value provided.
     *
     * @param seekTo The value to seek to
     */
    void seek(long seekTo);

    /**
     * Reads the next byte.
     *
     * @return The next byteVal
     */
    int readByte();


    /**
     * Skip the read pointer by the given amount of bits.
     * @param seekBy The number of bits to skip
     */
    void skip(long seekBy);

    /**
     * @return true if there are more bits to read
     */
    boolean hasRemaining();

    long position();

    /**
     * Rewind the pointer to the start of the bit reader.
     */
    void rewind();

    BitReader clone() throws CloneNotSupportedException;

    boolean next();

    long size();
}
