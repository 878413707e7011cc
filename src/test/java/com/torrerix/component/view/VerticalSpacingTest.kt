/*
 * Pins down how VerticalSpacingItemDecoration assigns vertical offsets. A helper lays out four
 * 100×100 items in a 400×1000 RecyclerView under a chosen layout manager. It then asks the
 * decoration for each child's offsets and returns the (top, bottom) pairs. The test compares those
 * pairs for a plain list without and with edge spacing, and for a two-column grid.
 */
package com.torrerix.component.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerticalSpacingTest {

    /**
     * Returns one (top, bottom) pair per attached child, in child order. In the list all four
     * 100px rows fit in 1000px. In the two-column grid they form two rows, so four children exist
     * in both cases.
     */
    private fun tops(manager: RecyclerView.LayoutManager, deco: VerticalSpacingItemDecoration): List<Pair<Int, Int>> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val rv = RecyclerView(context)
        rv.layoutManager = manager
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 4
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(100, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Exact measure specs followed by layout() make the RecyclerView create and attach its
        // children; before this, childCount is 0 and the map would return an empty list.
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 400, 1000)
        return (0 until rv.childCount).map {
            val r = Rect()
            // The decoration is called directly with a fresh State, so the Rect holds only this
            // decoration's offsets and nothing added by layout.
            deco.getItemOffsets(r, rv.getChildAt(it), rv, RecyclerView.State())
            r.top to r.bottom
        }
    }

    @Test
    fun spacingGoesBetweenRowsAndAroundOnlyWithEdge() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Without edge spacing, every item but the first gets 10 above and nothing below. With
        // edge spacing, the first item also gets 10 above and every item gets 10 below, so the
        // outer edges are spaced too.
        assertEquals(listOf(0 to 0, 10 to 0, 10 to 0, 10 to 0),
            tops(LinearLayoutManager(context), VerticalSpacingItemDecoration(10, false)))
        assertEquals(listOf(10 to 10, 0 to 10, 0 to 10, 0 to 10),
            tops(LinearLayoutManager(context), VerticalSpacingItemDecoration(10, true)))
        // two columns: the whole first row has no top spacing
        assertEquals(listOf(0 to 0, 0 to 0, 10 to 0, 10 to 0),
            tops(GridLayoutManager(context, 2), VerticalSpacingItemDecoration(10, false)))
    }
}
