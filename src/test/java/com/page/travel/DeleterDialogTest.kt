package com.page.travel

import android.app.Activity
import android.view.ViewGroup
import com.page.travel.dialog.DeleterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The delete confirmation the baby screens open: cancel keeps the item, OK deletes it once. */
@RunWith(RobolectricTestRunner::class)
class DeleterDialogTest {

    @Test
    fun cancelKeepsAndConfirmDeletesOnceEvenWithoutThemeColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var deleted = 0
        // a blank theme colour (as a card without one hands it) falls back to the default colour
        fun open() = DeleterDialog(activity, "", "Delete?") { deleted++ }.apply { show() }
        fun buttons(d: DeleterDialog) = (d.binding.root as ViewGroup).getChildAt(1) as ViewGroup

        val first = open()
        buttons(first).getChildAt(0).performClick()
        assertEquals(0, deleted)
        assertFalse(first.isShowing)

        val second = open()
        buttons(second).getChildAt(1).performClick()
        assertEquals(1, deleted)
        assertFalse(second.isShowing)
    }
}
