/*
 * Checks that a 120-second cooldown stored before the crash red packet page opens is still 120
 * after a tap on the chest and a full teardown of the host activity.
 */
package com.torrerix.page_step.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class CrashRedPacketTest {

    @Test
    fun restoredCooldownKeepsItsRemainingSeconds() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val mmkv = MmkvManager.getInstance(activity)
        mmkv.clearAll()
        // Seeded before the fragment exists, so the page opens already inside the cooldown.
        mmkv.putInt(StringDecoder.decode(""), 120)

        val fragment = CrashRedPacketFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // a tap during the cooldown is turned away and does not restart it
        fragment.binding.chestIv.performClick()

        controller.pause().stop().destroy()
        // Runs what the teardown posted to the main looper, so any save made on destroy has landed
        // before the stored value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(120, mmkv.getInt(StringDecoder.decode(""), 0))
    }
}
