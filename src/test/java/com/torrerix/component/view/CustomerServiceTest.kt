/*
 * Checks the customer-service card in a Robolectric activity. The card is built from JSON and set
 * as the content view, and the main looper is drained so posted work finishes. A click on its icon
 * must then open a CustomerServiceDialog whose content text equals the JSON's dialogText. A click
 * on the dialog's del view must close it again.
 */
package com.torrerix.component.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.R
import com.torrerix.component.dialog.CustomerServiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    /**
     * Empty AppCompat activity that gives the card a real themed context and window, with no
     * layout of its own.
     */
    class Host : AppCompatActivity()

    @Test
    fun serviceIconOpensTheDialogWithTheCardText() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = CustomerServiceView(host)
        card.setDataJson("""{"themeColor":"#3D8BFF","imgUrl":"","dialogText":"9:00-18:00"}""")
        host.setContentView(card)
        shadowOf(Looper.getMainLooper()).idle()

        card.findViewById<android.view.View>(R.id.icon).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CustomerServiceDialog
        assertEquals("9:00-18:00", dialog.binding.content.text.toString())
        dialog.binding.del.performClick()
        assertFalse(dialog.isShowing)
    }
}
