/*
 * Checks that the module initializers have already mapped baby_plan_view to the BabyPlanView class
 * name when the test runs.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetRegistryTest {

    @Test
    fun moduleInitializersRegisterTheirCards() {
        assertEquals("com.torrerix.baby.view.BabyPlanView", WidgetRegistry2.getWidgetClass("baby_plan_view"))
    }
}
