/*
 * Checks a suite runner that skips abstract member classes, a DescriptionComparator that reorders
 * a runner's children, and AssertUtils.assertNull.
 */
package unnamed

import junit.framework.AssertionFailedError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.junit.runners.BlockJUnit4ClassRunner

class JunitPiecesTest {

    /**
     * NonAbstractSuite runs Holder's member classes; only Concrete's one test may run, so abstract
     * Base's test is left out.
     */
    @RunWith(NonAbstractSuite::class)
    class Holder {
        abstract class Base {
            @Test
            fun skipped() {
            }
        }

        class Concrete {
            @Test
            fun ran() {
            }
        }
    }

    class Three {
        @Test fun a() {}
        @Test fun b() {}
        @Test fun c() {}
    }

    @Test
    fun nonAbstractSuiteRunsOnlyTheConcreteMemberClasses() {
        val result = JUnitCore().run(Request.aClass(Holder::class.java))
        // A run count of exactly 1 shows that Base's test was skipped, not run and passed.
        assertEquals(1, result.runCount)
        assertEquals(0, result.failureCount)
    }

    @Test
    fun descriptionComparatorSortsARunner() {
        val runner = BlockJUnit4ClassRunner(Three::class.java)
        // The comparator orders method names in reverse, so a, b and c come out as c, b and a.
        DescriptionComparator { x, y -> y.methodName.compareTo(x.methodName) }.accept(runner)
        assertEquals(listOf("c", "b", "a"), runner.description.children.map { it.methodName })
    }

    @Test
    fun assertNullPassesForNullAndFailsForAnObject() {
        AssertUtils.assertNull(null)
        // A non-null argument must throw the JUnit 3 AssertionFailedError.
        assertThrows(AssertionFailedError::class.java) { AssertUtils.assertNull("x") }
    }
}
