/*
 * Checks an AdLoader's expiry: after onLoadSuccess the loader is ready, and once the Robolectric
 * system clock passes expireMinutes it reports expired and no longer ready.
 */
package unnamed

import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLoaderRulesTest {

    /**
     * Concrete AdLoader over the given config item for position pos-1, with null for the other
     * constructor arguments.
     */
    private class TestLoader(item: PositionConfigBean.PositionConfigItem) :
        AdLoader(RuntimeEnvironment.getApplication(), null, item, null, null, "pos-1")

    private fun item(ecpm: Double) = PositionConfigBean.PositionConfigItem().apply { ecpmPrice = ecpm }

    @Test
    fun loadedAdExpiresAfterItsMinutes() {
        val loader = TestLoader(item(1.0))
        loader.expireMinutes = 2
        loader.onLoadSuccess()
        assertTrue(loader.isReady)
        // Timing worked through: after 1 minute the loader is still under its 2-minute limit, and
        // after 3 minutes in total it is past it.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        assertFalse(loader.isExpired)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        assertTrue(loader.isExpired)
        assertFalse(loader.isReady)
    }
}
