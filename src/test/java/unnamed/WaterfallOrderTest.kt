/*
 * Checks how AdListLoader orders a position's slots and how AdLoadManager2.loadAdChain ends for
 * two configs. slot builds a config item with an id and an eCPM. chainRequest builds a load
 * request whose strategy is an AdRequestManager and whose listener is an AdEvent, both for pos-1.
 * The chain tests check only whether the callback ran and whether it received null.
 */
package unnamed

import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Waterfall order of a position's slots (AdListLoader): highest eCPM first, equal prices share one level. */
@RunWith(RobolectricTestRunner::class)
class WaterfallOrderTest {

    private fun slot(id: String, ecpm: Double) = PositionConfigBean.PositionConfigItem().apply {
        adId = id
        ecpmPrice = ecpm
    }

    /** What AdRequestManager.loadAd hands the chain builder for a position's config. */
    private fun chainRequest(config: PositionConfigBean) = AdLoadManager2.LoadRequest().apply {
        val app = RuntimeEnvironment.getApplication()
        requestId = "a"
        context = app
        positionConfig = config
        strategy = AdRequestManager(app, AdEvent("pos-1"))
        listener = AdEvent("pos-1")
    }

    @Test
    fun slotsAreSortedByEcpmAndEqualPricesShareALevel() {
        val config = PositionConfigBean()
        config.setAdConfig(arrayListOf(slot("a", 5.0), slot("b", 12.0), slot("c", 5.0), slot("d", 30.0)))
        // Only the config is given; the loader's other arguments are null or false.
        val loader = AdListLoader(null, config, null, false)

        // Prices 30, 12, 5 and 5 give levels 1, 2, 3 and 3. Slots a and c may come in either
        // order, so they are compared as a set.
        val sorted = loader.filterAds(loader.sortAds(loader.getAds(), AdListLoader.EcpmComparator()))

        assertEquals(listOf("d", "b"), sorted.take(2).map { it.configItem.adId })
        assertEquals(setOf("a", "c"), sorted.drop(2).map { it.configItem.adId }.toSet())
        assertEquals(listOf(1, 2, 3, 3), sorted.map { it.index })
    }

    @Test
    fun aPositionWithoutBiddingAndNoBidListStillGetsItsChainBuilt() {
        val config = PositionConfigBean()
        // The platform name matches no network, so no loader can be made for the slot, yet the
        // builder callback must still run.
        config.setAdConfig(arrayListOf(slot("a", 5.0).apply { adPlatform = "NO_SUCH_NETWORK" }))
        config.setBidConfigs(null)
        var built = false

        AdLoadManager2.loadAdChain(chainRequest(config)) { built = true }

        assertTrue(built)
    }

    @Test
    fun aBiddingPositionFromTheCacheWithoutWaterfallSlotsEndsWithoutAChain() {
        // The config has bid slots only and comes from the cache, with no waterfall slots, so the
        // callback receives null instead of a chain.
        val config = PositionConfigBean().apply { isBidStrategy = true; isConfigFromCache = true }
        config.setBidConfigs(arrayListOf(slot("b", 9.0)))
        var endedWithoutChain = false

        AdLoadManager2.loadAdChain(chainRequest(config)) { endedWithoutChain = it == null }

        assertTrue(endedWithoutChain)
    }
}
