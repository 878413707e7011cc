/*
 * Drives the daily-work page and its prize wheel under Robolectric, with video loads failing at
 * once or served by the shared test video from withTestVideo. The before and after pair saves and
 * restores the SDK core's static state field around each test. It also empties VideoUtils' list of
 * keys being played, so an earlier play cannot block a new one. The tests cover the video counter,
 * the wheel highlight's width, and a failed load that still counts toward the daily task, with
 * plays capped at five.
 */
package com.torrerix.page_step.fragment

import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.business.ad.BusinessAdLoader
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.dialog.WheelTurnDialog
import com.torrerix.page_step.utils.VideoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager
import unnamed.RewardViewModel
import unnamed.SdkCore

@RunWith(RobolectricTestRunner::class)
class EveryDayWorkTest {

    /**
     * A static field reached by reflection, which is why getInt and setInt take null as the
     * receiver.
     */
    private val state = SdkCore::class.java.getDeclaredField("state").apply { isAccessible = true }
    private var savedState = 0

    @Before
    fun adsNotReady() {
        // the core is process-wide: with it not started every video load fails at once, as with no network
        savedState = state.getInt(null)
        // Zero is the not-started state the comment above relies on; restore puts the saved value
        // back so later tests see the real core.
        state.setInt(null, 0)
        (VideoUtils::class.java.getDeclaredField("playingKeys").apply { isAccessible = true }
            .get(VideoUtils) as MutableList<*>).clear()
    }

    @After
    fun restore() = state.setInt(null, savedState)

    @Test
    fun aVideoWatchedToTheEndCountsOnce() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        MmkvManager.getMmkv(page.get()).clearAll()
        withTestVideo(page.get()) { video ->
            val fragment = EveryDayWorkFragment()
            page.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            fragment.binding.videoLayout.reward.performClick()
            video.playToTheEnd()
            assertEquals("1", fragment.binding.videoLayout.title.text.toString())
        }
    }

    @Test
    fun theWheelsHighlightTakesTheWidthOfItsCells() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the wheel as the daily-work page opens it once the day's videos are watched
        val dialog = WheelTurnDialog(activity, StepViewData().apply { isMan = 4 }) {}
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        // Position 0 is the first cell, and its measured width is the reference the highlight must
        // match.
        val cell = dialog.binding.wheelRecycler.layoutManager!!.findViewByPosition(0)!!
        val canvas = Canvas()
        dialog.binding.turn.draw(canvas)
        val drawn = shadowOf(canvas).description
        // Robolectric's shadow canvas records draw calls as text; the check looks for the first
        // cell's width in that record, and passes the whole record as the failure message.
        assertTrue(drawn, drawn.contains("and width=${cell.measuredWidth} "))
    }

    @Test
    fun aFailedVideoStillCountsForTheDailyTaskAndOnlyFivePlaysAreCounted() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = page.get()
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = EveryDayWorkFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())

        // Clicked before any video is watched, so the button still being enabled shows the tap was
        // refused rather than consumed.
        fragment.binding.day3Layout.reward.performClick() // the 3-day sign-in task with no day signed: refused
        assertTrue(fragment.binding.day3Layout.reward.isEnabled)

        // Idling after each click lets the failed load's callbacks run before the next click; five
        // rounds take the counter from 0 to 5.
        repeat(5) {
            fragment.binding.videoLayout.reward.performClick()
            looper.idle()
        }
        assertEquals("5", fragment.binding.videoLayout.title.text.toString()) // its label parts are hidden strings
        assertEquals(5, RewardViewModel().loadTime(activity))

        // the play count stops at the limit (5 until a payout was shown)
        var fallbacks = 0
        // A sixth play requested directly: onStart firing once is what the test counts, and the
        // stored count staying at 5 shows the cap held.
        VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
            override fun onStart() { fallbacks++ }
            override fun onEcpmChanged(ecpm: Int?) {}
            override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        })
        looper.idle()
        assertEquals(1, fallbacks)
        assertEquals(5, RewardViewModel().loadTime(activity))
        // Tears the activity down so the fragment stops before the next test runs.
        page.pause().stop().destroy()
    }
}
