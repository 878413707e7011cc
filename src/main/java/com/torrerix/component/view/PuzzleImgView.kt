/*
 * Turns an image loaded from a URL into a 3×3 puzzle: the bitmap is cut into nine pieces,
 * shuffled, and shown as ImageViews in a GridLayout that fills this layout. Each piece's touch
 * listener drags it with the finger; when its centre gets near a piece in a grid-adjacent cell,
 * both views animate into each other's places and their entries in tiles are swapped. The fields
 * dragging, draggedView, dragIndex, originalX/Y and animating are shared by the listener,
 * swapTiles and the delayed finishSwap. While animating is true, touches are intercepted and new
 * drags are refused. When every tile's index equals its list position, touch is locked and the
 * finish callback runs.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import com.torrerix.component.data.PuzzleData
import com.torrerix.component.data.PuzzleImgData
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder
import java.util.Collections
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * It has no children until setImgUrl's image load succeeds and the grid is built.
 */
open class PuzzleImgView constructor(
    context: Context,
    attributeSet: AttributeSet?

) : FrameLayout(context, attributeSet) {

    /**
     * Only splitBitmap reads this.
     */
    private var sourceBitmap: Bitmap? = null
    private var imgUrl: String = ""

    /**
     * Holds the nine pieces in shuffled order; list position becomes the grid cell in buildGrid,
     * while PuzzleData's index is the piece's original cell.
     */
    private val puzzlePieces = mutableListOf<PuzzleData>()

    //行列
    private val tiles = mutableListOf<PuzzleImgData>()
    /**
     * Pixels on every side of each cell, so neighbouring pieces end up 8 px apart.
     */
    private val margin = 4

    //拖动中的状态和位置
    private var dragIndex = -1
    /**
     * Becomes true only after the finger moves past 35 px, so draggedView can be set while this is
     * still false.
     */
    private var dragging = false
    private var animating = false
    /**
     * finishSwap runs 50 ms after this duration ends.
     */
    private val animDuration = 300L

    //拖动中的数据
    private var draggedView: ImageView? = null
    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Position of the touched piece at ACTION_DOWN; it is used to restore the piece on cancel and
     * as the other piece's target in swapTiles.
     */
    private var originalX = 0f
    private var originalY = 0f

    /**
     * Updated only when a click is accepted: clicks at 1000, 1300 and 1550 ms give accept, reject,
     * accept, because the reject leaves 1000 in place.
     */
    private var lastClickTime = 0L
    private val debounceMillis = 500L // 防抖动时间为 500 毫秒

    /**
     * 是否在 debounceMillis ms 内连续点击
     */
    fun isClickTooSoon(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastClickTime < debounceMillis) {
            true // 点击过于频繁，拦截事件
        } else {
            lastClickTime = currentTime
            false // 正常点击，允许事件传递
        }
    }

    /**
     * 拦截主流程
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true during a swap animation keeps every event away from the pieces until
        // finishSwap clears the flag.
        if (animating) {
            return true
        }

        // A second finger cancels any drag and the whole gesture is swallowed here.
        if (ev.pointerCount > 1) {

            // 多指：取消拖拽，复原位置、丢弃事件
            if (dragging) {
                Log.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )

                draggedView?.x = originalX
                draggedView?.y = originalY
                dragging = false
                draggedView = null
                dragIndex = -1
            }
            return true
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes queued work on the view's handler, such as a pending finishSwap, once the view
        // leaves the window.
        handler.removeCallbacksAndMessages(null)
    }

    private fun splitBitmap() {
        //拆分图片，并规划好每个拼图对应的数据，存入puzzlePieces
        sourceBitmap?.let { bmp ->
            val w = bmp.width
            val h = bmp.height
            // Integer division: a 305×407 bitmap gives 101×135 pieces, leaving 2 columns and 2
            // rows of pixels outside every piece.
            val pieceW = w / 3
            val pieceH = h / 3

            var y = 0
            for (row in 0..2) {
                var x = 0
                for (col in 0..2) {
                    // Row-major original cell, 0 to 8; row 1, col 2 gives 5.
                    val index = row * 3 + col
                    val left = x
                    val top = y
                    // right and bottom are a width and height for createBitmap, clamped so the
                    // region stays inside the bitmap.
                    val right = if (left + pieceW > w) w - left else pieceW
                    val bottom = if (top + pieceH > h) h - top else pieceH
                    val pieceBmp = Bitmap.createBitmap(bmp, left, top, right, bottom)
                    puzzlePieces.add(
                        PuzzleData(
                            index,
                            pieceBmp
                        )
                    )
                    x += pieceW
                }
                y += pieceH
            }

            // Shuffling happens after all nine pieces exist, so list order no longer matches
            // index; the shuffle can also leave them in solved order.
            Collections.shuffle(puzzlePieces)
        }
    }

    /**
     * 构建3×3图片布局
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun buildGrid() {
        val grid = GridLayout(context).apply {
            rowCount = 3 // 3行
            columnCount = 3 // 3列
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        // The list position decides the cell (row index/3, column index%3).
        puzzlePieces.forEachIndexed { index, data ->

            //顺序摆放ImageView
            val iv = ImageView(context).apply {

                setImageBitmap(data.bitmap)
                scaleType = ImageView.ScaleType.FIT_XY
                // The listener gets this view and the grid, because onPieceTouch reads their state
                // through them.
                setOnTouchListener { v, e -> onPieceTouch(this@PuzzleImgView, grid, v, e) }

            }

            //布局参数
            val lp = GridLayout.LayoutParams().apply {
                // Zero size with weight 1f makes the three rows and the three columns share the
                // space equally.
                width = 0
                height = 0
                rowSpec = GridLayout.spec(index / 3, 1, 1f)
                columnSpec = GridLayout.spec(index % 3, 1, 1f)
                setMargins(margin, margin, margin, margin)
            }

            //规划好iv的行列，并记录
            iv.layoutParams = lp
            // tiles follows the grid's cell order, so a tiles position means a current cell.
            tiles.add(PuzzleImgData(data.index, iv))
            grid.addView(iv)
        }

        addView(grid)
    }

    //切片点击事件
    private fun onPieceTouch(
        v: PuzzleImgView,
        grid: GridLayout,
        view: View,
        event: MotionEvent

    ): Boolean {

        // Multi-touch events are consumed so the piece never moves under two fingers.
        if (event.pointerCount > 1) {

            //多指状态时不拖动
            return true
        }

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {

                // Returning false on DOWN means this view receives none of the rest of the
                // gesture.
                if (v.isClickTooSoon()) {

                    //点击过快，忽略
                    return false
                }

                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))

                if (!v.animating && !v.dragging) {

                    v.touchStartX = event.rawX
                    v.touchStartY = event.rawY
                    v.originalX = view.x
                    v.originalY = view.y
                    v.dragging = false
                    // dragIndex is the tiles position at touch-down; isAdjacent compares it with
                    // the nearest cell.
                    v.draggedView = view as ImageView

                    //使用index记录被拖动的图片位置，判断相邻交换依据
                    v.dragIndex = v.tiles.indexOfFirst { it.image == view }
                } else {
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {

                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))

                // Raw screen coordinates keep the deltas independent of the piece's own movement.
                val dx = event.rawX - v.touchStartX
                val dy = event.rawY - v.touchStartY
                if (v.draggedView == null || v.animating) {

                    return true
                }

                // Example: dx 20 and dy 40 count as moved, because one axis passes 35.
                val moved = kotlin.math.abs(dx) > 35 || kotlin.math.abs(dy) > 35
                if (!v.dragging && moved) {
                    Log.d(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )

                    v.dragging = true
                    // This reorders the grid's children so the piece draws on top; finishSwap
                    // later re-adds all views in tiles order.
                    view.parent.bringChildToFront(view)
                }

                if (v.dragging) {
                    view.x = v.originalX + dx
                    view.y = v.originalY + dy

                    val nearest = v.findNearestIndex(v.draggedView!!)
                    if (nearest != -1 && v.isAdjacent(v.dragIndex, nearest)) {

                        //满足拖动条件且距离够近是交换拼图记录数据
                        Log.d(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )

                        // swapTiles sets animating, so later MOVE events return early until
                        // finishSwap.
                        v.swapTiles(v.dragIndex, nearest, grid)
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))

                // During a swap, the state is left for finishSwap to clear.
                if (!v.animating) {

                    //未在交换动画中时复原位置、清空状态
                    v.draggedView?.x = v.originalX
                    v.draggedView?.y = v.originalY

                    v.dragging = false
                    v.draggedView = null
                    v.dragIndex = -1
                }
            }

            else -> {

                return false
            }
        }

        return true
    }

    //判断拼图位置
    private fun findNearestIndex(draggedView: ImageView): Int {

        if (animating) {

            return -1
        }

        var bestIndex = -1
        // Only pieces whose centres lie within the smaller side divided by 1.3 qualify; a 100×120
        // piece gives about 76.9 px.
        var bestDistance =
            min(
                draggedView.width,
                draggedView.height
            ) / 1.3f
        // width / 2 is integer division before it is added to the float position.
        val centerX = draggedView.x + draggedView.width / 2
        val centerY = draggedView.y + draggedView.height / 2
        tiles.forEachIndexed { index, data ->
            val view = data.image

            if (view != draggedView) {

                val viewCenterX = view.x + view.width / 2
                val viewCenterY = view.y + view.height / 2
                val distance = sqrt(
                    ((centerX - viewCenterX).pow(2) +
                            (centerY - viewCenterY).pow(2))
                )
                // The last strict improvement wins, so the closest other piece's tiles position is
                // kept; the final check against the width never rejects it, because the threshold
                // starts below the width.
                if (distance < bestDistance) {
                    bestDistance = distance
                    bestIndex = index
                }
            }
        }

        //找到距离最近的index
        return if (bestDistance < draggedView.width) bestIndex else -1
    }

    //拖动事件的数据交换
    private fun swapTiles(index1: Int, index2: Int, grid: GridLayout) {

        if (animating) {
            return
        }

        // This is set before the animations start, so interception and the MOVE guard take effect
        // at once.
        animating = true
        val v1 = tiles[index1].image
        val v2 = tiles[index2].image

        //记录起点
        val pos1X = originalX
        // The dragged piece has moved away, so its cell position is taken from originalX/Y, not
        // from v1.
        val pos1Y = originalY
        val pos2X = v2.x
        val pos2Y = v2.y

        //交换
        val animator1 = v1.animate()
            .x(pos2X)
            .y(pos2Y)
            .setDuration(animDuration)
        val animator2 = v2.animate()
            .x(pos1X)
            .y(pos1Y)
            .setDuration(animDuration)
        animator1.start()
        animator2.start()

        //定时拖动完成
        v1.postDelayed({
            // Runs 350 ms later with both target positions, so the views settle exactly and tiles
            // is updated.
            finishSwap(
                index1,
                pos2X,
                pos2Y,
                index2,
                pos1X,
                pos1Y,
                grid
            )
        }, animDuration + 50)
    }

    //完成拖动
    private fun finishSwap(
        index1: Int,
        v1Pos1X: Float,
        v1Pos1Y: Float,
        index2: Int,
        v1Pos2X: Float,
        v1Pos2Y: Float,
        grid: GridLayout
    ) {

        //交换顺序和位置
        val temp = tiles[index1]
        // temp is the dragged entry and it is placed at the other piece's former spot.
        temp.image.x = v1Pos1X
        temp.image.y = v1Pos1Y
        tiles[index1] = tiles[index2]
        tiles[index2] = temp
        tiles[index1].image.x = v1Pos2X
        tiles[index1].image.y = v1Pos2Y

        //刷新数据顺序
        grid.removeAllViews()
        // Re-adding in tiles order also undoes the child reordering done by bringChildToFront.
        tiles.forEach { data -> grid.addView(data.image) }
        // isSolved has side effects: on success it locks every piece and calls finishCallback.
        if (isSolved()) {

            //拼图已复原
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        //状态复位
        animating = false
        // Dragging state is cleared here too, because ACTION_UP skipped it while animating.
        dragging = false
        draggedView = null
        dragIndex = -1
    }

    //是否3*3顺序复原
    @SuppressLint("ClickableViewAccessibility")
    private fun isSolved() =
        if (tiles.withIndex().all { (position, data) ->
                data.index == position
            }) {

            // Each listener is replaced by one that consumes every touch, so no further drags
            // start.
            tiles.forEach { data ->
                data.image.setOnTouchListener { v, e ->

                    //复原时锁定拖动
                    consumeTouch(
                        v,
                        e
                    )
                }
            }

            //执行结束回调
            finishCallback()
            true
        } else {

            false
        }

    //结束回调置空实现
    private var finishCallback: () -> Unit = {}

    /**
     * Replaces the default no-op callback; it takes effect only if set before the puzzle is
     * solved.
     */
    fun setFinishCallBack(callBack: () -> Unit) {

        finishCallback = callBack
    }

    //判断相邻位置
    private fun isAdjacent(index1: Int, index2: Int): Boolean {
        // Example: index 4 (row 1, col 1) is adjacent to 1, 3, 5 and 7; 0 is diagonal and so is
        // not.
        val row1 = index1 / 3
        val col1 = index1 % 3
        val row2 = index2 / 3
        val col2 = index2 % 3
        return (row1 == row2 && abs(col1 - col2) == 1) ||
                (col1 == col2 && abs(row1 - row2) == 1)
    }

    //锁定拖动，仅供复原时执行
    private fun consumeTouch(
        v: View,
        e: MotionEvent
    ): Boolean {

        // Returning true consumes the event without moving anything.
        return true
    }

    //获取图片，生成切片
    fun setImgUrl(imgUrl: String) {

        // Blank URLs are ignored and the current puzzle stays.
        if (imgUrl.isBlank()) {
            return
        }

        this.imgUrl = imgUrl
        // The bitmap is requested at 305×407.
        GlideUtils.loadBitmap(
            context,
            this.imgUrl,
            305,
            407,
            {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                //设置Bitmap，分割切片，构建切片网格
                sourceBitmap = it
                // Everything is cleared before rebuilding so a second URL does not stack pieces or
                // grids.
                puzzlePieces.clear()
                tiles.clear()
                removeAllViews()
                splitBitmap()
                buildGrid()
            },
            {
                //失败打印日志
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        )
    }
}
