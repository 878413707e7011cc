package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdCoreStartTest {

    @Test
    fun initSdkStartsTheCoreAndFollowsTheCurrentActivity() {
        val app = RuntimeEnvironment.getApplication()
        val config = AdConfig3.newBuilder().appId("app-1").debugEnabled(true).build()
        resetSdkCoreState()

        SdkCore.initSdk(app, config)

        assertTrue(SdkCore.isSdkReady)
        assertSame(app, AppContext.getApplication())
        assertEquals("app-1", AppContext.getConfig().appId)
        assertTrue(SdkCore.isDebug())
        val activity = Robolectric.buildActivity(Activity::class.java).create().resume().get()
        assertSame(activity, SdkCore.getTopActivity())
    }

    @Test
    fun deviceIdReachesItsCallerAfterTheStart() {
        resetSdkCoreState()
        SdkCore.initSdk(RuntimeEnvironment.getApplication(), AdConfig3.newBuilder().appId("app-1").customTitle("device-id-key").build())
        val ids = LinkedBlockingQueue<String>()
        DeviceIdManager.getInstance().requestDeviceId(object : ResultCallback7<String> {
            override fun onSuccess(id: String) {
                ids += id
            }

            override fun onFail(reason: String?) {}
        })
        val id = ids.poll(5, TimeUnit.SECONDS)
        assertFalse(id.isNullOrEmpty())
    }
}
