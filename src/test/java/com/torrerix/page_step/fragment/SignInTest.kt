/*
 * Checks that a fresh sign-in page, with storage cleared, labels its seven day cells 1 to 7 and
 * shows the red packet on every one.
 */
package com.torrerix.page_step.fragment

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun aFreshUserSeesSevenUnsignedDays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()

        val fragment = SignInFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val days = listOf(fragment.binding.day1, fragment.binding.day2, fragment.binding.day3, fragment.binding.day4,
            fragment.binding.day5, fragment.binding.day6, fragment.binding.day7)
        // (1..7).map gives the strings "1" to "7", matched in order against the cells as listed
        // above.
        assertEquals((1..7).map { "$it" }, days.map { it.day.text.toString() })
        // nothing signed yet: every red packet is still there to open
        assertEquals(7, days.count { it.redPackIv.visibility == android.view.View.VISIBLE })
    }
}
