/*
 * Opens GoldGeniusMathActivity at level 1 with theme data parsed from JSON. It answers by calling
 * the adapter's click listener on the last and then the second-to-last tile. It expects a
 * GoldGeniusDialog and a stored progress value of 2 in the second MMKV instance.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.dialog.GoldGeniusDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.MmkvManager

@RunWith(RobolectricTestRunner::class)
class WordAndMathGamesTest {

    class Host : AppCompatActivity()

    @Test
    fun solvingTheFirstMathLevelOnFirstPlayUnlocksTheSecond() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        /**
         * Clearing MMKV makes this a first play, with no level progress saved earlier.
         */
        MmkvManager.getInstance(host).clearAll()
        // the level card cannot be shown here (its locked-tile colour is hidden: GoldGeniusMathView.kt:67); open the
        // first level as its tile does
        val data = Gson().fromJson("""{"themeColor":"#3D8BFF","bgImgUrl":""}""", BaseJsonViewData::class.java)
        val intent = Intent(host, GoldGeniusMathActivity::class.java).putExtra("", 1).putExtra("", data)
        val game = Robolectric.buildActivity(GoldGeniusMathActivity::class.java, intent).setup().get()
        val list = game.binding.recycler
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // the last two tiles are the question's first and second number
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.itemCount - 1)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.itemCount - 2)
        assertEquals(GoldGeniusDialog::class.java, ShadowDialog.getLatestDialog().javaClass)
        /**
         * The default of 1 is returned if nothing was written, so reading 2 shows that the solve
         * stored the unlocked second level.
         */
        assertEquals(2, MmkvManager.getInstance2(host).getInt("", 1))
    }
}
