/*
 * Checks the payouts tab. The stored balance tracks the server's point total rather than summing
 * rewards. The cash-out button opens PayoutsActivity once, passing the tab's background colours as
 * step data.
 */
package com.torrerix.page_step.fragment

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.page_step.activity.PayoutsActivity
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.StepViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager
import unnamed.RewardLiveDataHolder
import unnamed.RewardViewModel
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class TabPayoutsTest {

    @Test
    fun theBalanceIsTheServersTotalAndTheCashOutButtonOpensThePayoutsPageOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = TabPayoutsFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode(""), """{"themeColor":"#FF8800","bgColorStart":"#112233","bgColorEnd":"#445566"}""")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // two rewards: the balance follows the server's total (points / 10000), it does not add the rewards up
        for (answer in listOf("""{"data":{"integral":{"point":120000,"optionPoint":20000}}}""",
                """{"data":{"integral":{"point":150000,"optionPoint":30000}}}""")) {
            // Each reward goes to the shared LiveData, and the looper is idled so the tab handles
            // it before the next one arrives.
            RewardLiveDataHolder.rewardLiveData.value = Gson().fromJson(answer, RewardData::class.java)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The last point total of 150000 divided by 10000 gives 15, while summing the two totals
        // would give 27.
        assertEquals(15f, RewardViewModel().loadTotalPoint(activity), 1e-4f)

        Thread.sleep(600) // past the app's click throttle
        fragment.binding.crashOut.performClick()
        // Tapped at the same instant as the first, inside the throttle window.
        fragment.binding.crashOut.performClick() // a second tap at once is ignored
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PayoutsActivity::class.java.name, intent.component!!.className)
        // Null means no second start was recorded.
        assertNull(shadowOf(activity).nextStartedActivity)
        // the payouts page gets the tab's colours as step data
        val step = Gson().fromJson(intent.getStringExtra(StringDecoder.decode("")), StepViewData::class.java)
        // bgColorStart and bgColorEnd from the arguments arrive as crashStartColor and
        // crashEndColor.
        assertEquals("#112233", step.crashStartColor)
        assertEquals("#445566", step.crashEndColor)
    }
}
