/*
 * Drives the water-drinking card. Both MMKV stores are wiped first, and a WalkEasilyDrinkView is
 * built from JSON inside a FrameLayout. Its drink list is laid out by hand, the first cup is
 * tapped, and the counter must read 200/1200. A tap on the history entry must then record an
 * intent for WalkEasilyDrinkActivity that carries an extra.
 */
package com.torrerix.component.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.MmkvManager
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkEasilyDrinkTest {

    class Host : AppCompatActivity()

    @Test
    fun drinkingACupCountsItAndHistoryOpensTheHistoryScreen() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        /**
         * Both MmkvManager's instance and the default MMKV store are cleared before the card is
         * built. Otherwise a total saved by an earlier run could shift the expected counter text.
         */
        MmkvManager.getInstance(activity).clearAll()
        com.tencent.mmkv.MMKV.defaultMMKV().clearAll()
        val card = WalkEasilyDrinkView(activity)
        card.setDataJson("""{"themeColor":"#3399FF","historyBgUrl":""}""")
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        parent.addView(card)
        val recycler = card.findViewById<RecyclerView>(R.id.drink_recycler)
        /**
         * The list is measured and laid out explicitly at 1080×400 so its first child exists;
         * without this, getChildAt(0) returns null and the click cannot happen.
         */
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 400)
        recycler.getChildAt(0).performClick()
        assertEquals("200/1200", card.findViewById<TextView>(R.id.drink_have).text.toString())

        card.findViewById<View>(R.id.drink_history).performClick()
        /**
         * The shadow only records startActivity calls; nextStartedActivity pops that recorded
         * intent and nothing is actually launched.
         */
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WalkEasilyDrinkActivity::class.java.name, intent.component!!.className)
        // the history calendar itself stops at a hidden colour (WalkEasilyHistoryAdapter.kt:41)
        assertTrue(intent.hasExtra(""))
    }
}
