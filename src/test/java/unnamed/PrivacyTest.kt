package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAgreementState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    @Before
    fun freshAgreementAndNoticeState() {
        // as at a first start: both are process-wide
        listOf(PrivacyManager::class.java, NoticeManager::class.java).forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // and no start-up request of an earlier test is still taken as on its way
        AppConfigManager::class.java.getDeclaredField("fetching").apply { isAccessible = true }.setBoolean(AppConfigManager.getInstance(), false)
    }

    @Test
    fun theAgreementTheAppAsksForShowsAfterTheStartUpAnswerUntilTheUserAgrees() {
        val app = RuntimeEnvironment.getApplication()
        resetSdkCoreState()
        // the core starts as XrfxApplication starts it
        val sdk = TorreRixAdSdk.getInstance()
        sdk.init(app, sdk.buildParams { setViewFactory(AdProviderFactory2()) })
        val activity = Robolectric.buildActivity(Activity::class.java).create().resume().get()
        val answers = mutableListOf<TorreRixAgreementState>()
        // the start-up request reaches no server: its failure lets the agreement show
        fun ask(): AlertDialog {
            // a newer dialog than the one up (the app's own agreement on the first activity of the process)
            val shown = ShadowAlertDialog.getLatestAlertDialog()
            sdk.requestAgreement(activity) { answers += it }
            val end = System.currentTimeMillis() + 15000
            while (ShadowAlertDialog.getLatestAlertDialog() === shown && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            return ShadowAlertDialog.getLatestAlertDialog()
        }

        // refused: the caller gets no agreement, and the next request asks again
        ask().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<TorreRixAgreementState>(), answers)
        ask().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(TorreRixAgreementState.USER_AGREE, TorreRixAgreementState.USER_AGREE), answers)

        // the kept agreement answers at once, without a dialog
        sdk.requestAgreement(activity) { answers += it }
        assertEquals(3, answers.size)
    }
}
