package com.torrerix.component

import android.content.Intent
import android.widget.TextView
import com.torrerix.component.activity.ComponentTabActivity
import com.valmefen.dong.start.activity.LingDongTempActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HaTabScreenTest {

    @Test
    fun launcherShowsTheTabsOfThePageDescription() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        assertEquals(ComponentTabActivity::class.java.name, info.name)

        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, intent.setClassName(app, info.name))
            .setup().get()
        val bar = activity.binding.tabBar
        assertEquals(listOf("Tools", "Games", "Study", "Baby"), (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() })
        assertEquals(4, activity.binding.tabPager.adapter!!.itemCount)

        bar.getChildAt(1).performClick()
        assertEquals(1, activity.binding.tabPager.currentItem)
    }

    @Test
    fun notificationTrampolineFallsBackToTheLauncherWithTheNotificationsExtras() {
        val app = RuntimeEnvironment.getApplication()
        val tap = Intent(app, LingDongTempActivity::class.java).putExtra("notice", "n-1")
        val trampoline = Robolectric.buildActivity(LingDongTempActivity::class.java, tap).setup().get()

        val started = shadowOf(trampoline).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, started.component!!.className)
        assertEquals("n-1", started.getStringExtra("notice"))
        assertTrue(trampoline.isFinishing)
    }
}
