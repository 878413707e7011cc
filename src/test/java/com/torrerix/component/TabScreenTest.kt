/*
 * Launches the tab activity, mostly through CardHost, and checks it against the page description
 * asset. Tab titles are fixed in the test. The page count and each page's cards are read from the
 * same asset the activity loads, so those expectations follow the asset. Further tests cover
 * reloading a page, opening one page from a launch URL, and the notification trampoline. The first
 * test replaces the default uncaught-exception handler to collect throwables from any thread, so a
 * failure in a background card fails the test instead of being lost.
 */
package com.torrerix.component

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torrerix.baby.CardHost
import com.torrerix.baby.view.ComputeUtilsView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.JsonPageFragment
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.education.R
import com.torrerix.education.view.HappyPlayRecordsView
import com.valmefen.dong.start.activity.LingDongTempActivity
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class TabScreenTest {

    @Test
    fun launcherShowsEachTabWithTheCardsOfThePageDescription() {
        val app = RuntimeEnvironment.getApplication()
        // Clears the persisted key-value store so values from earlier tests do not reach the
        // cards.
        MmkvManager.getInstance(app).clearAll()
        // 卡片在后台线程抛出的异常（真机上结束应用）
        val thrown = mutableListOf<Throwable>()
        // Kept so it can be put back before the final assertion.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Every uncaught throwable on any thread is appended here instead of ending the process.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown += e }
        // This first activity is never paused or destroyed; the next launch starts while it is
        // still alive.
        val first = CardHost.launch().get()
        assertEquals(ComponentTabActivity::class.java.name, first.intent.component!!.className)
        // 上次启动后被直接结束（未走 onDestroy）：再次启动照常建起，卡片读回那时一个键下存的值
        val controller = CardHost.launch()
        val activity = controller.get()
        val bar = activity.binding.tabBar
        // Tab titles are read from each tab-bar child, which must be a TextView, in bar order.
        assertEquals(listOf("Tools", "Games", "Study", "Baby", "Exams", "Idioms", "Daily"),
            (0 until bar.childCount).map { (bar.getChildAt(it) as TextView).text.toString() })
        // Each entry of the tabs array must produce one pager page.
        val tabs = JSONObject(activity.assets.open(ComponentTabActivity.PAGE_FILE).bufferedReader().readText())
            .getJSONArray("tabs")
        assertEquals(tabs.length(), activity.binding.tabPager.adapter!!.itemCount)

        // 逐个切换 Tab（上一个隐藏、这一个显示），每页是描述中的卡片
        for (i in 0 until tabs.length()) {
            bar.getChildAt(i).performClick()
            // The click only posts the page change, so the looper is idled before currentItem is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, activity.binding.tabPager.currentItem)
            val tab = tabs.getJSONObject(i)
            // Pages are matched by tab name, not by position in the fragment list; first() throws
            // if no page carries that name.
            val page = activity.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>()
                .first { it.getTabName() == tab.getString("name") }
            assertTrue(page.binding.pageContainer.getChildAt(0) is RoundLinearLayout)
            val described = tab.getJSONObject("page").getJSONArray("children")
            // Only direct children of the page description count. Names are sorted on both sides,
            // so order is ignored but duplicates are not: two of the same widget must give two
            // cards. Each widget value must equal the card's class name.
            val names = (0 until described.length()).map { described.getJSONObject(it).getString("widget") }
            assertEquals(names.sorted(), CardHost.cards(page.binding.root).map { it.javaClass.name }.sorted())
        }
        // 再过 32 秒（游戏卡片的 30 秒计时只在其页显示时走），仍无异常
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32))

        // 正常退出后再启动
        controller.pause().stop().destroy()
        val again = CardHost.launch().get()
        assertEquals(tabs.length(), again.binding.tabPager.adapter!!.itemCount)
        // Restored before asserting, so a failing assertion does not leave the collector installed
        // for later tests.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // Comparing against an empty list puts the collected throwables into the failure message.
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun reloadedTabShowsItsNewCardsAtOnce() {
        CardHost.clean()
        val activity = CardHost.launch().get()
        CardHost.card<HappyPlayRecordsView>(activity, "Exams")
        val page = activity.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>()
            .first { it.getTabName() == "Exams" }
        // The page is reloaded after its card has already been shown once. After idling, single()
        // requires that exactly one records card remains.
        page.reload()
        CardHost.idle()
        // 页面已可见时建起的卡片即显示：记录列表已填入
        val card = CardHost.cards(page.binding.root).filterIsInstance<HappyPlayRecordsView>().single()
        // A non-null adapter shows the list was filled without the page being hidden and shown
        // again.
        assertNotNull(card.findViewById<RecyclerView>(R.id.recycler).adapter)
    }

    @Test
    fun reloadKeepsOneOfEachFloatingCard() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = JsonPageFragment()
        // Tab name P and a one-card description; the card's data_json value is itself JSON,
        // escaped inside the raw string.
        page.arguments = JsonPageFragment.newArguments("P", """{"widget":"linearlayout","children":[{"widget":"compute_utils_view",
            "properties":[{"name":"data_json","value":"{\"babyUtilsType\":\"blood\"}"}]}]}""")
        // commitNow creates the fragment's view at once, so reload has a binding to work on.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Two reloads before any idling; afterwards exactly one floating card must be left, not
        // two.
        page.reload()
        page.reload()
        CardHost.idle()
        assertEquals(1, CardHost.cards(page.binding.root).filterIsInstance<ComputeUtilsView>().size)
    }

    @Test
    fun launchUrlShowsOnlyThePageOfTheUrl() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ComponentTabActivity::class.java)
            .putExtra(StringDecoder.decode(""), "page://" + JsonPageFragment::class.java.name)
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // With a launch URL the tab bar is hidden and the pager holds one page. single() also
        // rules out any other fragment being added.
        assertEquals(View.GONE, activity.binding.tabBar.visibility)
        assertEquals(1, activity.binding.tabPager.adapter!!.itemCount)
        assertTrue(activity.supportFragmentManager.fragments.single() is JsonPageFragment)
    }

    @Test
    fun notificationTrampolineFallsBackToTheLauncherWithTheNotificationsExtras() {
        val app = RuntimeEnvironment.getApplication()
        // Stands for a notification tap carrying a notice extra of n-1.
        val tap = Intent(app, LingDongTempActivity::class.java).putExtra("notice", "n-1")
        val trampoline = Robolectric.buildActivity(LingDongTempActivity::class.java, tap).setup().get()

        val started = shadowOf(trampoline).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, started.component!!.className)
        // The extra must be copied onto the launcher intent, and the trampoline must finish
        // itself.
        assertEquals("n-1", started.getStringExtra("notice"))
        assertTrue(trampoline.isFinishing)
    }
}
