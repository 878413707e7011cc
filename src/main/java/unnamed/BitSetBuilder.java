/*
 * Collects bits in a growable long array, 64 per word, and converts them into an EWAH compressed
 * bitmap in which zero words become runs and trailing zero words are dropped.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Arrays;

public final class BitSetBuilder {
    private long[] words;

    /**
     * numBits 64 gives 2 words.
     */
    public BitSetBuilder(int numBits) {
        this.words = new long[wordIndex(numBits) + 1];
    }

    public final void set(int bitIndex) {
        int wordIndex = wordIndex(bitIndex);

        if (wordIndex >= this.words.length) {
            // Grows to twice the needed word index, so set(200) on a 2-word array grows it to 6
            // words.
            long[] newWords = new long[wordIndex(bitIndex) * 2];
            System.arraycopy(this.words, 0, newWords, 0, this.words.length);
            this.words = newWords;
        }

        this.words[wordIndex] |= bitMask(bitIndex);
    }

    public final void clear(int bitIndex) {
        int wordIndex = wordIndex(bitIndex);
        if (wordIndex < this.words.length) {
            this.words[wordIndex] &= ~bitMask(bitIndex);
        }
    }

    public final void clearAll() {
        Arrays.fill(this.words, 0);
    }

    public final EWAHCompressedBitmap toBitmap() {
        final EWAHCompressedBitmap bitmap = new EWAHCompressedBitmap(this.words.length);

        long word = 0;
        int run = 0;

        // A nonzero word is held until the next nonzero one arrives, so it is written before the
        // zero run that follows it; for [5,0,0,8] this adds 5, then a run of 2 empty words, then 8
        // with 4 significant bits.
        for (final long oneWord : this.words) {
            if (oneWord == 0) {
                run++;
                continue;
            }

            if (word != 0) {
                bitmap.addWord(word);
            }

            if (run > 0) {
                bitmap.addStreamOfEmptyWords(false, run);
                run = 0;
            }

            word = oneWord;
        }

        // the last word is added with only its significant bits
        int cap = Long.SIZE - Long.numberOfLeadingZeros(word);
        if (cap > 0) {
            bitmap.addWord(word, cap);
        }

        return bitmap;
    }

    public final boolean get(int bitIndex) {
        int wordIndex = wordIndex(bitIndex);
        return (wordIndex < this.words.length) && ((this.words[wordIndex] & bitMask(bitIndex)) != 0);
    }

    private static final int wordIndex(int bitIndex) {
        return bitIndex >> 6;
    }

    private static final long bitMask(int bitIndex) {
        // Java uses only the low 6 bits of the shift distance, so bit 70 maps to 1L<<6 within word
        // 1.
        return 1L << bitIndex;
    }
}
