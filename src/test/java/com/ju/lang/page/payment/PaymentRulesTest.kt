/*
 * Checks the payment funnel's rules. The view model's points grow and turn into a shown amount and
 * a discount. The amount queue dialog's countdown calls back only once. COUNT_DOWN_TIME is set to
 * 3 before each test, which the countdown test relies on when it advances the main looper by 3
 * seconds.
 */
package com.ju.lang.page.payment

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ju.lang.payment.R
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountQueueDialog
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {

    @Before
    fun reset() {
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = 3
    }

    @Test
    fun eachWatchedVideoAddsTheRateAndTheDiscountIsWhatIsLeftOfAHundred() {
        val viewModel = TorreRixPaymentViewModel(null)
        viewModel.totalPoint = 88
        viewModel.accumulatePoint()
        viewModel.accumulatePoint()
        // Each accumulatePoint call adds the default rate of 1: 88 + 1 + 1 = 90.
        assertEquals(90, viewModel.totalPoint)
        // default exchange rate 1: the amount shown equals the points
        assertEquals(90.0, viewModel.formatPoint(viewModel.totalPoint).toDouble(), 0.0)
        // The discount is 100 minus the amount: 100 - 12.5 = 87.5, and 100 - 99.9999 must come
        // back exactly 0.0001, so no decimal may be lost.
        assertEquals(87.5, viewModel.calculateDiscount("12.5").toDouble(), 0.0)
        assertEquals(0.0001, viewModel.calculateDiscount("99.9999").toDouble(), 0.0)
    }

    @Test
    fun queueCountdownMovesTheFunnelOnOnceAndALateTapIsIgnored() {
        var calls = 0
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = page.get()
        // The callback counts how many times the funnel is moved on.
        val dialog = TorreRixPaymentAmountQueueDialog("90") { calls++ }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()

        // nothing happens until the countdown runs out; then it moves the funnel on
        assertEquals(0, calls)
        // Runs the posted countdown work for the 3 seconds set in reset.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(1, calls)

        // harmless mistake: a late tap on "play" after the countdown already moved on
        dialog.requireView().findViewById<TextView>(R.id.tv_play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Still 1: a play tap after the countdown has fired must not call back again.
        assertEquals(1, calls)
        page.pause().stop().destroy()
    }
}
