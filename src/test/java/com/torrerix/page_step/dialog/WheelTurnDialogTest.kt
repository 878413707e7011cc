/*
 * Checks two spinning dialogs. WheelTurnDialog must pay through its callback only when its centre
 * cell is tapped, and then only once; it keeps its close button disabled right after paying and
 * then closes itself. BaseScrollTurnDialog must load the picture URLs set before show() into their
 * image views.
 */
package com.torrerix.page_step.dialog

import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.torrerix.page_step.R
import com.torrerix.page_step.adapter.WheelAdapter
import com.torrerix.page_step.data.StepViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WheelTurnDialogTest {

    @Test
    fun onlyTheCentreCellSpinsTheWheelOnceAndPays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var paid = 0
        val dialog = WheelTurnDialog(activity, StepViewData()) { paid++ }
        dialog.show()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val adapter = dialog.binding.wheelRecycler.adapter as WheelAdapter
        // Calls the adapter's click listener directly, so a tap works without measuring or laying
        // out the grid.
        val tap = { position: Int -> adapter.getOnItemClickListener()!!.onItemClick(adapter, dialog.binding.root, position) }

        // Cell 0 is not the centre, so nothing may be paid a second later.
        tap(0)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(0, paid)

        // Cell 4 is the centre cell; six seconds let the spin finish and pay once.
        tap(4)
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(1, paid)
        assertFalse(dialog.binding.close.isEnabled)
        // One more second after paying, the dialog must have dismissed itself.
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun theScrollTurnDialogShowsThePicturesSetBeforeItOpens() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = BaseScrollTurnDialog(activity, 1f, R.layout.common_sdk_base_dialog_scroll_turn, {}, {})
            .setRedPackImageUrl("pack.png").setFingerImageUrl("finger.png").setCloseImageUrl("close.png")
        dialog.show()
        // Glide keeps its request on the view; its private model field holds the loaded URL, and
        // the result is null if no request was made.
        fun loaded(id: Int) = DrawableImageViewTarget(dialog.findViewById<ImageView>(id)!!).request
            ?.let { it.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(it) }
        assertEquals("pack.png", loaded(R.id.redPackUrl))
        assertEquals("finger.png", loaded(R.id.fingerUrl))
        assertEquals("close.png", loaded(R.id.close))
    }
}
