package com.torrerix.baby

import com.torrerix.baby.activity.BabyAddRecordActivity
import com.torrerix.baby.view.BabyRecordView
import com.torrerix.baby.viewmodel.BabyRecordViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.view.View

@RunWith(RobolectricTestRunner::class)
class BaBabyRecordTest {
    @Test
    fun recordCardOpensAddBabyScreenWhichRejectsBlankName() {
        BaCardHost.clean()
        val activity = BaCardHost.activity()
        val card = BaCardHost.attach(activity, BabyRecordView(activity), "{\"themeColor\":\"#FF8800\"}")
        // nothing recorded yet: the empty hint shows
        assertEquals(0, card.adapter.data.size)
        assertEquals(View.VISIBLE, card.binding.babyNullGroup.visibility)

        card.binding.babyAddLayout.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BabyAddRecordActivity::class.java.name, started.component!!.className)

        // the add screen checks the name first: a blank name saves nothing and stays open
        val add = Robolectric.buildActivity(BabyAddRecordActivity::class.java, started).setup().get()
        add.binding.babyEditName.setText("  ")
        add.binding.babySave.performClick()
        assertNull(BabyRecordViewmodel().loadBabyRecord(add))
        assertFalse(add.isFinishing)
    }
}
