package com.torrerix.page_step.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.page_step.adapter.SpotDifferencesAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpotDifferencesTest {

    private fun tap(recycler: RecyclerView, position: Int) {
        Thread.sleep(600) // past the app's click throttle
        val adapter = recycler.adapter as SpotDifferencesAdapter
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recycler, position) // the cell may be off screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // judge panel slides in and out
    }

    @Test
    fun onlyTheOddCharacterClearsTheRoundAndTheGridGrows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SpotDifferencesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = fragment.binding.recycler
        val adapter = recycler.adapter as SpotDifferencesAdapter

        // one cell of the 3x3 grid holds a different character
        assertEquals(9, adapter.data.size)
        val odd = fragment.oddPosition
        assertEquals(1, adapter.data.count { it == adapter.data[odd] })
        assertEquals(8, adapter.data.count { it != adapter.data[odd] })

        tap(recycler, (odd + 1) % 9) // wrong cell: same round
        assertEquals(0, fragment.level)
        assertEquals(9, adapter.data.size)

        tap(recycler, odd) // the odd one: next round on a 4x4 grid
        assertEquals(1, fragment.level)
        assertEquals(1, fragment.correctCount)
        assertEquals(16, adapter.data.size)
    }
}
