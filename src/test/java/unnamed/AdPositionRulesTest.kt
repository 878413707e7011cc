package unnamed

import android.app.Activity
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.talratra.guang.adcore.ad.data.PositionConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** How an ad position keeps its load state: a destroyed preload, a failure that carries no error, a request after a failed one. */
@RunWith(RobolectricTestRunner::class)
class AdPositionRulesTest {

    @Test
    fun aPositionDestroyedWhileItsPreloadRunsLoadsAgainOnTheNextCall() {
        resetSdkCoreState()
        val sdk = TorreRixAdSdk.getInstance()
        sdk.init(RuntimeEnvironment.getApplication(), sdk.buildParams { setAppId("rules-app") })
        // with the core started, the preload waits on the position's config, so it is still running below
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = page.get()

        AdPositionManager.loadAd("rules_pos", activity, null)
        AdPositionManager.destroyAd("rules_pos")
        AdPositionManager.loadAd("rules_pos", activity, null)
        assertNotNull(AdPositionManager.getAdWrapper("rules_pos")) // a new preload started

        AdPositionManager.destroyAll()
        AdPositionManager.loadAd("rules_pos", activity, null)
        assertNotNull(AdPositionManager.getAdWrapper("rules_pos"))

        shadowOf(Looper.getMainLooper()).idle()
        page.pause().stop().destroy()
    }

    @Test
    fun aLoadFailureWithoutAnErrorIsStillRecordedAsFailed() {
        resetSdkCoreState()
        val sdk = TorreRixAdSdk.getInstance()
        sdk.init(RuntimeEnvironment.getApplication(), sdk.buildParams { setAppId("rules-app"); setMuted(true) })
        val request = AdRequestManager(RuntimeEnvironment.getApplication(), AdEvent("rules_fail_pos"))
        val store = AdRequestManager.getProvider(request)
        store.loadWithKey("rules-key") // the position's request is under way

        AdRequestManager.postAdResult(request, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, store.record.ok)
    }

    @Test
    fun aSecondLoadOfAPositionAfterTheFirstFailedReportsItsResultToo() {
        resetSdkCoreState()
        val sdk = TorreRixAdSdk.getInstance()
        sdk.init(RuntimeEnvironment.getApplication(), sdk.buildParams { setAppId("rules-app") })
        // the position's shipped config (asset ad_preset_configs.json): a virtual position id, one slot of an unknown network
        val bean = PositionConfigBean()
        bean.setStgId("stg-rules")
        bean.setVAdPosId("v-rules")
        bean.setAdConfig(arrayListOf(PositionConfigBean.PositionConfigItem().apply {
            adPlatform = "NO_SUCH_NETWORK"; adType = 13; adId = "123"; ecpmPrice = 9.0
        }))
        @Suppress("UNCHECKED_CAST")
        (ConfigRepository::class.java.getDeclaredField("presets").apply { isAccessible = true }
            .get(ConfigRepository.getInstance()) as MutableMap<String, String>)["rules_twice_pos"] = JSON.toJSONString(bean)
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        val states = mutableListOf<TorreRixAdState>()
        AdPositionManager.setAdListener("rules_twice_pos") { states += it.state }

        AdPositionManager.loadAd("rules_twice_pos", page.get(), null)
        idleUntil { states.isNotEmpty() }
        assertEquals(listOf(TorreRixAdState.AD_LOAD_FAIL), states) // the first request failed
        states.clear()
        AdPositionManager.loadAd("rules_twice_pos", page.get(), null) // a new request for the same position
        idleUntil { states.isNotEmpty() }

        // it is not left waiting on the first request's finished load
        assertTrue(states.toString(), states.contains(TorreRixAdState.AD_LOAD_FAIL))
        page.pause().stop().destroy()
    }
}
