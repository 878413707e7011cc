package unnamed;

/** An {@link IntIterator} that will iterate over the set bits of an {@link EmbeddedData}. */
public class SetBitIterator implements IntIterator {

  /** The source of bits to iterate over. */
  public final EmbeddedData source;

  private int wordCount;
  private int wordEnd;
  private int bitOffset;
  private long currentWord;

  private int wordIndex;
  private int nextBit;

  private boolean nextAvailable;

  /**
   * Creates a new instance for iterating over the set bits of the given {@link EmbeddedData}.
   *
   * @param data the {@link EmbeddedData} to iterate bits for.
   */
  public SetBitIterator(EmbeddedData data) {
    source = data;
    nextBit = 0;
    startNewWord();
    // The next result is computed ahead of time, so hasNext has no side effects and can be called
    // repeatedly.
    nextAvailable = advanceToNext();
  }

  private boolean loadNonZeroWord() {
    while (currentWord == 0 && wordIndex < wordCount) {
      currentWord = source.readBits(wordIndex++);
      bitOffset = nextBit;
      nextBit += Long.SIZE;
    }
    return currentWord != 0;
  }

  private boolean hasMoreBitsInWord() {
    return nextBit < wordEnd;
  }

  private boolean advanceToNext() {
    // Moves through the source until a bit is available from the current run or word, or until the
    // source is exhausted.
    while (!hasMoreBitsInWord() && !loadNonZeroWord()) {
      if (source.next()) {
        startNewWord();
        continue;
      }
      return false;
    }
    return true;
  }

  private void startNewWord() {
    // wordEnd is the bit position just past the current run of consecutive bits.
    wordEnd = (int) source.position() * Long.SIZE + nextBit;

    // Skip the run unless the source has remaining data.
    if (!source.hasRemaining()) {
      nextBit = wordEnd;
    }

    wordIndex = 0;
    wordCount = source.readByte();
  }

  @Override
  public boolean hasNext() {
    return nextAvailable;
  }

  @Override
  public final int next() {
    int next;
    if (hasMoreBitsInWord()) {
      next = nextBit;
      nextBit++;
    } else {
      // x & -x isolates the lowest set bit, and the bit count below it gives its index. For
      // example, word 0b1100 gives lowest 0b100 and bitCount(0b11) = 2, so the result is bitOffset
      // + 2; XOR then clears that bit.
      long lowestBit = currentWord & -currentWord;
      next = bitOffset + Long.bitCount(lowestBit - 1);
      currentWord ^= lowestBit;
    }
    nextAvailable = advanceToNext();
    return next;
  }
}
