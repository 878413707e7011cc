/*
 * Adds an item list to the ViewBinding adapter and binds each row through a binder lambda that
 * gets the adapter itself, the row's binding, its item and its position. Insertions and removals
 * notify the exact changed positions, while replacing or clearing the list redraws everything.
 * onBindViewHolder is overridden, so the base onBindItem hook is not called.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

open class BindingAdapter<T, VB: ViewBinding>(inflater: (inflater: LayoutInflater) -> VB,
                                              private val binder: (adapter: BindingAdapter<T, VB>, binding: VB, data: T, position: Int) -> Unit
) :BaseViewBindingRecycleViewAdapter<VB>(inflater) {

    private var items: MutableList<T> = mutableListOf()

    /**
     * Returns the live list; after setItems swaps in a new list, a reference returned earlier
     * still shows the old items.
     */
    fun getItems(): List<T> = items

    override fun getItemCount(): Int = items.size

    fun addItems(newItems: List<T>, startIndex: Int = this.items.size) {
        // Out-of-range starts are clamped: with 3 items, startIndex 10 appends at 3 and startIndex
        // -2 inserts at 0.
        val index = startIndex.coerceIn(0, items.size)
        items.addAll(index, newItems)
        notifyItemRangeInserted(index, newItems.size)
    }

    fun addItem(item: T, startIndex: Int = this.items.size) {
        val index = startIndex.coerceIn(0, items.size)
        items.add(index, item)
        notifyItemInserted(index)
    }

    fun removeItem(item: T) {
        // indexOf finds the first equal item, so each call removes only one of several duplicates.
        val index = items.indexOf(item)
        if (index != -1) {
            removeItemAt(index)
        }
    }

    fun removeItemAt(index: Int) {
        // Invalid indices are ignored silently instead of throwing.
        if (index < 0 || index > items.size - 1) {
            return
        }
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataList: List<T>) {
        // This copies the input, so later changes to dataList don't reach the adapter.
        items = dataList.toMutableList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewBindingRecycleViewAdapter.ViewBindingViewHolder<VB>, position: Int) {
        val item = items[position]
        binder(this, holder.binding, item, position)
    }
}
