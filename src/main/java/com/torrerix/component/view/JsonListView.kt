/*
 * Card that shows a list of widgets. setDataListJson splits a JSON array into one JSON string per
 * object, and the adapter builds each row once with WidgetViewBuilder. setListType swaps the
 * layout manager. setItemSpacing feeds the spacing decoration, which reads itemSpacing at layout
 * time. setViewJson and setDataJson do nothing.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.const_.JsonListType
import org.json.JSONArray
import unnamed.WidgetViewBuilder

/**
 * JSON 列表控件：data_list_json 为控件描述数组，每项由 WidgetViewBuilder 构建；
 * list_type 决定排列方式，item_spacing 为列表项间距
 */
class JsonListView(context: Context) : JsonBaseView(context) {

    private val recyclerView = RecyclerView(context)
    private val items = mutableListOf<String>()
    private var itemSpacing = 0

    init {
        recyclerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = ItemAdapter()
        // In grids, rows after the first get top spacing and columns after the first get left
        // spacing. Horizontal lists get left spacing, and other lists top spacing, on every item
        // after the first. A view with no adapter position (-1) gets none.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                val lm = parent.layoutManager
                if (lm is GridLayoutManager) {
                    if (position >= lm.spanCount) outRect.top = itemSpacing
                    if (position % lm.spanCount > 0) outRect.left = itemSpacing
                } else if (lm is LinearLayoutManager && lm.orientation == LinearLayoutManager.HORIZONTAL) {
                    if (position > 0) outRect.left = itemSpacing
                } else if (position > 0) {
                    outRect.top = itemSpacing
                }
            }
        })
        // The RecyclerView is added in init, before any onInit, so JsonBaseView's rebuild never
        // removes it.
        addView(recyclerView)
    }

    fun setListType(listType: JsonListType) {
        recyclerView.layoutManager = when (listType) {
            JsonListType.VERTICAL -> LinearLayoutManager(context)
            JsonListType.HORIZONTAL -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            JsonListType.GRID -> GridLayoutManager(context, 2)
            JsonListType.GRID_THREE_COLUMN -> GridLayoutManager(context, 3)
            JsonListType.GRID_FOUR_COLUMN -> GridLayoutManager(context, 4)
        }
    }

    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
        // Item offsets are cached, so a new spacing only takes effect after
        // invalidateItemDecorations.
        recyclerView.invalidateItemDecorations()
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
        items.clear()
        // Throws JSONException if the text is not an array or an element is not an object.
        val array = JSONArray(dataListJson)
        for (i in 0 until array.length()) {
            items.add(array.getJSONObject(i).toString())
        }
        // Setting a new adapter, rather than sending a change notification, makes every row be
        // built again from the new strings.
        recyclerView.adapter = ItemAdapter()
    }

    private inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each position is its own view type, so a holder never serves another item. That is why
         * onCreateViewHolder can build from items[viewType] and binding has nothing to do.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = WidgetViewBuilder.createViewFromJson(parent.context, items[viewType], parent)
                ?: View(parent.context)
            return object : RecyclerView.ViewHolder(itemView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = items.size
    }
}
