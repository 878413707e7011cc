package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alibaba.fastjson.JSON
import com.branevan.game.business.ad.BusinessAdLoader
import com.ju.lang.ad.constants.TorreRixAdState
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A page's ad call (reward video, banner) through the real request chain to a network stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class PageAdChainTest {

    /** The Kuaishou network under a name the test knows (the network's own name is a hidden string). */
    class TestKsChannel : KsSdkChannel() {
        override fun getName() = "KS_TEST"
    }

    /**
     * The test network's loader factory (the real one matches its platform by a hidden string): type 7 is a type the
     * network does not serve (its load fails), 2 a feed ad, otherwise a reward video; ads are answered later, as a real
     * network does, and kept 30 minutes (nothing in the code gives a loader its cache lifetime).
     */
    class TestKsFactory : AdLoaderFactory3 {
        override fun createLoader(context: Context, timedComponent: TimedComponent, item: PositionConfigBean.PositionConfigItem,
                                  callback: AdListener4, container: AdContainer, extra: String): AdLoader = when (item.adType) {
            7 -> Type7AdLoader(context, timedComponent, item, callback, container, extra)
            2 -> object : FeedAdWrapper(context, timedComponent, item, callback, container, extra) {
                init { expireMinutes = 30 }

                override fun onBidCompleteReport() {
                    Handler(Looper.getMainLooper()).post { super.onBidCompleteReport() }
                }
            }
            else -> object : RewardVideoAdapter2(context, timedComponent, item, callback, container, extra) {
                init { expireMinutes = 30 }

                override fun onBidCompleteReport() {
                    Handler(Looper.getMainLooper()).post { super.onBidCompleteReport() }
                }
            }
        }
    }

    /** The GDT network under a name the test knows; its loaders come from its own factory, GdtWorker. */
    class TestGdtChannel : GdtAdSourceInitializer() {
        override fun getName() = "GDT_TEST"
    }

    private lateinit var page: ActivityController<Activity>
    private lateinit var activity: Activity
    private val states = mutableListOf<TorreRixAdState>()
    private var ecpm: Int? = -1

    private fun item(platform: String, type: Int, ecpm: Double) = PositionConfigBean.PositionConfigItem().apply {
        adPlatform = platform; adType = type; adId = "123"; ecpmPrice = ecpm
    }

    @Before
    fun startTheCoreWithTheTestNetwork() {
        val app = RuntimeEnvironment.getApplication()
        MmkvManager.getInstance(app).clearAll()
        MMKV.defaultMMKV().clearAll()
        resetSdkCoreState()
        val source = AdSourceConfig()
        source.key = "KS_TEST"
        source.adSourceInitializerClass = TestKsChannel::class.java
        source.adWorkClass = TestKsFactory::class.java
        AdPlatformManager.registerConfig(source)
        val gdt = AdSourceConfig()
        gdt.key = "GDT_TEST"
        gdt.adSourceInitializerClass = TestGdtChannel::class.java
        gdt.adWorkClass = GdtWorker::class.java
        AdPlatformManager.registerConfig(gdt)
        val config = AdConfig3.newBuilder().appId("app-1").build()
        config.nativeAdId = "ks-app-id"
        config.appName = "gdt-app-id"
        SdkCore.initSdk(app, config)
        // the global config's networks (its source ids, as the config server sends them), then the network SDK's start
        AdCacheManager3.saveSourceIdConfigs("[{\"platform\":\"KS_TEST\",\"appId\":\"ks-app-id\"},{\"platform\":\"GDT_TEST\",\"appId\":\"gdt-app-id\"}]")
        AdSourceConfigCache.clear()
        AdPlatformManager.getInstance().initAdSources()
        AdPlatformManager.getInstance().initPlatform("KS_TEST")
        AdPlatformManager.getInstance().initPlatform("GDT_TEST")
        MmkvOpener.openTimed("").clearAll() // every hidden store key is "": the bid records would read the source ids
        page = Robolectric.buildActivity(Activity::class.java).setup()
        activity = page.get()
    }

    @After
    fun closePage() {
        page.pause().stop().destroy()
    }

    /** Ships [items] as position [position]'s config (asset ad_preset_configs.json) and loads it as a page does. */
    private fun pageLoads(position: String, adLayout: ViewGroup?, vararg items: PositionConfigBean.PositionConfigItem) {
        val bean = PositionConfigBean()
        bean.setStgId("stg-1")
        bean.setAdConfig(arrayListOf(*items))
        @Suppress("UNCHECKED_CAST")
        (ConfigRepository::class.java.getDeclaredField("presets").apply { isAccessible = true }
            .get(ConfigRepository.getInstance()) as MutableMap<String, String>)[position] = JSON.toJSONString(bean)
        AdPositionManager3.setAdListener(position) { states += it.state }
        AdPositionManager3.loadAd(position, activity, adLayout) { ecpm = it }
        val end = System.currentTimeMillis() + 5000
        while (states.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)) // the chain's timers run out
    }

    private fun pageShows(position: String, container: ViewGroup): List<String> {
        val shown = mutableListOf<String>()
        AdPositionManager3.showAd(activity, container, position, object : BusinessAdLoader.AdListener {
            override fun onStart() { shown += "no ad" }
            override fun onEcpmChanged(ecpm: Int?) {}
            override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
            override fun onFinish() { shown += "shown or closed" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    @Test
    fun pageRewardVideoGoesThroughTheChainToTheNetworkStandInAndBack() {
        val uploader = EventUploader.getInstance(activity)
        val lastReport = uploader.pending.lastOrNull()
        // a slot of a network nobody registered, one whose load fails, then the reward video
        pageLoads("1001", null, item("NO_SUCH_NETWORK", 13, 9.0), item("KS_TEST", 7, 8.0), item("KS_TEST", 13, 5.0))

        assertEquals(TorreRixAdState.AD_LOADED, states.first())
        assertFalse(states.toString(), states.contains(TorreRixAdState.AD_LOAD_FAIL))
        assertEquals(5, ecpm) // the reward video's price: the unknown network's slot was skipped, the failed one fell through
        // the request was reported with the position's strategy (most report keys are hidden strings)
        val reportEnd = System.currentTimeMillis() + 3000
        fun reported() = uploader.pending.let { it.subList(it.indexOf(lastReport) + 1, it.size) }.any { it.toString().contains("stg-1") }
        while (!reported() && System.currentTimeMillis() < reportEnd) Thread.sleep(20)
        assertTrue(reported())

        assertTrue(AdPositionManager3.isReady("1001"))
        assertEquals(listOf("shown or closed", "shown or closed"), pageShows("1001", FrameLayout(activity)))
    }

    @Test
    fun gdtPositionGetsItsRewardVideoFromTheGdtLoaderFactory() {
        pageLoads("1003", null, item("GDT_TEST", 1, 4.0))

        assertEquals(TorreRixAdState.AD_LOADED, states.first())
        assertEquals(4, ecpm) // GdtWorker made the position's loader: a GDT reward video
    }

    @Test
    fun pageBannerLoadsIntoItsLayoutAndShowsThere() {
        val banner = FrameLayout(activity)
        activity.setContentView(banner)
        pageLoads("1002", banner, item("KS_TEST", 2, 3.0))

        assertEquals(TorreRixAdState.AD_LOADED, states.first())
        assertEquals(3, ecpm)
        assertEquals(listOf("shown or closed"), pageShows("1002", banner))
        assertEquals(1, banner.childCount) // the feed ad's view
    }
}
