package com.torrerix.page_step.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class FloatingRedPacketTest {

    @Test
    fun theRedPacketShowsForANewUserAndStaysOnceShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = FloatingRedPacketFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.rewardManager.newUser.value = false // an old user who never saw it: hidden
        assertEquals(View.GONE, fragment.binding.root.visibility)

        fragment.rewardManager.newUser.value = true // a new user: shown, and remembered
        assertEquals(View.VISIBLE, fragment.binding.root.visibility)

        fragment.rewardManager.newUser.value = false // shown before: it stays
        assertEquals(View.VISIBLE, fragment.binding.root.visibility)
    }
}
