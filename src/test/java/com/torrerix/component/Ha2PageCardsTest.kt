package com.torrerix.component

import android.view.View
import android.view.ViewGroup
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.JsonPageFragment
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundLinearLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class Ha2PageCardsTest {

    private fun cards(view: View): List<JsonBaseView> = when (view) {
        is JsonBaseView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launcherTabsShowTheCardsOfThePageDescription() {
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = JSONObject(activity.assets.open(ComponentTabActivity.PAGE_FILE).bufferedReader().readText())
            .getJSONArray("tabs")
        for (i in 0 until tabs.length()) {
            val tab = tabs.getJSONObject(i)
            val page = activity.supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>()
                .first { it.getTabName() == tab.getString("name") }
            assertTrue(page.binding.pageContainer.getChildAt(0) is RoundLinearLayout)

            val described = tab.getJSONObject("page").getJSONArray("children")
            val names = (0 until described.length()).map { described.getJSONObject(it).getString("widget") }
            val shown = cards(page.binding.root).map { it.javaClass.name }
            assertEquals(names.sorted(), shown.sorted())
        }
    }

    @Test
    fun launchUrlShowsOnlyThePageOfTheUrl() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ComponentTabActivity::class.java)
            .putExtra(StringDecoder.decode(""), "page://" + JsonPageFragment::class.java.name)
        val activity = Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, activity.binding.tabBar.visibility)
        assertEquals(1, activity.binding.tabPager.adapter!!.itemCount)
        assertTrue(activity.supportFragmentManager.fragments.single() is JsonPageFragment)
    }
}
