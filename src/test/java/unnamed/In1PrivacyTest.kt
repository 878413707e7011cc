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
        // and no start-up request of an earlier test is still taken as on its way
        AppConfigManager::class.java.getDeclaredField("fetching").apply { isAccessible = true }.setBoolean(AppConfigManager.getInstance(), false)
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
    fun theAgreementTheAppAsksForShowsAfterTheStartUpAnswerAndItsCallerGetsTheUsersAgreement() {
        val app = RuntimeEnvironment.getApplication()
        resetSdkCoreState()
        // the core starts as XrfxApplication starts it
        val sdk = TorreRixAdSdk.getInstance()
        sdk.init(app, sdk.buildParams { setViewFactory(AdProviderFactory2()) })
        val activity = Robolectric.buildActivity(Activity::class.java).create().resume().get()
        // the app's own agreement on the first activity of the process, if this is it
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        val answers = mutableListOf<TorreRixAgreementState>()
        sdk.requestAgreement(activity) { answers += it }

        // the start-up request reaches no server: its failure lets the agreement show
        val end = System.currentTimeMillis() + 15000
        while (ShadowAlertDialog.getLatestAlertDialog() === shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(emptyList<TorreRixAgreementState>(), answers)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(TorreRixAgreementState.USER_AGREE, TorreRixAgreementState.USER_AGREE), answers)
    }
}
