package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.torrerix.component.util.GlideUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HbHelpersTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Glide decodes off the main thread and delivers on it: idle the main looper until done */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun glideUtilsLoadsOtherViewsAsBackground() {
        val layout = FrameLayout(context)
        layout.layout(0, 0, 100, 100)
        GlideUtils.loadImage(ColorDrawable(Color.BLUE), layout)
        waitFor { layout.background != null }
        assertNotNull(layout.background)
    }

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

    @Test
    fun jsonTextBinderUsesGradientWhenNoImage() {
        val view = View(context)
        JsonTextBinder.bind(BaseJsonViewData(), view)
        assertNull(view.background)
        val data = BaseJsonViewData().apply {
            bgColorStart = "#FF0000"
            bgColorEnd = "#0000FF"
        }
        JsonTextBinder.bind(data, view)
        assertTrue(view.background is GradientDrawable)
    }
}
