/*
 * Drives the launcher activity under Robolectric to check the step-five guide card from two sides.
 * The first test switches to the second tab and finds the one guide card anywhere in the window.
 * It clicks the card's first row, then builds the started activity from the recorded intent. The
 * second test builds the card by hand with a null theme colour and lays out its list directly.
 * Robolectric's main looper is paused, so work the tab switch posts runs only when the test
 * advances it.
 */
package com.torrerix.component

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.view.StepFiveGuideView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A card on the launcher's Games tab (as the page description builds it) opens its screen. */
@RunWith(RobolectricTestRunner::class)
class CardClickTest {

    /**
     * Returns the view itself followed by every descendant in depth-first pre-order. A root with
     * two leaf children gives [root, child0, child1]; a non-group view ends the recursion with
     * just itself.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    @Test
    fun guideCardItemOpensTheGuideScreen() {
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        activity.binding.tabBar.getChildAt(1).performClick()
        // Advances the paused main looper by 100 ms, so the page switch and the work it posts
        // finish before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single() fails unless exactly one guide card exists among all pages currently inflated
        // in the window.
        val card = all(activity.window.decorView).filterIsInstance<StepFiveGuideView>().single()

        // getChildAt(0) is the first row the recycler has laid out; with no laid-out rows it
        // returns null and the click throws.
        card.findViewById<RecyclerView>(R.id.step_guide_recycler).getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StepFiveGuideActivity::class.java.name, started.component!!.className)
        // Building the target from the very intent that was started gives it the card's extras as
        // they are sent.
        val guide = Robolectric.buildActivity(StepFiveGuideActivity::class.java, started).setup().get()
        assertEquals(View.VISIBLE, guide.binding.activityStepFiveGuideContent.visibility)
    }

    @Test
    fun guideCardWithoutAThemeColourStillListsItsSteps() {
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        val card = StepFiveGuideView(activity)
        // An explicit JSON null for themeColor is the case under test; the card must still fill
        // its list.
        card.setDataJson("""{"chessType":1,"themeColor":null}""")
        activity.setContentView(card)
        val recycler = card.findViewById<RecyclerView>(R.id.step_guide_recycler)
        // RecyclerView only creates rows during layout, so an exact 1080×1200 measure and layout
        // pass is forced here instead of waiting for a frame.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1200)
        assertTrue(recycler.childCount > 0)
    }
}
