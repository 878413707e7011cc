/*
 * Checks that a matcher built with either(...).matcher(...) accepts a value when either part
 * matches, rejects one that matches neither, and describes itself as both parts joined by "or"
 * inside parentheses.
 */
package unnamed;

import static org.hamcrest.CoreMatchers.equalTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.hamcrest.StringDescription;
import org.junit.Test;

public class CombinableMatcherTest {
    @Test
    public void eitherOrMatchesAnyAndDescribesBoth() {
        CombinableMatcher<String> m = CombinableMatcher.<String>either(equalTo("a")).matcher(equalTo("b"));
        assertTrue(m.matches("b"));
        assertFalse(m.matches("c"));
        assertEquals("(\"a\" or \"b\")", StringDescription.toString(m));
    }
}
