/*
 * Checks that LingDongConfigManager.loadConfig runs its completion callback exactly once per call,
 * whether or not a cache exists. A cache saved through SPHelper with a current saved time is
 * parsed into the style list and into userNewDays.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LingDongConfigTest {

    @Before
    fun clearStore() {
        // Each test starts from an emptied MmkvManager store, so the first loadConfig finds
        // nothing kept.
        MmkvManager.getInstance(RuntimeEnvironment.getApplication()).clearAll()
    }

    @Test
    fun firstStartCompletesWithoutConfigAndAFreshCacheIsUsed() {
        var done = 0
        LingDongConfigManager.loadConfig { done++ }
        assertEquals(1, done)
        assertNull(LingDongConfigManager.findStyle("widget", "s1"))

        SPHelper.setConfigCache("""{"data":{"userNewDays":3,"moduleStyleConfigList":[{"moduleType":"widget","prdSeries":"s1"}]}}""")
        // The saved time is "now", so the cache counts as fresh and is used instead of being
        // ignored.
        SPHelper.setSavedTime(System.currentTimeMillis())
        LingDongConfigManager.loadConfig { done++ }
        assertEquals(2, done)
        assertTrue(LingDongConfigManager.findStyle("widget", "s1") != null)
        assertEquals(3, LingDongConfigManager.userNewDays)
    }
}
