/*
 * Builds a list widget from a JSON description through WidgetViewBuilder. It checks that the list
 * type sets the grid's span count and that each data item becomes a row. It then checks that new
 * data replaces the rows. Each measure and layout pair is repeated because the recycler only
 * creates and rebinds its children during layout.
 */
package com.torrerix.component

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.RoundTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.WidgetViewBuilder

@RunWith(RobolectricTestRunner::class)
class JsonListTest {

    @Test
    fun listWidgetShowsItsDataListAsItemsInTheListType() {
        val activity = Robolectric.buildActivity(BaseLayerTest.HookActivity::class.java).setup().get()
        // Builds one child description with every quote escaped as \", so it can sit inside the
        // string value of data_list_json. item("a") describes a round text view whose text
        // property is a.
        val item = { text: String ->
            "{\\\"widget\\\":\\\"round_textview\\\",\\\"properties\\\":[{\\\"name\\\":\\\"text\\\",\\\"value\\\":\\\"$text\\\"}]}"
        }
        // The outer JSON is therefore a list whose data_list_json value is itself a JSON array,
        // with two escaped children a and b.
        val json = """{"widget":"listview","properties":[
            {"name":"layout_width","value":"match_parent"},
            {"name":"list_type","value":"grid_three_column"},
            {"name":"data_list_json","value":"[${item("a")},${item("b")}]"}]}"""
        val list = WidgetViewBuilder.createViewFromJson(activity, json) as JsonListView
        activity.setContentView(list)
        val spec = View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY)
        // Width is exact at 900 px while height is AT_MOST 900, so the list may wrap its rows.
        list.measure(spec, View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 900, 900)

        val recycler = list.getChildAt(0) as RecyclerView
        assertEquals(3, (recycler.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("a", "b"), (0 until recycler.childCount).map { (recycler.getChildAt(it) as RoundTextView).text.toString() })
        assertTrue(recycler.adapter!!.itemCount == 2)

        // 再次设置列表数据：显示新的项
        list.setDataListJson("[${item("c").replace("\\", "")}]")
        // The new data only shows after the next layout, so the same measure and layout are run
        // again before rows are read.
        list.measure(spec, View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 900, 900)
        // Only c is left, so setting the list replaces the earlier items rather than appending to
        // them.
        assertEquals(listOf("c"), (0 until recycler.childCount).map { (recycler.getChildAt(it) as RoundTextView).text.toString() })
    }
}
