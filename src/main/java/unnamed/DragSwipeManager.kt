/*
 * Adds drag-to-reorder and swipe-to-remove to a BaseQuickAdapter by pairing an ItemTouchHelper
 * with a DragAndSwipeCallback that is given this manager. The open on… methods take gesture
 * events, rewrite adapter.data, notify the adapter and pass positions on to the optional listeners
 * as data indices, which are adapter positions minus the header count. Set the enable flags and
 * call setLongPressDragEnabled before items are bound, because initDragView copies the current
 * listener onto each handle, then call attachToRecyclerView2.
 */
package unnamed

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

/**
 * 实现拖动&滑动
 */
open class DragSwipeManager(private val adapter: BaseQuickAdapter<*, *>) : ResultListener4 {

    companion object {
        /** 未设置拖动视图时的默认 ID */
        private const val DEFAULT_VALUE = 0
    }

    /** 拖动Item回调 */
    var itemDragListener: OnItemDragListener? = null

    /** 滑动Item回调 */
    var itemSwipeListener: OnItemSwipeListener? = null

    /**
     * Built in init by setupItemTouchHelper, so it is set before any other member is used; every
     * drag start goes through its startDrag.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    lateinit var itemTouchHelperCallback: DragAndSwipeCallback

    private var longPressDragEnabled = false

    private var dragEnabled = false

    private var swipeEnabled = false

    var longClickListener: View.OnLongClickListener? = null

    var touchListener: View.OnTouchListener? = null

    /**
     * Id of the child view in each item that acts as the drag handle; 0 means none, and then
     * initDragView attaches nothing.
     */
    var dragViewId = DEFAULT_VALUE

    /**
     * Assigns longPressDragEnabled directly rather than through setLongPressDragEnabled, so
     * longClickListener and touchListener both stay null until that setter is called.
     */
    init {
        //初始化Helper
        setupItemTouchHelper()
        //默认开启长按拖动
        longPressDragEnabled = true
    }

    /**
     * 初始化一个新的 ItemTouchHelper Callback
     */
    private fun setupItemTouchHelper() {
        itemTouchHelperCallback = DragAndSwipeCallback(this)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
    }

    /**
     * 检查滑动过程中的位置是否是有效的
     */
    private fun isValidPosition(position: Int) = position >= 0 && position < adapter.data.size


    /**
     * 设置是否能用长按拖动
     *
     * @param longPressDragEnabled 如果将其设置为 false，则按下时即开始拖动。
     */
    open fun setLongPressDragEnabled(longPressDragEnabled: Boolean) {

        // The branches are exclusive: one listener is built and the other set to null, matching
        // the single listener initDragView installs.
        this.longPressDragEnabled = longPressDragEnabled
        if (longPressDragEnabled) {
            touchListener = null
            longClickListener = View.OnLongClickListener { view ->
                //如果能够通过长按实现拖动
                if (isDragEnabled)
                    // The ViewHolder comes from the tag initDragView stores on the handle; the
                    // cast needs that tag to be present.
                    itemTouchHelper.startDrag((view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder))

                true
            }
        } else {
            //不能长按拖动
            touchListener = View.OnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN && !isLongPressDragEnabled) {
                    //是可以拖动的
                    if (isDragEnabled)
                        itemTouchHelper.startDrag((view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder))

                    // ACTION_DOWN is consumed whether or not a drag started; every other event
                    // returns false and passes on.
                    return@OnTouchListener true
                }
                return@OnTouchListener false
            }
            longClickListener = null
        }

    }

    /**
     * 设置 [OnItemSwipeListener]
     */
    override fun onSuccess(l: OnItemSwipeListener?) {
        itemSwipeListener = l
    }

    /**
     * 设置 [OnItemDragListener]
     */
    override fun onFailure(l: OnItemDragListener?) {
        itemDragListener = l
    }

    /**
     * [OnItemDragListener.onItemDragStart]
     */
    open fun onItemDragStart(viewHolder: RecyclerView.ViewHolder) {
        itemDragListener?.onItemDragStart(viewHolder, getViewHolderPosition(viewHolder))
    }

    open fun hasDragView(): Boolean {
        return dragViewId != 0
    }

    /**
     * [OnItemDragListener.onItemDragMoving]
     */
    open fun onItemMove(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {

        //拖动之前的viewHolder
        val from = getViewHolderPosition(source)
        //拖动到的viewHolder
        val to = getViewHolderPosition(target)


        // Both indices must lie inside adapter.data; a holder in the header or with NO_POSITION
        // (-1) gives a negative index and skips the reorder.
        if (isValidPosition(from) && isValidPosition(to)) {
            //如果这个viewHolder是往下拖
            if (from < to) {
                //如果从上往下拖动
                if (from < to) {
                    //循环排序
                    for (i in from until to) {
                        // Adjacent swaps move the dragged item one slot at a time: from 1 to 3
                        // swaps (1,2) then (2,3), leaving it at 3 and shifting the two items
                        // between up one.
                        Collections.swap(adapter.data, i, i + 1)//swap:交换
                    }
                }
                //如果从下往上拖动就执行。
            } else {
                //循环排序
                for (i in from downTo to + 1) {
                    // Moving up mirrors this: from 3 to 1 swaps (3,2) then (2,1). When from equals
                    // to, the range is empty and nothing swaps, yet notifyItemMoved still runs.
                    Collections.swap(adapter.data, i, i - 1)
                }
            }
            //刷新adapter上的布局
            adapter.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        }

        // Called even when the positions were invalid and nothing moved.
        itemDragListener?.onItemDragMoving(source, from, target, to)
    }

    /**
     * 计算 [RecyclerView.ViewHolder]在数据中的下标（减去头部布局的数量）
     */
    fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int {
        // With one header, adapterPosition 3 gives index 2; NO_POSITION (-1) gives a negative
        // value that isValidPosition rejects.
        return viewHolder.adapterPosition - adapter.getHeaderLayoutCount()
    }

    /**
     * 拖动结束
     */
    open fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder) {

        itemDragListener?.onItemDragEnd(viewHolder, getViewHolderPosition(viewHolder))

    }


    fun initDragView(holder: BaseViewHolder) {

        // Wires the handle only when drag is on, a handle id is set and the layout contains it;
        // the listener is whichever one setLongPressDragEnabled last built, and may be null.
        if (dragEnabled && hasDragView()) {
            val dragView = holder.itemView.findViewById<View>(dragViewId)
            if (dragView != null) {
                dragView.setTag(R.id.BaseQuickAdapter_viewholder_support, holder)
                if (isLongPressDragEnabled) {
                    dragView.setOnLongClickListener(longClickListener)
                } else {
                    dragView.setOnTouchListener(touchListener)
                }
            }
        }

    }

    /** 设置是否可以实现拖动 */
    fun setDragEnabled(dragEnabled: Boolean) {
        this.dragEnabled = dragEnabled
    }

    /** 通过它来判断提是否可以通过拖动Item来实现交换位置 */
    val isDragEnabled: Boolean
        get() = dragEnabled

    /** 是否可以滑动Item */
    fun isSwipeEnabled() = swipeEnabled

    /**
     * 获取是否能够长按拖动列表Item
     */
    open val isLongPressDragEnabled: Boolean
        get() = longPressDragEnabled

    /**
     * 设置滑动，可以利用这个方法实现滑动
     */
    fun setSwipeEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }

    open fun onChildDraw(
        c: Canvas?,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {

        //如果已经设置了支持滑动
        if (swipeEnabled)
            // Swipe drawing is passed on only while swipe is enabled.
            itemSwipeListener?.onItemSwipeMoving(c, viewHolder, dX, dY, isCurrentlyActive)

    }

    fun attachToRecyclerView2(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * 滑动Item开始
     */
    open fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder) {
        //如果设置支持滑动
        if (swipeEnabled)
            itemSwipeListener?.onItemSwipeStart(viewHolder, getViewHolderPosition(viewHolder))
    }

    /**
     * 滑动结束
     */
    open fun onItemSwipeClear(viewHolder: RecyclerView.ViewHolder) {
        //如果设置滑动
        if (swipeEnabled)
            itemSwipeListener?.clearView(viewHolder, getViewHolderPosition(viewHolder))
    }

    open fun onItemSwiped(viewHolder: RecyclerView.ViewHolder) {


        val pos = getViewHolderPosition(viewHolder)
        if (isValidPosition(pos)) {
            // Removes by data index but notifies by adapter position, which keeps the header
            // offset: with one header, adapterPosition 4 removes data[3] and notifies item 4.
            adapter.data.removeAt(pos)
            adapter.notifyItemRemoved(viewHolder.adapterPosition)

            // The item is removed even when swipe is disabled; only the listener call depends on
            // the flag.
            if (swipeEnabled) {
                itemSwipeListener?.onItemSwiped(viewHolder, pos)
            }
        }
    }
}
