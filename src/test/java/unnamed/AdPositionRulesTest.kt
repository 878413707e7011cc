package unnamed

import android.app.Activity
import android.os.Looper
import com.ju.lang.ad.TorreRixAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** How an ad position keeps its load state: a destroyed preload, a failure that carries no error. */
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
}
