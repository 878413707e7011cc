package com.torrerix.baby

import com.torrerix.baby.activity.LuckyBabyAddActivity
import com.torrerix.baby.view.LuckyBabyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class BaLuckyTest {
    @Test
    fun albumCardOpensAddScreenWhichNeedsAPhoto() {
        BaCardHost.clean()
        val activity = BaCardHost.activity()
        val json = "{\"themeColor\":\"#FF8800\",\"bgColorStart\":\"#FFFFFF\",\"bgColorEnd\":\"#FFEEDD\"}"
        val card = BaCardHost.attach(activity, LuckyBabyView(activity), json)
        card.findViewById<android.view.View>(R.id.luckyBabyAdd)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LuckyBabyAddActivity::class.java.name, started.component!!.className)

        val add = Robolectric.buildActivity(LuckyBabyAddActivity::class.java, started).setup().get()
        add.binding.edTitle.editText.setText("Beach")
        add.binding.edDate.text = "2026.1.1"
        add.binding.sure.performClick()
        assertFalse(add.isFinishing)
        assertEquals("", MmkvManager.getInstance(add).getString("", ""))
    }
}
