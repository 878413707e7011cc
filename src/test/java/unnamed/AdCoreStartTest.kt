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
        // the core is a process-wide object: Robolectric keeps it from an earlier test's application
        SdkCore::class.java.getDeclaredField("state").apply { isAccessible = true }.setInt(null, 0)

        SdkCore.initSdk(app, config)

        assertTrue(SdkCore.isSdkReady)
        assertSame(app, AppContext.getApplication())
        assertEquals("app-1", AppContext.getConfig().appId)
        assertTrue(SdkCore.isDebug())
        val activity = Robolectric.buildActivity(Activity::class.java).create().resume().get()
        assertSame(activity, SdkCore.getTopActivity())
    }
}
