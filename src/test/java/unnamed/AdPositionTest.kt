/*
 * Loads a position from a page before the core is started. It checks that the load fails through
 * the position listener, that the position is left neither loading nor ready, and that the ecpm
 * callback receives null. It then starts the core through TorreRixAdSdk and checks that the app id
 * reaches AppContext.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdPositionTest {

    @Test
    fun aPageLoadBeforeTheCoreStartsFailsThenTheAppStartsTheCoreThroughTheFacade() {
        // Resetting ensures the core is not started, which is the condition this first load is
        // expected to fail under.
        resetSdkCoreState()
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = page.get()
        val states = mutableListOf<TorreRixAdState>()
        // Starts at -1 rather than null, so the null assertion below proves the callback ran and
        // passed null.
        var ecpm: Int? = -1
        AdPositionManager3.setAdListener("st_pos") { states += it.state }
        // page -> AdPositionManager3 -> AdProviderFactory2 -> PositionAdLoader3 -> InterstitialAd -> RewardAdController -> AdRequestManager
        AdPositionManager3.loadAd("st_pos", activity, null) { ecpm = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(states.toString(), states.contains(TorreRixAdState.AD_LOAD_FAIL))
        assertFalse(AdPositionManager3.isLoading("st_pos")) // the page may ask again
        assertFalse(AdPositionManager3.isReady("st_pos"))
        assertNull(ecpm)

        val sdk = TorreRixAdSdk.getInstance()
        sdk.init(RuntimeEnvironment.getApplication(), sdk.buildParams { setAppId("st-app") })
        assertTrue(sdk.isInitialized)
        assertEquals("st-app", AppContext.getConfig().appId)
        page.pause().stop().destroy()
    }
}
