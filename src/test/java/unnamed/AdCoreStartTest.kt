/*
 * Starts the core with a debug-enabled config, then checks that initSdk marks it ready, stores the
 * application and config in AppContext, and afterwards reports the most recently resumed activity
 * as the top one.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdCoreStartTest {

    @Test
    fun initSdkStartsTheCoreAndFollowsTheCurrentActivity() {
        val app = RuntimeEnvironment.getApplication()
        val config = AdConfig3.newBuilder().appId("app-1").debugEnabled(true).build()
        // Resets the core first, so the assertions below reflect this initSdk call rather than
        // state left by an earlier test.
        resetSdkCoreState()

        SdkCore.initSdk(app, config)

        assertTrue(SdkCore.isSdkReady)
        assertSame(app, AppContext.getApplication())
        assertEquals("app-1", AppContext.getConfig().appId)
        assertTrue(SdkCore.isDebug())
        val activity = Robolectric.buildActivity(Activity::class.java).create().resume().get()
        assertSame(activity, SdkCore.getTopActivity())
    }
}
