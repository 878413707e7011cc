/*
 * Loads and shows video ads through the GDT, CSJ and Sigmob adapters inside a Robolectric activity
 * and checks the listener events in order. Before each test, start() initialises SdkCore and the
 * ad-source config cache. Each test then builds a loader for one slot id, calls startLoad and
 * expects only "loaded". It then clears the events and calls showAd to check the playback
 * sequence. The activity is taken through pause, stop and destroy after each test.
 */
package unnamed

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class S2SNetworksLoadTest {

    private val listener = RecordingAdListener()
    /**
     * events is the listener's own list, so clearing it between loading and showing also resets
     * what the listener records.
     */
    private val events = listener.events

    private lateinit var page: ActivityController<Activity>
    private lateinit var activity: Activity

    @Before
    fun start() {
        page = Robolectric.buildActivity(Activity::class.java).setup()
        activity = page.get()
        SdkCore.initSdk(activity.application, AdConfig3.newBuilder().build())
        AdSourceConfigCache.initialize()
    }

    @After
    fun closePage() {
        page.pause().stop().destroy()
    }

    /**
     * Only the slot id is set; every other field of the config item keeps its default.
     */
    private fun item(id: String) = PositionConfigBean.PositionConfigItem().apply { adId = id }

    @Test
    fun gdtRewardVideoLoadsAtOnceAndPlaysThroughToTheReward() {
        val loader = GdtRewardVideoAd(activity, GdtAdSourceInitializer(), item("gdt-slot"), listener, AdContainer(), "gdt-slot")
        loader.startLoad()
        assertEquals(listOf("loaded"), events)

        events.clear()
        loader.showAd(activity)
        assertEquals(listOf("playing", "impression", "completed", "started", "closed"), events)
    }

    @Test
    fun csjFullScreenVideoLoadsAndPlaysThrough() {
        // CSJ's own SDK is initialised here because start() sets up only SdkCore.
        TTAdSdk.init(activity, TTAdConfig.Builder().appId("csj-app").build())
        val loader = FullScreenVideoAdapter(activity, AdSdkInitializer(), item("csj-slot"), listener, AdContainer(), "csj-slot")
        loader.startLoad()
        assertEquals(listOf("loaded"), events)

        events.clear()
        loader.showAd(activity)
        // Unlike the two reward videos, the full-screen video reports no "completed" event.
        assertEquals(listOf("playing", "impression", "started", "closed"), events)
    }

    @Test
    fun sigmobRewardVideoLoadsAndPlaysThrough() {
        val platform = SigmobService()
        platform.setup(activity, AdConfig3.newBuilder().build())
        val loader = RewardVideoAdapter(activity, platform, item("sigmob-slot"), listener, AdContainer(), "sigmob-slot")
        loader.startLoad()
        // Sigmob's callbacks arrive through the main looper, so the queue is run before each
        // check.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("loaded"), events)

        events.clear()
        loader.showAd(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("playing", "impression", "completed", "started", "closed"), events)
    }
}
