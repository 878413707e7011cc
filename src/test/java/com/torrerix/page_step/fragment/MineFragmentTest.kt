/*
 * Checks the profile page. The cash-out button starts PayoutsActivity with step data as a JSON
 * extra. Arguments holding only gradient colours and a setting flag, with no theme colour, still
 * build the page with the settings item shown.
 */
package com.torrerix.page_step.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.StepViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun theCashOutButtonOpensThePayoutsPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding.payoutsBt.performClick()

        // nextStartedActivity takes the recorded intent off Robolectric's queue.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PayoutsActivity::class.java.name, intent.component!!.className)
        // the page's look goes along as step data
        assertNotNull(Gson().fromJson(intent.getStringExtra(StringDecoder.matchPrefixOne("")), StepViewData::class.java))
    }

    @Test
    fun aConfigWithoutAThemeColourStillShowsThePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment().apply {
            // The JSON has no theme colour, and showSetting is 1 while the settings row is
            // expected to be visible.
            arguments = Bundle().apply { putString(StringDecoder.matchPrefixOne(""), """{"startColour":"#112233","endColour":"#445566","showSetting":1}""") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(View.VISIBLE, fragment.binding.itemSetting.visibility)
    }
}
