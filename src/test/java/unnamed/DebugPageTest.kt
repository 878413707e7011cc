/*
 * Checks that DebugModelRegistry opens a detail page when it holds one model and a list page once
 * it holds several. The models are minimal DebugModel implementations returning a fixed tag. Each
 * started activity is read back from Robolectric's shadow of the application.
 */
package unnamed

import com.talratra.guang.debugtools.DebugToolPageActivity
import com.talratra.guang.debugtools.DebugToolSecondPageActivity
import com.talratra.guang.debugtools.model.DebugModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugPageTest {

    private class Model(private val tag: Long) : DebugModel {
        override fun getDebugModelTag() = tag
    }

    @Test
    fun oneModelOpensItsPageAndSeveralOpenTheList() {
        val app = RuntimeEnvironment.getApplication()
        // clear() empties the registry and returns it, so the model count starts at zero whatever
        // earlier tests added.
        val registry = DebugModelRegistry.getInstance(app).clear()
        registry.add(Model(7))
        registry.openDebugPage()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(DebugToolSecondPageActivity::class.java.name, page.component!!.className)
        // Launching the detail page with the intent the registry built checks that the page
        // accepts that intent and does not finish itself straight away.
        assertFalse(Robolectric.buildActivity(DebugToolSecondPageActivity::class.java, page).setup().get().isFinishing)

        // add returns the registry, so the second model is added and the page opened in one chain;
        // with two models the list page is started.
        registry.add(Model(8)).openDebugPage()
        val list = shadowOf(app).nextStartedActivity
        assertEquals(DebugToolPageActivity::class.java.name, list.component!!.className)
    }
}
