/*
 * Checks FailureCollectingRule. When the wrapped statement throws, the rule reports the exception
 * through failed, then calls finished, and rethrows the same exception to the caller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class LibJunitTest {
    @Test
    public void ruleReportsTheFailureAndRethrowsIt() throws Throwable {
        final List<String> calls = new ArrayList<>();
        FailureCollectingRule rule = new FailureCollectingRule() {
            @Override public void failed(Throwable e, Description d) { calls.add("failed " + e.getMessage()); }
            @Override public void finished(Description d) { calls.add("finished"); }
        };
        Statement failing = new Statement() {
            @Override public void evaluate() { throw new IllegalStateException("boom"); }
        };
        try {
            // apply wraps the failing statement; evaluate must let the original
            // IllegalStateException out rather than swallow it.
            rule.apply(failing, Description.createTestDescription(LibJunitTest.class, "x")).evaluate();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("boom", expected.getMessage());
        }
        // The recorded order shows that failed is reported before finished.
        assertEquals("[failed boom, finished]", calls.toString());
    }
}
