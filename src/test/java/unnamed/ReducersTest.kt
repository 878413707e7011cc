/*
 * Checks BinaryReducer.Reducers.maxBy and minBy with a length comparator. The longer string wins,
 * and on equal lengths both keep their first argument.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ReducersTest {

    @Test
    fun maxByAndMinByKeepTheFirstOnATie() {
        val byLength = compareBy<String> { it.length }
        assertEquals("ccc", BinaryReducer.Reducers.maxBy(byLength).apply("a", "ccc"))
        assertEquals("ab", BinaryReducer.Reducers.maxBy(byLength).apply("ab", "cd"))
        assertEquals("ab", BinaryReducer.Reducers.minBy(byLength).apply("ab", "cd"))
    }
}
