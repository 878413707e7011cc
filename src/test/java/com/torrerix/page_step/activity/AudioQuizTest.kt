/*
 * Checks AudioActivity's quiz flow. Each clip is shown with four distinct names including its own,
 * Next moves to the following clip and stays on the last one, and picking a name opens
 * AnswerActivity. The clip list is set directly on the page's private viewModel, read by
 * reflection, and the main looper is idled so the page applies it.
 */
package com.torrerix.page_step.activity

import android.os.Looper
import com.torrerix.page_step.data.AudioNetData
import com.torrerix.page_step.viewmodel.AudioViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioQuizTest {

    /**
     * The four option texts in on-screen order.
     */
    private fun AudioActivity.choices() =
        listOf(binding.item1, binding.item2, binding.item3, binding.item4).map { it.text.toString() }

    private fun AudioActivity.next() {
        Thread.sleep(600) // past the app's click throttle
        binding.nextImage.performClick()
        // Runs the updates the page posts after Next so the new choices can be read at once.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachClipIsDealtWithThreeOtherNamesAndAChoiceOpensTheAnswerPage() {
        val activity = Robolectric.buildActivity(AudioActivity::class.java).setup().get()
        // the clip list comes from the content server, which is not here: hand it to the page's view model
        val viewModel = AudioActivity::class.java.getDeclaredField("viewModel")
            .apply { isAccessible = true }.get(activity) as AudioViewModel
        // Six clips, clip1 to clip6, each with an empty second field.
        viewModel.audioList.value = (1..6).map { AudioNetData("clip$it", "") }
        shadowOf(Looper.getMainLooper()).idle()

        // Four distinct names: the current clip plus three others.
        assertEquals(4, activity.choices().toSet().size)
        assertTrue(activity.choices().contains("clip1"))

        activity.next()
        assertTrue(activity.choices().contains("clip2"))

        activity.binding.item1.performClick()
        assertEquals(AnswerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // From clip2, five Nexts would go past clip6, so the page must stop and stay on it.
        repeat(5) { activity.next() } // past the last clip Next keeps it
        assertTrue(activity.choices().contains("clip6"))
    }
}
