/*
 * Contract for one item type in a RecyclerView list: it claims matching items, creates view
 * holders and binds an item at a position.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface RecyclerItemDelegate<D, VH : RecyclerView.ViewHolder> {
    fun onBindViewHolder(
        viewHolder: VH,
        item: D,
        position: Int,
        context: Context
    )

    fun newViewHolder(parent: ViewGroup): VH

    fun layoutRes(): Int

    fun isForViewTypeByItem(item: Any): Boolean
}
