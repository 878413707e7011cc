/*
 * Checks the hand-written iterators over annimon stream sources: concatenation followed by
 * filtering, taking up to the first match, sorting, and pairing index with value. Also checks
 * OptionalDouble.filterNot.
 */
package unnamed

import com.annimon.stream.DoubleStream
import com.annimon.stream.IntStream
import com.annimon.stream.function.DoublePredicate
import com.annimon.stream.iterator.PrimitiveIndexedIterator
import org.junit.Assert.assertEquals
import org.junit.Test

class StreamIteratorsTest {

    private fun drain(it: Iterator<Double>): List<Double> = it.asSequence().toList()

    @Test
    fun iteratorsConcatFilterTakeUntilSortAndPairIndexWithValue() {
        val joined = ConcatDoubleIterator(DoubleStream.of(1.0, 2.0).iterator(), DoubleStream.of(3.0, 4.0).iterator())
        // Concatenation yields 1 to 4, and only 2 and 4 leave no remainder when divided by 2.
        assertEquals(listOf(2.0, 4.0), drain(FilteringDoubleIterator(joined, DoublePredicate { it % 2 == 0.0 })))

        // takes values up to and including the first one that matches
        val taken = FilteringIterator(DoubleStream.of(1.0, 5.0, 2.0).iterator(), DoublePredicate { it > 4 })
        // 1 does not match and is kept. 5 matches and ends the run, so 2 is never reached.
        assertEquals(listOf(1.0, 5.0), drain(taken))

        assertEquals(listOf(1, 2, 3), SortedIterator(listOf(3, 1, 2).iterator(), naturalOrder()).asSequence().toList())

        // the index is read before the value advances the iterator
        val pairs = SegmentIndexIterator(PrimitiveIndexedIterator.OfInt(IntStream.of(7, 8).iterator()),
            IntCombiner { index, value -> index * 100 + value })
        // The index starts at 0: 0*100+7 gives 7 and 1*100+8 gives 108.
        assertEquals(listOf(7, 108), pairs.asSequence().toList())

        // filterNot drops 2.0 because it matches the predicate, so orElse falls back to -1.
        assertEquals(-1.0, OptionalDouble.of(2.0).filterNot { it > 1 }.orElse(-1.0), 0.0)
    }
}
