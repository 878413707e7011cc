/*
 * Checks that a predicate built by IntPairPredicateFactory.of ignores the first int and tests only
 * the second: (0, 3) passes since 3 > 2, and (9, 1) fails.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LibStreamTest {
    @Test
    public void pairPredicateTestsTheSecondValue() {
        IntPairPredicate p = IntPairPredicate.IntPairPredicateFactory.of(v -> v > 2);
        assertTrue(p.matches(0, 3));
        assertFalse(p.matches(9, 1));
    }
}
