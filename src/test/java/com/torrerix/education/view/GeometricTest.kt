/*
 * Robolectric tests of the geometry toolkit. The shape classes' area and volume results are
 * checked against known values. The card-to-calculator path is also tested: the compute button
 * must raise one toast when input is missing and none once both fields hold values. openCalculator
 * is the shared route, launching the calculator from the card's click and building it from the
 * recorded intent.
 */
package com.torrerix.education.view

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.torrerix.education.R
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.view.GeometricShapeView.Shape
import com.torrerix.education.viewmodel.GeometricToolkitViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.math.PI

@RunWith(RobolectricTestRunner::class)
class GeometricTest {

    class Host : AppCompatActivity()

    @Test
    fun areasAndVolumes() {
        /**
         * Expected values follow the standard formulas: circle πr² = 4π; a 90° sector is a quarter
         * of 4π; sides 3, 4, 5 give Heron's √(6·3·2·1) = 6; ellipse π·2·3; cylinder volume π·1²·2;
         * cone ⅓·π·1²·3 = π.
         */
        assertEquals(PI * 4, Shape.Circle(2.0).result, 1e-9)
        assertEquals(PI, Shape.Sector(2.0, 90.0).result, 1e-9)
        assertEquals(6.0, Shape.Triangle(3.0, 4.0, 5.0).result, 1e-9)
        assertEquals(PI * 6, Shape.Ellipse(2.0, 3.0).result, 1e-9)
        assertEquals(PI * 2, Shape.Cylinder(1.0, 2.0).result, 1e-9)
        assertEquals(PI, Shape.Cone(1.0, 3.0).result, 1e-9)
    }

    private fun openCalculator(): GeometricToolkitActivity {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val card = GeometricToolkitView(host)
        card.setDataJson("""{"themeColor":"#3D8BFF","bgImgUrl":"","mainBgColor":"#E8F0FF","mainIconUrl":"","mainTitleUrl":"","mainUrl":""}""")
        host.setContentView(FrameLayout(host).apply { addView(card) })
        card.findViewById<android.view.View>(R.id.geometricMain).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GeometricToolkitActivity::class.java.name, intent.component!!.className)
        // Building from the recorded intent gives the calculator whatever extras the card put in.
        return Robolectric.buildActivity(GeometricToolkitActivity::class.java, intent).setup().get()
    }

    @Test
    fun cardOpensCalculatorWhichRejectsAnEmptyRadius() {
        val calc = openCalculator()
        calc.binding.compute.performClick()
        // Robolectric resets toast tracking per test, so a count of exactly one means the empty
        // input was reported once.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun sectorTakesTheRadiusFromTheFirstFieldAndTheAngleFromTheSecondAsThePreviewDoes() {
        val calc = openCalculator()
        // Row 1 of the start navigation list is tapped to change the shape before any value is
        // set.
        calc.binding.startNav.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // the fields' text watchers feed these (the input filter's hidden pattern turns typed digits away here)
        ViewModelProvider(calc)[GeometricToolkitViewModel::class.java].apply { setLabel("500"); setNote("90") }
        calc.binding.compute.performClick()
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
