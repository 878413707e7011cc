/*
 * Loads a page ad into an AdLoadState that counts its onReady calls, then calls onFinish directly
 * and checks that the state turns ready exactly once, with an ecpm of 0.
 */
package unnamed

import android.app.Activity
import com.branevan.game.business.ad.BusinessAdLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLoadStateTest {

    @Test
    fun pageAdCallReachesReadyOnceWithTheRewardValues() {
        val page = Robolectric.buildActivity(Activity::class.java).create()
        val activity = page.get()
        var readyCalls = 0
        val state = object : AdLoadState() {
            override fun onReady() {
                readyCalls++
            }
        }
        BusinessAdLoader.loadAd(activity, "reward_pos", state)
        // onFinish is driven by hand here, and the expected count of 1 means ready is reported
        // once across both the load and this call.
        state.onFinish()
        assertEquals(1, readyCalls)
        assertTrue(state.isReady())
        assertEquals(0, state.ecpm)
        page.destroy()
    }
}
