package com.torrerix.baby

import com.torrerix.baby.data.BabyGrowRecordData
import com.torrerix.baby.dialog.BabyGrowInfoAddDialog
import com.torrerix.baby.dialog.BabyGrowRecordAddDialog
import com.torrerix.baby.view.BabyGrowInfoView
import com.torrerix.baby.view.BabyGrowRecordView
import com.torrerix.baby.viewmodel.BabyGrowRecordViewModel
import com.torrerix.baby.viewmodel.BabyGrowViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.ImageView
import com.torrerix.baby.R

@RunWith(RobolectricTestRunner::class)
class BaGrowTest {
    private val json = "{\"themeColor\":\"#FF8800\",\"docColor\":\"#FFFFFF\"}"

    @Test
    fun growRecordCardAddsHeightAndRejectsTooLargeValue() {
        BaCardHost.clean()
        val activity = BaCardHost.activity()
        val vm = BabyGrowRecordViewModel()
        vm.saveRecords(activity, mutableListOf(BabyGrowRecordData("Tom", true)))
        val card = BaCardHost.attach(activity, BabyGrowRecordView(activity), json)

        card.findViewById<ImageView>(R.id.heightBtn)!!.performClick()
        var dialog = ShadowDialog.getLatestDialog() as BabyGrowRecordAddDialog
        dialog.binding.input.setText("400")
        dialog.binding.yes.performClick()
        assertTrue(dialog.isShowing)

        // the input keeps one decimal: 52.57 is taken as 52.5
        dialog.binding.input.setText("52.57")
        dialog.binding.yes.performClick()
        (card.parent as ViewGroup).removeView(card)
        val saved = vm.getRecords(activity).single()
        assertEquals(52.5f, saved.height)
        assertEquals(1, saved.record.size)
    }

    @Test
    fun growInfoCardAddsHappyMomentAndRejectsBlankTitle() {
        BaCardHost.clean()
        val activity = BaCardHost.activity()
        val card = BaCardHost.attach(activity, BabyGrowInfoView(activity), json)
        card.findViewById<android.view.View>(R.id.add)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as BabyGrowInfoAddDialog
        dialog.binding.yes.performClick()
        assertTrue(dialog.isShowing)
        dialog.binding.gender.setText("first steps")
        dialog.binding.yes.performClick()
        (card.parent as ViewGroup).removeView(card)
        val items = BabyGrowViewModel().getHappyItems(activity)
        assertEquals(4, items.size)
        assertEquals("first steps", items[0].title)
    }
}
