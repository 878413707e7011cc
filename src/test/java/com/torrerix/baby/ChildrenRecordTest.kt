/*
 * Checks the name dialog of the children record card. Confirming with no name keeps the dialog
 * open. Confirming with a name and a birth date two years back writes both the name and the
 * computed age into the card's text views.
 */
package com.torrerix.baby

import com.torrerix.baby.dialog.ChildrenNameDialog
import com.torrerix.baby.view.ChildrenRecordView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ChildrenRecordTest {
    @Test
    fun nameDialogSetsNameAndAgeInYearsAndMonthsAndRejectsBlankName() {
        CardHost.clean()
        val activity = CardHost.activity()
        val card = CardHost.attach(activity, ChildrenRecordView(activity), "{\"themeColor\":\"#FF8800\"}")
        card.binding.name.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ChildrenNameDialog
        // Nothing is entered yet, so this confirm must be refused.
        dialog.binding.certainTv.performClick()
        assertTrue(dialog.isShowing)

        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }
        // The birth date goes straight into the dialog's field, with no picker, so the age is
        // worked out from exactly two years before now.
        dialog.bornDate = born.timeInMillis
        dialog.binding.nameEt.setText("Lily")
        dialog.binding.certainTv.performClick()
        assertTrue(card.binding.name.text.endsWith("Lily"))
        // two years ago in the same month: 2 years, 0 months
        assertTrue(card.binding.age.text.endsWith("20"))
    }
}
