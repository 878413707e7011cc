package com.torrerix.page_step.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.torrerix.page_step.dialog.AudioRewardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AudioPagesTest {

    @Test
    fun hintPageShowsTheClipNameAndATapCloses() {
        val intent = Intent().putExtra("", "clip")
        val activity = Robolectric.buildActivity(WildDaringActivity::class.java, intent).setup().get()
        val view = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView
        assertEquals("clip", view.text.toString())
        view.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun answerPageReturnsOkOnlyWhenTheUserGoesOn() {
        val go = Robolectric.buildActivity(AnswerActivity::class.java, Intent()).setup().get()
        (ShadowDialog.getLatestDialog() as AudioRewardDialog).binding.continuesButton.performClick()
        assertTrue(go.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(go).resultCode)

        val stop = Robolectric.buildActivity(AnswerActivity::class.java, Intent()).setup().get()
        (ShadowDialog.getLatestDialog() as AudioRewardDialog).binding.breaksButton.performClick()
        assertTrue(stop.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(stop).resultCode)
    }
}
