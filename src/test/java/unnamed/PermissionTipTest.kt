/*
 * Checks PermissionTipScheduler. Two scheduleTip calls before the delay passes start a single
 * PermissionTipActivity, showing the text of the later call. cancelTip then finishes that
 * activity.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import com.talratra.guang.pack.activity.PermissionTipActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionTipTest {

    @Test
    fun tipShowsAfterTheDelayAndCloseWhenCancelled() {
        val app = RuntimeEnvironment.getApplication()
        resetSdkCoreState()
        // The SDK core is reset and initialised with a minimal config before the scheduler is
        // used.
        SdkCore.initSdk(app, AdConfig3.newBuilder().appId("app-1").build())
        val scheduler = PermissionTipScheduler()
        scheduler.scheduleTip("first")
        scheduler.scheduleTip("用于保存图片到相册")
        // Advancing the main looper by 500 ms lets the pending tip start; by then the second
        // scheduleTip has replaced the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PermissionTipActivity::class.java.name, started.component!!.className)
        // 第二次排期取消了第一次：只起一个页面
        assertNull(shadowOf(app).nextStartedActivity)

        // The activity is built from the intent that was actually started, so it receives the text
        // the scheduler put in it.
        val tip = Robolectric.buildActivity(PermissionTipActivity::class.java, started).setup().get()
        // The tip's text sits in the first child of the content view.
        assertEquals("用于保存图片到相册", (tip.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString())
        scheduler.cancelTip()
        // Idling runs anything cancelTip posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tip.isFinishing)
    }
}
