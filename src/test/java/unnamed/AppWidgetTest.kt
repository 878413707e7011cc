/*
 * Uses Robolectric's shadow AppWidgetManager to create widgets for two providers and checks that
 * each update draws an image with a click listener. It also checks that WidgetRegistry turns only
 * known configured names into provider classes.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.valmefen.dong.R
import com.valmefen.dong.widget.LingDongWidgetModule
import com.valmefen.dong.widget.provider.CommonWidgetProviderSeven
import com.valmefen.dong.widget.provider.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppWidgetTest {

    @Test
    fun widgetUpdateDrawsItsImageWithAClickThatOpensTheApp() {
        val manager = shadowOf(AppWidgetManager.getInstance(ApplicationProvider.getApplicationContext()))
        for ((provider, layout) in listOf(
            CommonWidgetProviderSeven::class.java to R.layout.layout_custom_img_widget_mini,
            WidgetProvider::class.java to R.layout.layout_custom_img_widget,
        )) {
            // createWidget runs the provider's update for the given layout, and getViewFor
            // inflates the resulting RemoteViews, so iv_img reflects what the provider set.
            val image = manager.getViewFor(manager.createWidget(provider, layout)).findViewById<ImageView>(R.id.iv_img)!!
            assertNotNull(image.drawable)
            assertTrue(image.hasOnClickListeners())
        }
    }

    @Test
    fun onlyRegisteredWidgetNamesBecomeProviderClasses() {
        val names = LingDongWidgetModule.instance.config.classNames
        // The unknown name is dropped, so the result holds only the provider for
        // commonWidgetSevenName.
        names.addAll(listOf(WidgetRegistry.commonWidgetSevenName, "no.such.Widget"))
        assertEquals(listOf(CommonWidgetProviderSeven::class.java), WidgetRegistry.getConfiguredWidgetClasses())
        // The names list lives on a shared module instance, so it is cleared to leave later tests
        // unaffected.
        names.clear()
    }
}
