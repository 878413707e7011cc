/*
 * Checks RepeatingStatement wrapping a JUnit 3 TestCase. Three repeats must run the test method
 * three times, record three runs in the TestResult and report three test cases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import junit.framework.TestCase;
import junit.framework.TestResult;
import org.junit.Test;

public class LibJunit3Test {
    public static class Counted extends TestCase {
        /**
         * runs is static, so it counts across every run of the wrapped instance; the test zeroes
         * it before running.
         */
        static int runs;

        public Counted() {
            super("testOnce");
        }

        public void testOnce() {
            runs++;
        }
    }

    @Test
    public void repeatsWrappedTestAndCountsEachRun() {
        Counted.runs = 0;
        RepeatingStatement repeated = new RepeatingStatement(new Counted(), 3);
        TestResult result = new TestResult();
        repeated.run(result);
        assertEquals(3, Counted.runs);
        assertEquals(3, result.runCount());
        assertEquals(3, repeated.countTestCases());
    }
}
