package com.torrerix.page_step.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.business.ad.BusinessAdLoader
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

    private val state = SdkCore::class.java.getDeclaredField("state").apply { isAccessible = true }
    private var savedState = 0

    @Before
    fun adsNotReady() {
        // the core is process-wide: with it not started every video load fails at once, as with no network
        savedState = state.getInt(null)
        state.setInt(null, 0)
        (VideoUtils::class.java.getDeclaredField("playingKeys").apply { isAccessible = true }
            .get(VideoUtils) as MutableList<*>).clear()
    }

    @After
    fun restore() = state.setInt(null, savedState)

    @Test
    fun aFailedVideoStillCountsForTheDailyTaskAndOnlyFivePlaysAreCounted() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = page.get()
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = EveryDayWorkFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())

        fragment.binding.day3Layout.reward.performClick() // the 3-day sign-in task with no day signed: refused
        assertTrue(fragment.binding.day3Layout.reward.isEnabled)

        repeat(5) {
            fragment.binding.videoLayout.reward.performClick()
            looper.idle()
        }
        assertEquals("5", fragment.binding.videoLayout.title.text.toString()) // its label parts are hidden strings
        assertEquals(5, RewardViewModel().loadTime(activity))

        // the play count stops at the limit (5 until a payout was shown)
        var fallbacks = 0
        VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener {
            override fun onStart() { fallbacks++ }
            override fun onEcpmChanged(ecpm: Int?) {}
            override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
        })
        looper.idle()
        assertEquals(1, fallbacks)
        assertEquals(5, RewardViewModel().loadTime(activity))
        page.pause().stop().destroy()
    }
}
