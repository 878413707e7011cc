/*
 * Tests the packet page's lucky draw. TorreRixPacketViewModel.handleLuckResult adds point prizes
 * to the balance kept in TorreRixPacketDataManager and opens the WeChat bind dialog for cash
 * prizes. The fragment's lucky draw button opens the lottery dialog. The data manager is a single
 * shared instance, so its balance and WeChat data are cleared before each test. Dialogs are found
 * through Robolectric's ShadowDialog and buttons by their visible text.
 */
package com.ju.lang.web.page

import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.dialog.TorreRixPacketBindWechatDialog
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.fragment.TorreRixPacketFragment
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PacketLuckResultTest {

    @Before
    fun reset() {
        // Shared state: points left by one test would otherwise carry into the next.
        TorreRixPacketDataManager.instance.userTotalPoint = 0
        TorreRixPacketDataManager.instance.weChatData = null
    }

    @Test
    fun pointsAreCreditedAndACashPrizeAsksForWeChatWhichTheStandInRefuses() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = page.get()
        // WeChat is installed, so the bind step goes on to the sign-in
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val viewModel = TorreRixPacketViewModel()

        // harmless mistake: a draw that brought no result changes nothing (the app's agreement may be up on the first activity)
        viewModel.handleLuckResult(activity, null)
        assertFalse(ShadowDialog.getLatestDialog() is TorreRixPacketBindWechatDialog)
        assertEquals(0, TorreRixPacketDataManager.instance.userTotalPoint)

        // a points prize goes straight onto the balance
        viewModel.handleLuckResult(activity, TorreRixPacketLuckResultData(type = 2, point = 30))
        assertEquals(30, TorreRixPacketDataManager.instance.userTotalPoint)

        // a cash prize first asks to bind WeChat
        viewModel.handleLuckResult(activity, TorreRixPacketLuckResultData(type = 1, point = 50, cashOutId = 7L))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is TorreRixPacketBindWechatDialog)
        assertTrue(dialog.isShowing)

        // the sign-in stand-in refuses: no account is bound and no cash-out starts
        val bind = dialog.window!!.decorView.findViewsWithTextCompat("去绑定")
        bind.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog closes on the tap even though the sign-in fails.
        assertFalse(dialog.isShowing)
        assertNull(TorreRixPacketDataManager.instance.weChatData)
        // The refused sign-in opens no further dialog.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        // Still 30: neither the cash prize nor the failed bind changed the balance.
        assertEquals(30, TorreRixPacketDataManager.instance.userTotalPoint)
        page.pause().stop().destroy()
    }

    @Test
    fun luckyDrawButtonOpensTheLotteryDialog() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = TorreRixPacketFragment()
        page.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The button is found by its text and clicked directly, not through a touch event.
        fragment.requireView().findViewsWithTextCompat("幸运抽奖").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is TorreRixPacketLuckDrawDialog)
        assertTrue(dialog.isShowing)
        page.pause().stop().destroy()
    }

    /**
     * Searches this view's subtree with FIND_VIEWS_WITH_TEXT, a case-insensitive substring match,
     * and casts the first hit to TextView; it throws if nothing matches or the hit is not a
     * TextView.
     */
    private fun android.view.View.findViewsWithTextCompat(text: String): TextView {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.first() as TextView
    }
}
