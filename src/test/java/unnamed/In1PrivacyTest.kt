package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.net.ConnectivityManager
import android.os.Looper
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAgreementState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
class In1PrivacyTest {

    @Before
    fun freshAgreementAndNoticeState() {
        // as at a first start: both are process-wide
        listOf(PrivacyManager::class.java, NoticeManager::class.java).forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
    }

    @Test
    fun agreementDialogRefusedAsksAgainAndAnAgreementIsKept() {
        val app = RuntimeEnvironment.getApplication()
        resetSdkCoreState()
        // the app's config asks for the agreement at every start until it is given
        SdkCore.initSdk(app, AdConfig3.newBuilder().appId("app-1").build().apply { forceShow = true })
        // offline: no notice answer can come, so the agreement is shown at once
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(Activity::class.java).create().resume().get()
        val states = mutableListOf<Int>()
        var finished = 0
        val callback = object : DialogCallback {
            override fun onState(state: Int) {
                states += state
            }

            override fun onFinish() {
                finished++
            }
        }
        val privacy = PrivacyManager.getInstance()

        privacy.checkAndShow(activity, callback)
        val refused = ShadowAlertDialog.getLatestAlertDialog()
        refused.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 2), states)
        assertEquals(0, finished)
        assertFalse(privacy.isLoggedOut())

        privacy.checkAndShow(activity, callback)
        val agreed = ShadowAlertDialog.getLatestAlertDialog()
        assertNotSame(refused, agreed)
        agreed.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 2, 0, 1), states)
        assertEquals(1, finished)
        assertTrue(privacy.isLoggedOut())

        // the stored agreement answers at once, without a dialog
        privacy.checkAndShow(activity, callback)
        assertEquals(2, finished)
        assertEquals(listOf(0, 2, 0, 1), states)
    }

    @Test
    fun onlineTheAgreementTheAppAsksForWaitsForTheStartUpAnswerThenTakesTheUsersAgreement() {
        val app = RuntimeEnvironment.getApplication()
        resetSdkCoreState()
        val activity = Robolectric.buildActivity(Activity::class.java).create().resume().get()
        SdkCore.initSdk(app, AdConfig3.newBuilder().appId("app-1").customTitle("device-id-key").build().apply { forceShow = true })
        val answers = mutableListOf<TorreRixAgreementState>()
        TorreRixAdSdk.getInstance().requestAgreement(activity) { answers += it }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // the start-up request reaches no server: its failure lets the agreement show
        val end = System.currentTimeMillis() + 15000
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TorreRixAgreementState.USER_AGREE, answers.first())
    }
}
