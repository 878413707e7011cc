package com.torrerix.education.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.education.adapter.ZhiZhiImgAdapter
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.dialog.ZhiZhiImgDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetsAndRedBagTest {

    class Host : AppCompatActivity()

    @Test
    fun imagePickerClearsTheOutlineOfAnImageNoLongerChosen() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = ZhiZhiImgDialog(host, ZhiZhiViewData().apply { themeColor = "#FF0000" }) {}
        dialog.show()
        val recycler = dialog.binding.recycler
        val adapter = recycler.adapter as ZhiZhiImgAdapter
        val row = adapter.onCreateViewHolder(recycler, 0)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, 0)
        adapter.bindViewHolder(row, 0)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, 1)
        adapter.bindViewHolder(row, 0)
        assertEquals(Color.TRANSPARENT, shadowOf(row.binding.container.background as GradientDrawable).strokeColor)
    }
}
