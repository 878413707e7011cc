package unnamed

import android.app.Activity
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdBBaiduLoadTest {

    private val events = mutableListOf<String>()
    private val listener = object : AdListener4 {
        override fun onAdOpened() { events += "opened" }
        override fun onAdClicked() { events += "clicked" }
        override fun onAdClosed() { events += "closed" }
        override fun onAdFailed(reason: String?) { events += "failed" }
        override fun onAdLoaded() { events += "loaded" }
        override fun onSkippedVideo() { events += "skipped" }
        override fun onVideoStarted() { events += "started" }
        override fun onVideoCompleted() { events += "completed" }
        override fun onAdImpression() { events += "impression" }
        override fun onVideoPaused() { events += "shown" }
    }

    private fun item() = PositionConfigBean.PositionConfigItem().apply { adId = "baidu-slot" }

    @Test
    fun unservedTypeFallsThroughToTheRewardVideoWhichLoadsAndPlaysThrough() {
        val app = RuntimeEnvironment.getApplication()
        val unserved = Type7AdLoader(app, BaiduAdInitializer(), item(), listener, AdContainer(), "pos")
        val reward = RewardVideoAdSource(app, BaiduAdInitializer(), item(), listener, AdContainer(), "pos")
        unserved.linkNext(reward)

        unserved.startLoad()
        assertEquals(listOf("failed", "loaded"), events)

        events.clear()
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        reward.showAd(page.get())
        assertEquals(listOf("shown", "impression", "closed"), events)
        page.pause().stop().destroy()
    }
}
