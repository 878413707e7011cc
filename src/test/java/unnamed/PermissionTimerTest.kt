/*
 * Checks PermissionRequestTimer, which keeps a request time per scene key in the SDK's MMKV store.
 * A scene is expired before any request and not expired right after recordRequestTime. It is
 * expired again once the stored time is more than 24 hours old, and other scenes are unaffected.
 */
package unnamed

import com.branevan.game.business.api.GameBusinessSdk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionTimerTest {

    @Before
    fun clean() {
        // Empties the store the timer reads, so no scene carries a request time from an earlier
        // test.
        MmkvManager.instance.getInstanceById(GameBusinessSdk.getMmkvId()).clearAll()
    }

    @Test
    fun aSceneIsAskedAgainOnlyAfterADay() {
        assertTrue(PermissionRequestTimer.isRequestExpired("camera"))
        PermissionRequestTimer.recordRequestTime("camera")
        assertFalse(PermissionRequestTimer.isRequestExpired("camera"))
        // 各场景各自计时
        assertTrue(PermissionRequestTimer.isRequestExpired("storage"))
        // Writes a time 24 h plus 1 ms ago under the scene's own key, so the one-day limit is just
        // passed.
        MmkvManager.instance.getInstanceById(GameBusinessSdk.getMmkvId())
            .putLong("camera", System.currentTimeMillis() - 24 * 60 * 60 * 1000L - 1)
        assertTrue(PermissionRequestTimer.isRequestExpired("camera"))
    }
}
