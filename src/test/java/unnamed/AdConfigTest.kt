package unnamed

import com.talratra.guang.adcore.ad.data.PositionConfigBean
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.FileOutputStream

/** The config side of the ad core: position configs and auto strategies. */
@RunWith(RobolectricTestRunner::class)
class AdConfigTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MmkvManager.getInstance(app).clearAll()
        MMKV.defaultMMKV().clearAll()
        resetSdkCoreState()
        SdkCore.initSdk(app, AdConfig3.newBuilder().appId("app-1").build())
        // the app's provider (SdkInfoImpl at run time) that the request signing reads
        registerAppContextProvider()
    }

    @Test
    fun positionConfigFallsBackToTheSavedConfigWhenTheServerFails() {
        val saved = PositionConfigBean()
        saved.setStgId("stg-7")
        saved.setAdConfig(arrayListOf(PositionConfigBean.PositionConfigItem()))
        AdCacheManager3.savePositionConfig("pos-1", saved)

        var got: PositionConfigBean? = null
        var failed: String? = null
        val request = Profile.newBuilder().setName("pos-1").setEnabled(true)
            .setFormat(object : PositionListener {
                override fun onPositionConfig(config: PositionConfigBean) {
                    got = config
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    failed = errorMsg
                }
            }).build()

        AdConfigManager2.getInstance(RuntimeEnvironment.getApplication()).loadConfig(request)
        idleUntil { got != null || failed != null }

        // no config server here: the request fails and the position's saved config answers, marked as local
        assertNotNull(failed ?: "", got)
        assertEquals("stg-7", got!!.stgId)
        assertTrue(got!!.isLocalCacheConfig)
    }

    @Test
    fun aConfigSavedWithACallbackReplacesTheOneHeldInMemory() {
        val old = PositionConfigBean()
        old.setStgId("stg-old")
        AdCacheManager3.savePositionConfig("pos-2", old)
        assertEquals("stg-old", AdCacheManager3.getPositionConfig("pos-2").stgId)

        val fresh = PositionConfigBean()
        fresh.setStgId("stg-new")
        var saved = false
        AdCacheManager3.savePositionConfigWithCallback("pos-2", fresh) { saved = true }
        idleUntil { saved }

        assertTrue(saved)
        assertEquals("stg-new", AdCacheManager3.getPositionConfig("pos-2").stgId)
    }

    @Test
    fun strategyFileGoesIntoTheShowCountStatsAndAnEmptyOneIsDropped() {
        val store = AdStrategyManager.getStore(AdStrategyManager.getInstance())
        val strategy = AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("s1").setAdPositionType(3)
            .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder().setAbscissa(1).setBidPriceHigh(9.0))
            .build()
        FileOutputStream(store.getCacheFile("s1")).use { strategy.writeTo(it) }
        // the show-count stats know strategy s1 (from the strategy server's list) but not its tables yet
        val known = Library.Book()
        known.title = "s1"
        val stats = Library()
        stats.loans = arrayListOf(known)
        AdCacheManager3.saveShowCountStats(stats)

        store.saveStrategy("s1", "typeA")

        // the file's table is now the strategy's chapter in the stats
        val book = AdCacheManager3.getShowCountStats().loans.first { it.title == "s1" }
        assertEquals(1, book.chapters.size)

        // a strategy file without tables is dropped so that the next fetch writes it anew
        FileOutputStream(store.getCacheFile("s2")).use { AdAutoStrategyProto.AdAutoStrategy.getDefaultInstance().writeTo(it) }
        store.saveStrategy("s2", "typeB")
        assertFalse(store.getCacheFile("s2").exists())
    }
}
