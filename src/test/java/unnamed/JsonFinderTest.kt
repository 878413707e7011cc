package unnamed

import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonFinderTest {

    class Meta(val data: JSONObject?)
    class Holder(val name: String, val meta: Meta)

    @Test
    fun providerFindsTheJsonAnAdObjectHoldsAndKeepsItsPath() {
        val first = JSONObject().put("ecpm", 120)
        assertSame(first, ProviderRegistry.dispatch("", Holder("a", Meta(first))))

        // the path found for the class is kept: a second object of the class is read along it
        val second = JSONObject().put("ecpm", 80)
        assertSame(second, ProviderRegistry.dispatch("", Holder("b", Meta(second))))

        // nothing to find: no answer
        assertNull(ProviderRegistry.dispatch("", Meta(null)))
    }
}
