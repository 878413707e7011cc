package com.torrerix.page_step.fragment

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

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PayoutsActivity::class.java.name, intent.component!!.className)
        // the page's look goes along as step data
        assertNotNull(Gson().fromJson(intent.getStringExtra(StringDecoder.matchPrefixOne("")), StepViewData::class.java))
    }
}
