package com.ju.lang.page.payment

import android.os.Looper
import com.ju.lang.payment.R
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FunnelAnswersTest {

    private var page: ActivityController<TorreRixWxPacketActivity>? = null

    @Before
    fun reset() {
        TorreRixPaymentDataManager.DESTROY = true
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = 3
    }

    // the page's posted splash work must not outlive the test
    @After
    fun closePage() {
        page?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun closingRequestsNoVideoAndTheCountdownAnswersYesWithAVideoFirst() {
        page = Robolectric.buildActivity(TorreRixWxPacketActivity::class.java).setup()
        val activity = page!!.get()

        // "close": the funnel turns to the retain step (whose page stops at a hidden colour), no video is requested
        val refused = TorreRixPaymentGetMoneyDialog(GetMoneyDialogCallback(activity))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, refused).commitNow()
        // the first page of a process may already show a dialog of its own: no dialog beyond it may come
        val shown = ShadowDialog.getLatestDialog()
        refused.requireView().findViewById<android.view.View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(shown, ShadowDialog.getLatestDialog())

        // the countdown running out counts as "yes": a video loads before the reward banner
        val accepted = TorreRixPaymentGetMoneyDialog(GetMoneyDialogCallback(activity))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, accepted).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals("TorreRixPaymentLoadingDialog", ShadowDialog.getLatestDialog()?.javaClass?.simpleName)
    }

    @Test
    fun leavingAtTheRetainStepEndsTheFunnelAndStayingPlaysAVideo() {
        page = Robolectric.buildActivity(TorreRixWxPacketActivity::class.java).setup()
        val activity = page!!.get()

        // "stay": a video loads first (then the get-money offer comes back)
        RetainDialogCallback(activity)(true)
        assertEquals("TorreRixPaymentLoadingDialog", ShadowDialog.getLatestDialog()?.javaClass?.simpleName)
        assertFalse(activity.isFinishing)

        // "leave": no exit splash was loaded, so the page closes at once
        RetainDialogCallback(activity)(false)
        assertTrue(activity.isFinishing)
    }
}
