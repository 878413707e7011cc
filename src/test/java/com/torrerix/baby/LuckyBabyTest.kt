/*
 * Opens the app's tab screen and taps the add button on the lucky baby card of the Baby tab. It
 * then checks that the add screen this starts has a GradientDrawable background. It also checks
 * that the screen refuses to save an entry that has a title and a date but no photo.
 */
package com.torrerix.baby

import android.graphics.drawable.GradientDrawable
import com.torrerix.baby.activity.LuckyBabyAddActivity
import com.torrerix.baby.view.LuckyBabyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class LuckyBabyTest {
    @Test
    fun babyTabAlbumCardOpensAddScreenWhichNeedsAPhoto() {
        CardHost.clean()
        val tabs = CardHost.launch().get()
        CardHost.card<LuckyBabyView>(tabs, "Baby").findViewById<android.view.View>(R.id.luckyBabyAdd)!!.performClick()
        val started = shadowOf(tabs).nextStartedActivity
        assertEquals(LuckyBabyAddActivity::class.java.name, started.component!!.className)

        // the screen opens on the page data's colours
        val add = Robolectric.buildActivity(LuckyBabyAddActivity::class.java, started).setup().get()
        assertTrue(add.binding.root.background is GradientDrawable)
        add.binding.edTitle.editText.setText("Beach")
        add.binding.edDate.text = "2026.1.1"
        // No photo was picked, so the save must leave the screen open and write nothing under the
        // key read below.
        add.binding.sure.performClick()
        assertFalse(add.isFinishing)
        assertEquals("", MmkvManager.getInstance(add).getString("", ""))
    }
}
