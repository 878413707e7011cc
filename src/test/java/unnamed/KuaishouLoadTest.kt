/*
 * Drives RewardVideoAdapter2 on a KsSdkChannel that has been set up with a config, while a
 * listener records its callbacks as strings. The tests cover a waterfall load followed by showing
 * the ad, a won bid that loads only at the post-bid step, and a bidding loader without a bid token
 * that reports failure.
 */
package unnamed

import android.app.Activity
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KuaishouLoadTest {

    private val listener = RecordingAdListener()
    /**
     * events is the listener's own list, so clearing it between phases resets what the assertions
     * see.
     */
    private val events = listener.events

    private lateinit var channel: KsSdkChannel

    @Before
    fun startKuaishou() {
        // The channel is set up with a config whose nativeAdId carries the app id.
        val config = AdConfig3.newBuilder().build()
        config.nativeAdId = "ks-app-id"
        channel = KsSdkChannel()
        channel.setup(RuntimeEnvironment.getApplication(), config)
    }

    /**
     * Each test builds a fresh loader that uses ad id "123" for both the position item and the
     * last argument.
     */
    private fun rewardLoader() = RewardVideoAdapter2(RuntimeEnvironment.getApplication(), channel,
        PositionConfigBean.PositionConfigItem().apply { adId = "123" }, listener, AdContainer(), "123")

    @Test
    fun waterfallRewardVideoLoadsAtOnceAndPlaysThroughToTheReward() {
        val loader = rewardLoader()
        loader.startLoad()
        assertEquals(listOf("loaded"), events)

        events.clear()
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        loader.showAd(page.get())
        // All five callbacks are already recorded when showAd returns, in this exact order.
        assertEquals(listOf("playing", "impression", "completed", "started", "closed"), events)
        page.pause().stop().destroy()
    }

    @Test
    fun wonBidLoadsTheAdOnlyWhenTheChainRunsThePostBidStep() {
        val loader = rewardLoader().apply { isBidding = true }
        // The bid win stores the price of 1.5 without loading anything; the load waits for
        // runPostBid.
        AdLoaderBase.dispatchBidWinSuccess(loader, "{}", 1.5, "win-url", "loss-url")
        assertEquals(emptyList<String>(), events)
        assertEquals(1.5, loader.price, 0.0)

        loader.runPostBid()
        assertEquals(listOf("loaded"), events)
    }

    @Test
    fun biddingLoaderWithoutABidTokenFailsItsBidInsteadOfLoading() {
        val loader = rewardLoader().apply { isBidding = true }
        loader.startLoad()
        val end = System.currentTimeMillis() + 3000
        // The failure arrives after startLoad returns, so the test polls for up to 3 seconds in 20
        // ms steps.
        while (events.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf("failed"), events)
        // The bid counts as settled even though it failed.
        assertEquals(true, loader.hasBidResult())
    }
}
