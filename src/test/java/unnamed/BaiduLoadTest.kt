/*
 * Chains an unserved loader to a reward video source with linkNext and watches the events through
 * RecordingAdListener. Starting the first loader should report a failure and then a load from the
 * second. Showing the reward should then report shown, impression and closed, in that order.
 */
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
class BaiduLoadTest {

    private val listener = RecordingAdListener("shown")
    private val events = listener.events

    private fun item() = PositionConfigBean.PositionConfigItem().apply { adId = "baidu-slot" }

    @Test
    fun unservedTypeFallsThroughToTheRewardVideoWhichLoadsAndPlaysThrough() {
        val app = RuntimeEnvironment.getApplication()
        val unserved = Type7AdLoader(app, BaiduAdInitializer(), item(), listener, AdContainer(), "pos")
        val reward = RewardVideoAdSource(app, BaiduAdInitializer(), item(), listener, AdContainer(), "pos")
        // linkNext makes the reward source the loader tried after this one fails, which produces
        // the failed-then-loaded order.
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
