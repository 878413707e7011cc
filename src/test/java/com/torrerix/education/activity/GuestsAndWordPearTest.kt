/*
 * Starts WordPearActivity with an empty Intent and expects it to be finishing right after setup.
 * It then destroys the activity to check that teardown does not throw.
 */
package com.torrerix.education.activity

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuestsAndWordPearTest {

    @Test
    fun wordPearWithoutViewDataFinishesAndIsDestroyedWithoutCrash() {
        val controller = Robolectric.buildActivity(WordPearActivity::class.java, Intent()).setup()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
    }
}
