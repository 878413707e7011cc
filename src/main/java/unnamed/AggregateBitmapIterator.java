/*
 * Combines a list of bitmap sources one step at a time. Each call to next passes every non-empty
 * source to BitmapWordUtil.accumulateWords, which adds its words into a shared int buffer, then
 * copies the filled part of that buffer into one reusable compressed bitmap and returns an
 * iterator over it. Sources reporting size zero are removed, so iteration ends once all are
 * drained. The buffer and result bitmap are reused by later calls, so a returned iterator should
 * be consumed before next is called again.
 */
package unnamed;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * This iterator returns the sum of the bitmaps represented by the iterators
 * in the original container.
 *
 */
public class AggregateBitmapIterator implements CloneableIterator<BitmapWordIterator> {
	public LinkedList<BitmapSource> iterators;
	public int[] buffer;
	public EWAHCompressedBitmap32 result = new EWAHCompressedBitmap32();

	public AggregateBitmapIterator(LinkedList<BitmapSource> iterators, int bufferSize) {
		this.iterators = iterators;
		buffer = new int[bufferSize];
	}

	@Override
	public boolean hasNext() {
		return !iterators.isEmpty();
	}

	@Override
	public BitmapWordIterator next() {
		// The same bitmap backs every returned iterator, so it is emptied before new words are
		// added.
		result.clear();
		int maxlength = 0;
		Iterator<BitmapSource> i = iterators.iterator();
		while (i.hasNext()) {
			BitmapSource sample = i.next();
			// Removing through the list iterator keeps the loop valid, and it is the only way
			// hasNext can become false.
			if (sample.size() > 0) {
				int load = BitmapWordUtil.accumulateWords(buffer, sample);
				if (load > maxlength)
					maxlength = load;
			} else
				i.remove();
		}
		// Only as many words as the largest load are copied; for example, loads of 3 and 5 copy
		// buffer[0..4].
		for (int j = 0; j < maxlength; j++) result.addWord(buffer[j]);
		// Zeroing lets the next call accumulate from a clean buffer.
		Arrays.fill(buffer, 0);
		return result.getEWAHIterator();
	}

	@SuppressWarnings("unchecked")
    @Override
	public AggregateBitmapIterator clone() throws CloneNotSupportedException {
	    // The copy gets its own bitmap, buffer and list, but the list clone is shallow, so both
	    // iterators share and advance the same BitmapSource objects.
	    AggregateBitmapIterator cp = (AggregateBitmapIterator)super.clone();
	    cp.result = result.clone();
	    cp.buffer = buffer.clone();
	    cp.iterators = (LinkedList<BitmapSource>) iterators.clone();
	    return cp;
	}
}
