/*
 * Checks the error-handling wrappers. A throwing consumer hands its value to the fallback, and
 * ignoreErrors drops the exception. A throwing mapper or supplier yields its default, and combine
 * passes the index before the value.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.function.IntConsumer

class StreamHelpersTest {

    @Test
    fun throwingSourcesFallBackAndIndexComesBeforeValue() {
        val seen = mutableListOf<String>()
        val fallback = ValueConsumer<String> { seen.add("fallback:$it") }
        ValueConsumer.Consumers.withFallback<String>({ throw IllegalStateException(it) }, fallback).accept("a")
        // Nothing is recorded for "b", because the exception is swallowed and there is no
        // fallback.
        ValueConsumer.Consumers.ignoreErrors<String> { throw IllegalStateException(it) }.accept("b")
        IndexedConsumer.IndexedConsumers.combine<String>(IntConsumer { seen.add("index:$it") }) { seen.add("value:$it") }
            .accept(3, "c")
        assertEquals(listOf("fallback:a", "index:3", "value:c"), seen)

        assertEquals("x", LongMapper.Factory2.of<String>({ if (it < 0) throw IllegalArgumentException() else "ok" }, "x").apply(-1))
        assertEquals(7L, SafeLongSupplier.Suppliers.safe({ throw IllegalStateException() }, 7L).asLong)
    }
}
