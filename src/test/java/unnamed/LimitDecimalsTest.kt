/*
 * Checks the limitDecimals extension on EditText with 3 integer digits and 2 decimal digits. After
 * "12.3", typing "4" gives "12.34" and a further "5" is rejected. After "123", a fourth integer
 * digit is rejected.
 */
package unnamed

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LimitDecimalsTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun limitDecimalsKeepsIntegerAndDecimalDigits() {
        val edit = EditText(context)
        edit.limitDecimals(3, 2)
        edit.setText("12.3")
        edit.text.append("4")
        edit.text.append("5")
        assertEquals("12.34", edit.text.toString())
        edit.setText("123")
        edit.text.append("4")
        assertEquals("123", edit.text.toString())
    }
}
