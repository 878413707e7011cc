/*
 * Tests the idiom sign-in page. The first sign-in of a day opens a video offer dialog, and a
 * second sign-in that day opens none. The doubling video, played through the shared test video,
 * emits the doubling reward once. ShadowDialog.reset clears the latest-dialog record, so the
 * second check sees only dialogs opened after it.
 */
package com.torrerix.page_step.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.page_step.R
import unnamed.DateUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.MmkvManager
import unnamed.RewardViewModel
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class IdiomSignInTest {

    @Test
    fun signingInOffersAVideoButASecondSignInTheSameDayIsRefused() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()
        val fragment = IdiomSignInFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The seven-day row is rendered, and its last cell shows 7.
        assertEquals("7", fragment.binding.day7.day.text.toString())

        fragment.binding.signIn.performClick() // not signed today: the "watch a video for the reward" dialog
        assertNotNull(ShadowDialog.getLatestDialog())
        ShadowDialog.getLatestDialog().dismiss()
        ShadowDialog.reset()

        // today's sign-in as the view model stores it (its key is a hidden string)
        MmkvManager.instance.getInstance2(activity)
            .putLong(StringDecoder.decode("") + StringDecoder.decode(""), DateUtils2.startOfDay(System.currentTimeMillis()))
        // Advances the main looper two seconds so timed work posted by the first tap runs before
        // the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        fragment.binding.signIn.performClick()
        assertNull(ShadowDialog.getLatestDialog()) // refused with a toast, no second video offer
    }

    @Test
    fun aDoublingVideoWatchedToTheEndAsksForTheRewardOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MmkvManager.getMmkv(activity).clearAll()
        withTestVideo(activity) { video ->
            val fragment = IdiomSignInFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // The fragment's private view model is read by reflection so its doubling LiveData can
            // be observed.
            val model = IdiomSignInFragment::class.java.getDeclaredField("rewardViewModel")
                .apply { isAccessible = true }.get(fragment) as RewardViewModel
            var asked = 0
            model.doublingReward.observeForever { asked++ }

            fragment.binding.signIn.performClick()
            // The dialog's yes button starts the video.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick() // watch the video
            video.playToTheEnd()
            // One emission for each video watched to the end.
            assertEquals(1, asked)
        }
    }
}
