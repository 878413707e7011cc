package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.branevan.game.business.ad.BusinessAdLoader
import com.alibaba.fastjson.JSON
import com.ju.lang.ad.constants.TorreRixAdState
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.loader.AdLoader
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A page's ad call through the real request chain to a network stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class AdCPageAdChainTest {

    /** The Kuaishou network under a name the test knows (the network's own name is a hidden string). */
    class TestKsChannel : KsSdkChannel() {
        override fun getName() = "KS_TEST"
    }

    /**
     * The test network's loader factory (the real one matches its platform by a hidden string): reward video, answered
     * later, kept 30 minutes (nothing in the code gives a loader its cache lifetime).
     */
    class TestKsFactory : AdLoaderFactory3 {
        override fun createLoader(context: Context, timedComponent: TimedComponent, item: PositionConfigBean.PositionConfigItem,
                                  callback: AdListener4, container: AdContainer, extra: String): AdLoader =
            object : RewardVideoAdapter2(context, timedComponent, item, callback, container, extra) {
                init { expireMinutes = 30 }

                override fun onBidCompleteReport() {
                    Handler(Looper.getMainLooper()).post { super.onBidCompleteReport() }
                }
            }
    }

    private fun item(platform: String, ecpm: Double) = PositionConfigBean.PositionConfigItem().apply {
        adPlatform = platform; adType = 13; adId = "123"; ecpmPrice = ecpm
    }

    @Test
    fun pageRewardVideoGoesThroughTheChainToTheNetworkStandInAndBack() {
        val app = RuntimeEnvironment.getApplication()
        MmkvManager.getInstance(app).clearAll()
        MMKV.defaultMMKV().clearAll()
        SdkCore::class.java.getDeclaredField("state").apply { isAccessible = true }.setInt(null, 0)
        val source = AdSourceConfig()
        source.key = "KS_TEST"
        source.adSourceInitializerClass = TestKsChannel::class.java
        source.adWorkClass = TestKsFactory::class.java
        AdPlatformManager.registerConfig(source)
        val config = AdConfig3.newBuilder().appId("app-1").build()
        config.nativeAdId = "ks-app-id"
        SdkCore.initSdk(app, config)
        // the global config's networks (its source ids, as the config server sends them), then the network SDK's start
        AdCacheManager3.saveSourceIdConfigs("[{\"platform\":\"KS_TEST\",\"appId\":\"ks-app-id\"}]")
        AdSourceConfigCache.clear()
        AdPlatformManager.getInstance().initAdSources()
        AdPlatformManager.getInstance().initPlatform("KS_TEST")
        MmkvOpener.openTimed("").clearAll() // every hidden store key is "": the bid records would read the source ids
        // the position the app ships (asset ad_preset_configs.json); its first slot names a network nobody registered
        val bean = PositionConfigBean()
        bean.setStgId("stg-1")
        bean.setAdConfig(arrayListOf(item("NO_SUCH_NETWORK", 9.0), item("KS_TEST", 5.0)))
        @Suppress("UNCHECKED_CAST")
        (ConfigRepository::class.java.getDeclaredField("presets").apply { isAccessible = true }
            .get(ConfigRepository.getInstance()) as MutableMap<String, String>)["1001"] = JSON.toJSONString(bean)

        val uploader = EventUploader.getInstance(app)
        val lastReport = uploader.pending.lastOrNull()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<TorreRixAdState>()
        var ecpm: Int? = -1
        AdPositionManager3.setAdListener("1001") { states += it.state }
        AdPositionManager3.loadAd("1001", activity, null) { ecpm = it }
        val end = System.currentTimeMillis() + 5000
        while (states.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30)) // the chain's timers run out

        assertEquals(TorreRixAdState.AD_LOADED, states.first())
        assertFalse(states.toString(), states.contains(TorreRixAdState.AD_LOAD_FAIL))
        assertEquals(5, ecpm) // the Kuaishou slot's price: the unknown network's slot was skipped
        // the request was reported with the position's strategy (most report keys are hidden strings)
        val reportEnd = System.currentTimeMillis() + 3000
        fun reported() = uploader.pending.let { it.subList(it.indexOf(lastReport) + 1, it.size) }.any { it.toString().contains("stg-1") }
        while (!reported() && System.currentTimeMillis() < reportEnd) Thread.sleep(20)
        assertTrue(reported())

        assertTrue(AdPositionManager3.isReady("1001"))
        val shown = mutableListOf<String>()
        AdPositionManager3.showAd(activity, FrameLayout(activity), "1001", object : BusinessAdLoader.AdListener {
            override fun onStart() { shown += "no ad" }
            override fun onEcpmChanged(ecpm: Int?) {}
            override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
            override fun onFinish() { shown += "shown or closed" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("shown or closed", "shown or closed"), shown)
    }
}
