package com.torrerix.component

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.StepFiveGuideActivity
import com.torrerix.component.view.StepFiveGuideView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HaCardClickTest {

    @Test
    fun guideCardItemOpensTheGuideScreen() {
        val activity = Robolectric.buildActivity(HaBaseLayerTest.HookActivity::class.java).setup().get()
        val card = StepFiveGuideView(activity)
        card.setDataJson("{\"themeColor\":\"#3D8BFF\",\"chessType\":1}")
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        parent.addView(card)
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        parent.measure(spec, spec)
        parent.layout(0, 0, 1000, 1000)

        val list = card.findViewById<RecyclerView>(R.id.step_guide_recycler)
        list.getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StepFiveGuideActivity::class.java.name, started.component!!.className)
    }
}
