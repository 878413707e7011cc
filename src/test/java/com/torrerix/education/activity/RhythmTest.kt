/*
 * Plays RhythmPracticeActivity from start to finish. A tap before start must not finish the
 * screen. After start, the test advances the main looper by one second and taps, up to 16 times,
 * until the screen finishes. The next started activity must then be RhythmPracticeEndActivity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torrerix.education.data.RhythmPracticeViewData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RhythmTest {

    @Test
    fun tapsOnTheBeatFillEveryDiceThenOpenTheResult() {
        val data = RhythmPracticeViewData().apply { themeColor = "#3D8BFF" }
        val intent = Intent(ApplicationProvider.getApplicationContext(), RhythmPracticeActivity::class.java).putExtra("", data)
        val screen = Robolectric.buildActivity(RhythmPracticeActivity::class.java, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // 未开始时点击无效
        screen.binding.clickButton.performClick()
        assertFalse(screen.isFinishing)
        screen.binding.startButton.performClick()
        looper.idle()
        // 2×2 格，每格 1–4 拍：至多 16 次点击
        var taps = 0
        // The cap of 16 keeps a stuck game from looping forever. The later check taps >= 4 means
        // at least one tap per cell of the 2×2 grid.
        while (!screen.isFinishing && taps < 16) {
            // Moves Robolectric's paused main-looper clock by 1000 ms, so delayed beat callbacks
            // due in that window run before the tap.
            looper.idleFor(Duration.ofMillis(1000))
            screen.binding.clickButton.performClick()
            taps++
        }
        assertTrue(screen.isFinishing)
        assertTrue(taps >= 4)
        assertEquals(RhythmPracticeEndActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
