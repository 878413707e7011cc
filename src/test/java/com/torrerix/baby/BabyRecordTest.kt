package com.torrerix.baby

import com.torrerix.baby.activity.BabyAddRecordActivity
import com.torrerix.baby.activity.BabyGrowRecordBabyActivity
import com.torrerix.baby.view.BabyGrowRecordView
import com.torrerix.baby.view.BabyRecordView
import com.torrerix.baby.viewmodel.BabyRecordViewmodel
import com.torrerix.component.data.BabyAdapterData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BabyLiveData
import android.view.View

@RunWith(RobolectricTestRunner::class)
class BabyRecordTest {
    @Test
    fun recordCardOpensAddBabyScreenWhichRejectsBlankName() {
        CardHost.clean()
        val activity = CardHost.activity()
        val card = CardHost.attach(activity, BabyRecordView(activity), "{\"themeColor\":\"#FF8800\"}")
        // nothing recorded yet: the empty hint shows
        assertEquals(0, card.adapter.data.size)
        assertEquals(View.VISIBLE, card.binding.babyNullGroup.visibility)

        card.binding.babyAddLayout.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BabyAddRecordActivity::class.java.name, started.component!!.className)

        // the add screen offers the twelve stars and checks the name first: a blank name saves nothing
        val add = Robolectric.buildActivity(BabyAddRecordActivity::class.java, started).setup().get()
        assertEquals(12, add.binding.babyEditWeek.count)
        add.binding.babyEditName.setText("  ")
        add.binding.babySave.performClick()
        assertNull(BabyRecordViewmodel().loadBabyRecord(add))
        assertFalse(add.isFinishing)
    }

    @Test
    fun babyTabOpensAgainAfterTheGrowthPageSavedAndTheAppWasEnded() {
        // the record card reads the one key as an object and as a list, so it stays off the tab
        CardHost.clean()
        val tabs = CardHost.launch().get()
        CardHost.card<BabyGrowRecordView>(tabs, "Baby").findViewById<View>(R.id.pick).performClick()
        Robolectric.buildActivity(BabyGrowRecordBabyActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().pause()
        // ended without closing: the next start builds every tab and shows the Baby tab's cards
        val again = CardHost.card<BabyGrowRecordView>(CardHost.launch().get(), "Baby")
        assertEquals(View.VISIBLE, again.visibility)
    }

    @Test
    fun rowsGoWhenTheListComesBackEmpty() {
        CardHost.clean()
        val activity = CardHost.activity()
        val card = CardHost.attach(activity, BabyRecordView(activity), "{\"themeColor\":\"#FF8800\"}")
        BabyLiveData.adapterData.value = listOf(BabyAdapterData(name = "milk"))
        assertEquals(1, card.adapter.data.size)
        // the list is empty again: no row is left to tap (a tap would index the empty list)
        BabyLiveData.adapterData.value = emptyList()
        assertEquals(0, card.adapter.data.size)
        assertEquals(View.VISIBLE, card.binding.babyNullGroup.visibility)
    }
}
