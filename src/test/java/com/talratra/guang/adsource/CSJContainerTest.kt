/*
 * Checks that when a container page for a key is finished and a new page for the same key is
 * launched before the old one is destroyed, the close callbacks stay apart. Destroying the old
 * page must run no close callback. Destroying the new page must run only the callback given at the
 * second launch. Each page is built from the intent the host started last.
 */
package com.talratra.guang.adsource

import android.app.Activity
import com.talratra.guang.adsource.csjsource.CSJContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CSJContainerTest {

    @Test
    fun aPageFinishedAndOpenedAgainForTheSameKeyKeepsTheNewCloseCallback() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val closed = mutableListOf<String>()
        // the container's default key (the page reads its key back from the intent)
        val key = ""
        // The fourth argument records into closed, so the list shows which close callback ran and
        // in what order.
        CSJContainerActivity.launch(host, key, {}, { closed.add("first") }, false)
        val first = Robolectric.buildActivity(CSJContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        CSJContainerActivity.finishByKey(key)
        CSJContainerActivity.launch(host, key, {}, { closed.add("second") }, false)
        val second = Robolectric.buildActivity(CSJContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup()

        // the old page goes away only after the new one is up
        first.pause().stop().destroy()
        // The first page is destroyed, but its callback has not run, and the callback stored by
        // the second launch has not run either.
        assertEquals(emptyList<String>(), closed)
        second.pause().stop().destroy()
        assertEquals(listOf("second"), closed)
    }
}
