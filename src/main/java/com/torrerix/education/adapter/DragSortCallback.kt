/*
 * Lets the user reorder wrong-note subjects by long-press drag while allowDrag is true, but the
 * first row can never be moved or dropped onto. Each accepted move goes to the adapter. When the
 * drag ends, every row after the first gets a fresh sortOrder and the list goes to onOrderChanged.
 */
package com.torrerix.education.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNotesSubjectEntity

/// 拖动排序回调核心 ItemTouchHelper.Callback
class DragSortCallback(
    private val adapter: WrongNotesSubjectAdapter,
    var allowDrag: Boolean = false,
    /// 拖动结束后回调重排好序的列表
    private val onOrderChanged: (List<SubjectWithNoteCount>) -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // allowDrag is a var read on each call, so it can be toggled without making a new
        // callback; zero flags make the row immovable.
        if (!allowDrag) return makeMovementFlags(0, 0)
        // 首项（position=0）不允许拖动
        if (viewHolder.absoluteAdapterPosition == 0) return makeMovementFlags(0, 0)
        // Swipe flags are zero, so onSwiped has nothing to handle.
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0
        )
    }

    override fun isLongPressDragEnabled(): Boolean = allowDrag

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // 不允许拖到首位之上
        if (target.absoluteAdapterPosition == 0) return false
        adapter.moveItem(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // 拖动结束，清除选中状态时回调
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            val list = adapter.currentList.drop(1) // 跳过首项
            // 分配新的 sortOrder：越靠前越大
            val total = list.size
            val reordered = list.mapIndexed { index, item ->
                item.copy(subject = item.subject.copy(sortOrder = total - 1 - index))
            }
            onOrderChanged(reordered)
        }
    }
}
