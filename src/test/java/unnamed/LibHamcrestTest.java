/*
 * Checks Assertions with NotMatcher. A matching value passes silently. A failing one throws
 * AssertionError whose message gives the reason, then the Expected line and the "but: was" line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class LibHamcrestTest {
    @Test
    public void assertThatPassesOrReportsExpectedAndActual() {
        Assertions.assertThat("a", NotMatcher.not("b"));
        try {
            Assertions.assertThatWithReason("why", "a", NotMatcher.not("a"));
            fail();
        } catch (AssertionError e) {
            assertEquals("why\nExpected: not \"a\"\n     but: was \"a\"", e.getMessage());
        }
    }
}
