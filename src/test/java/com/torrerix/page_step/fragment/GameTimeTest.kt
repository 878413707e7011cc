/*
 * Checks that a play-time red packet slot opens only once today's play time reaches its minutes.
 * With 300 seconds stored, the 15-minute slot stays shut and the 5-minute slot is marked open.
 */
package com.torrerix.page_step.fragment

import androidx.appcompat.app.AppCompatActivity
import unnamed.DateUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class GameTimeTest {

    @Test
    fun aRedPacketSlotOpensOnlyAfterItsPlayTime() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = page.get()
        val mmkv = MmkvManager.getMmkv(activity)
        mmkv.clearAll()
        // The key is a fixed prefix plus the start of the current day, so each day gets its own
        // count.
        val key = StringDecoder.decode("") + DateUtils2.startOfDay(System.currentTimeMillis())
        mmkv.putInt(key, 300) // five minutes played today

        val fragment = GameTimeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding.min15.performClick() // needs 15 minutes: stays shut
        // An unchanged count shows that the 15-minute tap wrote nothing.
        assertEquals(300, mmkv.getInt(key, 0))

        fragment.binding.min5.performClick()
        val states = mmkv.getString(key, "") ?: ""
        // Slot states are stored as JSON mapping each slot name to a boolean; the first argument
        // is the failure message.
        assertTrue(states, states.contains("\"MINUTE_5\":true") && states.contains("\"MINUTE_15\":false"))
        page.pause().stop().destroy() // ends the fragment's play-time count, which would go on writing into later tests
    }
}
