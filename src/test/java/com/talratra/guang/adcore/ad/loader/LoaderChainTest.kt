/*
 * Tests the ad loader chain. It covers loaders linked one after another, a placeholder loader, a
 * chain with no ad while its loader still loads, a waterfall that keeps its higher-priced cached
 * loader, and moving a loader from one chain to another. TestLoader is a bare AdLoader for
 * position pos-1 whose only setting is its eCPM price. chainOptions builds the options a chain
 * receives from a position's request.
 */
package com.talratra.guang.adcore.ad.loader

import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoaderChainTest {

    /**
     * The price defaults to 0.0; the cache test gives 10.0 and 5.0 to rank two loaders.
     */
    private class TestLoader(ecpm: Double = 0.0) : AdLoader(RuntimeEnvironment.getApplication(), null,
        PositionConfigBean.PositionConfigItem().apply { ecpmPrice = ecpm }, null, null, "pos-1")

    /** What the position's request hands a chain it builds (AdLoadManager2.loadAdChain). */
    private fun chainOptions() = unnamed.ClientOptions().apply {
        callback = unnamed.AdRequestManager(RuntimeEnvironment.getApplication(), unnamed.AdEvent("pos-1")).apply { adKey = "pos-1" }
        context = RuntimeEnvironment.getApplication()
        name = "slot-1"
        ticket = unnamed.ClientOptions.Ticket()
    }

    @Test
    fun waterfallFallsThroughFailedAndShownLoaders() {
        val failed = TestLoader()
        val shown = TestLoader()
        val ready = TestLoader()
        // The list is failed -> shown -> ready, so the search must pass over a failed loader and
        // one already shown.
        failed.linkNext(shown)
        shown.linkNext(ready)
        failed.onLoadFailed("no fill")
        shown.onLoadSuccess()
        shown.markShown()
        ready.onLoadSuccess()

        // Searching from the head skips the failed and shown loaders and reaches the only ready
        // one.
        assertSame(ready, failed.findNextReady())
        assertTrue(shown.isInvalid)
        // The head of the linked list is primary; the linked successor is not.
        assertTrue(failed.isPrimary)
        assertFalse(ready.isPrimary)
        ready.destroy()
        // Once ready is destroyed, no loader in the list is ready, so the search returns null.
        assertNull(failed.findNextReady())
    }

    @Test
    fun aPlaceholderLoaderWithNoAdSourceYetTearsDown() {
        val placeholder = unnamed.PositionAdLoader(RuntimeEnvironment.getApplication(), null,
            PositionConfigBean.PositionConfigItem(), null, null, "pos-1")

        placeholder.destroy()

        assertTrue(placeholder.isDestroyed)
    }

    @Test
    fun aChainWhoseLoaderIsStillLoadingHasNoAdToShow() {
        val chain = unnamed.AdChainLoader(chainOptions(), PositionConfigBean())
        val loading = TestLoader()
        chain.appendLoader(loading)
        // loaded is forced true so that only the loader's loading state decides; a loader still
        // loading is no ad to show.
        chain.loaded = true
        loading.startLoad()

        assertFalse(chain.hasAd())
    }

    @Test
    fun aCheaperLaterResultDoesNotReplaceTheCachedHigherPricedLoader() {
        val chain = unnamed.AdWaterfall(chainOptions())
        val high = TestLoader(10.0)
        val low = TestLoader(5.0)
        chain.appendLoader(high)
        chain.appendLoader(low)
        chain.fallbackUsed = true // the chain has shown its fallback: later results are kept for later

        high.onLoadSuccess()
        // Each success is offered to the chain in turn, the higher price first.
        chain.loadAd(high)
        low.onLoadSuccess()
        chain.loadAd(low)

        // The 5.0 result arrived later but did not replace the 10.0 loader in the cache.
        assertSame(high, chain.cachedLoader)
    }

    @Test
    fun aLoaderTakenFromAnotherChainLeavesThatChain() {
        val other = unnamed.AdWaterfall(chainOptions())
        val first = TestLoader()
        val pooled = TestLoader()
        other.appendLoader(first)
        other.appendLoader(pooled)
        val chain = unnamed.AdWaterfall(chainOptions())

        // Takes pooled from the other chain and makes it this chain's head.
        chain.replaceChain(pooled)

        assertSame(chain, pooled.chain)
        assertSame(pooled, chain.head)
        // The other chain keeps only first, and first's link to pooled is cleared.
        assertEquals(1, other.chainSize)
        assertNull(first.next)
    }
}
