/*
 * Checks that OrderPayment refuses a pay mode of 3 and an empty phone number. Each call reports
 * one error through its failure callback, and neither call reaches its success callback.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    @Test
    fun unknownPayModeAndEmptyPhoneAreRefusedAndNothingIsPaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val paid = mutableListOf<OrderPayment.OrderId>()
        val errors = mutableListOf<String>()
        OrderPayment().payOrder(activity, 3, OrderPayment.OrderConfig("g1", 1, null), { paid.add(it) }, { errors.add(it) })
        OrderPayment().sendVerificationCode("", { paid.add(OrderPayment.OrderId(it)) }, { errors.add(it) })
        assertTrue(paid.isEmpty())
        assertEquals(2, errors.size)
        // Both errors end in -1, so the test checks only the end of each message and not the whole
        // text.
        assertTrue(errors.all { it.endsWith("-1") })
    }
}
