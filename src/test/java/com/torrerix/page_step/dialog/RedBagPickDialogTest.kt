/*
 * Plays the red bag matching game in its dialog to the end, and checks the auto red packet
 * dialog's reward request. The pick game has twelve cards in six typed pairs: a mismatch must
 * leave both cards in state 0, and matching every pair must mark all twelve as state 1 and replace
 * the dialog with RedBagPickEndDialog. In the auto dialog, taskReward emissions on its private
 * view model, read by reflection, are counted across the countdown and a later claim tap.
 */
package com.torrerix.page_step.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.page_step.adapter.RedBagPickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.RewardViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedBagPickDialogTest {

    @Test
    fun matchingAllSixPairsWinsAndAMismatchCountsNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RedBagPickDialog(activity)
        dialog.show()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val recycler = dialog.binding.pickRecycler
        val adapter = recycler.adapter as RedBagPickAdapter
        // Scrolls to the card and lays the list out so its view holder exists, taps it, then lets
        // 400 ms pass for the flip handling.
        fun tap(position: Int) {
            recycler.scrollToPosition(position)
            recycler.measure(1080, 1920)
            recycler.layout(0, 0, 1080, 1920)
            recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            looper.idleFor(Duration.ofMillis(400))
        }

        // Card 0 and the first card of another type make a sure mismatch.
        val first = adapter.items[0].type
        val other = adapter.items.indexOfFirst { it.type != first }
        tap(0)
        tap(other) // not a pair: both stay in play
        assertTrue(adapter.items.all { it.state == 0 })

        for (type in 1..6) {
            // Each type from 1 to 6 is expected on two cards; destructuring takes the first two
            // positions of that type.
            val (a, b) = adapter.items.indices.filter { adapter.items[it].type == type }
            tap(a)
            tap(b)
        }
        assertEquals(12, adapter.items.count { it.state == 1 })
        assertFalse(dialog.isShowing)
        assertTrue(ShadowDialog.getLatestDialog() is RedBagPickEndDialog)
    }

    @Test
    fun theAutoRedPacketAsksForItsRewardOnceWhenTheCountdownStartedTheDoublingAndTheUserTapsToo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AutoRedPackDialog(activity, "", 0.5f, activity) {}
        dialog.show()
        val model = AutoRedPackDialog::class.java.getDeclaredField("viewModel").apply { isAccessible = true }
            .get(dialog) as RewardViewModel
        var asked = 0
        model.taskReward.observeForever { asked++ }

        // Seven seconds outlast the countdown, which starts the doubling and with it the first
        // reward request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)) // the countdown ran out: the doubling runs
        assertEquals(1, asked)
        Thread.sleep(600) // past the app's click throttle
        // Claiming while the doubling still runs must not ask for the reward a second time, so the
        // count stays at one.
        dialog.binding.payouts.performClick() // the claim button, while the doubling still runs
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, asked)
    }
}
