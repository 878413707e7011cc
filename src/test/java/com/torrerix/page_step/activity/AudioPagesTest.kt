/*
 * Checks three step-module screens under Robolectric. The hint page shows the clip name from its
 * intent and closes on a tap. The answer page's reward dialog returns RESULT_OK only through its
 * continue button. RedPacketFlyView still draws its red packets after being detached and attached
 * again, as happens when a page is left and shown again.
 */
package com.torrerix.page_step.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.page_step.dialog.AudioRewardDialog
import com.torrerix.page_step.view.RedPacketFlyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioPagesTest {

    @Test
    fun hintPageShowsTheClipNameAndATapCloses() {
        val intent = Intent().putExtra("", "clip")
        val activity = Robolectric.buildActivity(WildDaringActivity::class.java, intent).setup().get()
        // The page's content root must hold a TextView as its first child, showing the name passed
        // in the intent.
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

        // A fresh page takes the break button: it must finish as well, but without RESULT_OK.
        val stop = Robolectric.buildActivity(AnswerActivity::class.java, Intent()).setup().get()
        (ShadowDialog.getLatestDialog() as AudioRewardDialog).binding.breaksButton.performClick()
        assertTrue(stop.isFinishing)
        assertNotEquals(Activity.RESULT_OK, shadowOf(stop).resultCode)
    }

    @Test
    fun theFlyingRedPacketsAreDrawnAfterTheirViewIsAttachedAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = FrameLayout(activity).also { activity.setContentView(it) }
        val fly = RedPacketFlyView(activity)
        page.addView(fly)
        page.removeView(fly) // the page is left
        page.addView(fly) // and shown again
        // The disperse starts only after the reattach, so the draw count shows the animation runs
        // on a view that came back.
        fly.startDisperse(100f, 100f, 100f) {}
        // One second of main-looper time lets the disperse animation run before the draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var drawn = 0
        // This Canvas only counts drawBitmap calls instead of drawing; twenty bitmap draws are
        // expected.
        fly.onDraw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) { drawn++ }
        })
        assertEquals(20, drawn)
    }
}
