/*
 * Checks with Robolectric that checkAppUsable gives false to its callback when the SDK is
 * disabled, using a real activity as the page.
 */
package com.ju.lang.ad

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUsableTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun enableAgain() {
        // The disabled state is set on the process-wide SDK instance, so each test turns it back
        // on afterwards to keep it from leaking into later tests.
        TorreRixAdSdk.getInstance().setDisabled(app, false)
    }

    @Test
    fun aCoreThatRefusesReportsTheAppUnusable() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val answers = mutableListOf<Boolean>()

        // the core is switched off (privacy mode): the app may not be used
        TorreRixAdSdk.getInstance().setDisabled(app, true)
        TorreRixAdSdk.getInstance().checkAppUsable(page.get()) { answers.add(it) }
        // Exactly one answer is expected, and it must arrive before this line, so the callback has
        // to fire once and synchronously.
        assertEquals(listOf(false), answers)
        page.pause().stop().destroy()
    }
}
