/*
 * Runs a five-in-a-row board game inside one custom View. The board is a grid of ints where 0 is
 * empty and 1 or 2 is a player; onDraw paints it as a grid with black and white circles. A touch
 * snaps to the nearest intersection, places currentPlayer's piece, then checkWin and isBoardFull
 * decide between a result dialog and a turn change. In PVE mode the touch handler posts aiMove,
 * which places aiPlayer's piece next to the human's last move. moveHistory records every placement
 * and drives undo and surrender, and setMode picks the mode by calling reset.
 */
package com.torrerix.component.view

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import com.torrerix.component.dialog.StepFiveChessFinalPVPDialog
import com.torrerix.component.dialog.StepFiveChessFinalPveDialog
import unnamed.StringDecoder

@Suppress("UNREACHABLE_CODE")
class ChessBoardView @JvmOverloads constructor(
    context: Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 游戏回调接口
    interface GameCallback {
        /**
         * Every result dialog's exit lambda calls this.
         */
        fun onExit()
        fun onRestart()
        /**
         * Passed as the text argument to every result dialog built below.
         */
        val message: String
    }

    // 走法记录数据类
    data class Move(val row: Int, val col: Int, val player: Int)

    // 管理所有棋盘和游戏状态
    private var board = Array(15) { IntArray(15) }
    /**
     * Holds 1 or 2; touches write this value into the board, and checkWin counts only cells equal
     * to it.
     */
    private var currentPlayer = 1
    /**
     * While true, touches are ignored and undo returns early.
     */
    private var gameOver = false
    private var pveMode = false
    private var callback: GameCallback? = null

    // 棋盘尺寸设置 (可配置)
    var rows = 15
        set(value) {
            // Values below 5 are raised to 5, so setting 3 gives 5. allocateBoard then replaces
            // the array, which drops all pieces but leaves moveHistory untouched.
            field = value.coerceAtLeast(5)
            allocateBoard()
        }
    var cols = 15
        set(value) {
            field = value.coerceAtLeast(5)
            allocateBoard()
        }

    // 视觉设置
    private val backgroundColor = Color.parseColor(StringDecoder.decode(""))
    private val borderColor = Color.parseColor(StringDecoder.decode(""))
    private val gridColor = Color.parseColor(StringDecoder.decode(""))
    /**
     * Stays 0 until onSizeChanged runs, so layout math before the first size pass places
     * everything at the offset.
     */
    private var cellSize = 0f
    private var pieceMargin = 4f
    private val moveHistory = mutableListOf<Move>()
    /**
     * Set true by each accepted touch and false by undo, which allows one undo per move.
     */
    private var canUndo = true
    /**
     * In PVE mode reset reassigns this and aiPlayer at random.
     */
    var humanPlayer = 1
    var aiPlayer = 2
    // 设置回调
    fun setGameCallback(callback: GameCallback) {
        this.callback = callback
    }

    /**
     * The board array is rebuilt, but cellSize is recomputed only in onSizeChanged.
     */
    private fun allocateBoard() {
        board = Array(rows) { IntArray(cols) }
        requestLayout()
        invalidate()
    }
    /**
     * Passes 0 as the winner type to mark a draw. Nothing is shown when no callback is set.
     */
    private fun showDrawResult() {
        callback?.let { resultCallback ->
            val dialog: Dialog = if (pveMode) {
                StepFiveChessFinalPveDialog(
                    context,
                    0,
                    resultCallback.message,
                    { callback?.onRestart() },
                    { callback?.onExit() }
                )
            } else {
                StepFiveChessFinalPVPDialog(
                    context,
                    0,
                    resultCallback.message,
                    { callback?.onRestart() },
                    { callback?.onExit() }
                )
            }
            dialog.show()
        }
    }
    private fun notifyWinner() {
        if (pveMode) {
            // Shows a dialog only when currentPlayer equals humanPlayer or aiPlayer; any other
            // value shows nothing.
            when (currentPlayer) {
                humanPlayer, aiPlayer -> {
                    showPveWinner()
                }
            }
        } else {
            showPvpWinner()
        }
    }
    private fun showPvpWinner() {
        val winnerType = currentPlayer
        callback?.let { resultCallback ->
            StepFiveChessFinalPVPDialog(
                context,
                winnerType,
                resultCallback.message,
                { callback?.onRestart() },
                { callback?.onExit() }
            ).show()
        }
    }
    /**
     * Always writes aiPlayer. checkWin compares cells against currentPlayer, so the result depends
     * on what currentPlayer holds when this runs.
     */
    private fun placePiece(row: Int, col: Int) {
        board[row][col] = aiPlayer
        moveHistory.add(Move(row, col, aiPlayer))
        if (checkWin(row, col)) {
            gameOver = true
            notifyWinner()
        } else {
            // No full-board check is done on this path.
            currentPlayer = humanPlayer
        }
        invalidate()
    }
    private fun showPveWinner() {
        // Maps to 1 when the human holds the turn and 2 otherwise, whatever the numbers of
        // humanPlayer and aiPlayer are.
        val winnerType = if (currentPlayer == humanPlayer) 1 else 2

        callback?.let { resultCallback ->
            StepFiveChessFinalPveDialog(
                context,
                winnerType,
                resultCallback.message,
                { callback?.onRestart() },
                { callback?.onExit() }
            ).show()
        }
    }
    private fun isBoardFull(): Boolean {
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                if (board[row][col] == 0) return false
            }
        }
        return true
    }
    /**
     * With no human move in history, a random empty cell is played. Otherwise a free neighbour of
     * the human's latest move is preferred.
     */
    private fun aiMove() {
        // 找到玩家最后一步棋
        val lastPlayerMove = moveHistory.lastOrNull { it.player == humanPlayer } ?: run {
            // Returns without moving when the board has no empty cell.
            val emptyCell = findRandomEmptyCell() ?: return
            placePiece(emptyCell.first, emptyCell.second)
            return
        }

        // 尝试在玩家周围寻找空位
        val directions = listOf(
            -1 to -1, -1 to 0, -1 to 1,
            0 to -1, 0 to 1,
            1 to -1, 1 to 0, 1 to 1
        )

        // Keeps only in-bounds empty neighbours. For a last human move at (0,0), just (0,1), (1,0)
        // and (1,1) can qualify.
        val possibleMoves = directions.mapNotNull { (dr, dc) ->
            val r = lastPlayerMove.row + dr
            val c = lastPlayerMove.col + dc
            if (r in 0 until rows && c in 0 until cols && board[r][c] == 0) {
                r to c
            } else null
        }

        // 随机选择一个周围可用的位置，如果没有则随机选择一个空位
        val move = possibleMoves.randomOrNull()
            ?: findRandomEmptyCell()
            ?: return

        // 落子
        placePiece(move.first, move.second)
    }
    private fun drawPieces(canvas: Canvas) {
        // A radius of 0.4 cell leaves a 0.2-cell gap between adjacent pieces.
        val pieceRadius = cellSize * 0.4f
        // Centres the grid horizontally. With width 1000 and cellSize 56.67 for 15 columns, the
        // offset is (1000 - 793.3) / 2 ≈ 103.3.
        val offsetX = (width - cellSize * (cols - 1)) / 2

        for (row in 0 until rows) {
            for (col in 0 until cols) {
                if (board[row][col] != 0) {
                    val x = offsetX + col * cellSize
                    // The vertical start reuses the horizontal offset, so the grid's top margin
                    // equals its side margin.
                    val y = offsetX + row * cellSize

                    // 添加阴影效果
                    piecePaint.setShadowLayer(
                        6f,
                        2f,
                        2f,
                        if (board[row][col] == 1) Color.argb(100, 0, 0, 0) else Color.argb(80, 105, 105, 105)
                    )
                    // Value 1 is drawn black and any other non-zero value white.
                    piecePaint.color = if (board[row][col] == 1) Color.BLACK else Color.WHITE

                    canvas.drawCircle(x, y, pieceRadius, piecePaint)
                }
            }
        }

        // piecePaint is used only here; this resets it for the next frame.
        piecePaint.clearShadowLayer()
    }
    /**
     * Counts the placed stone plus matching runs in both senses of each axis. With row 7 holding
     * stones at columns 3 to 6 and a new one at column 7, the backward walk adds 4, giving 5, so
     * the result is true. Runs longer than five also win.
     */
    private fun checkWin(row: Int, col: Int): Boolean {
        val directions = listOf(
            0 to 1,   // 水平
            1 to 0,   // 垂直
            1 to 1,   // 对角线
            1 to -1   // 反对角线
        )

        for ((dx, dy) in directions) {
            var count = 1

            // 正方向检查
            var r = row + dx
            var c = col + dy
            // The bounds test runs before indexing, which stops the walk at the edges.
            while (r in 0 until rows && c in 0 until cols && board[r][c] == currentPlayer) {
                count++
                r += dx
                c += dy
            }

            // 反方向检查
            r = row - dx
            c = col - dy
            while (r in 0 until rows && c in 0 until cols && board[r][c] == currentPlayer) {
                count++
                r -= dx
                c -= dy
            }

            if (count >= 5) return true
        }
        return false
    }
    private fun drawBackground(canvas: Canvas) {
        // 绘制棋盘背景
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        // 绘制边框
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), borderPaint)
    }
    private fun findRandomEmptyCell(): Pair<Int, Int>? {
        val emptyCells = mutableListOf<Pair<Int, Int>>()
        for (i in 0 until rows) {
            for (j in 0 until cols) {
                if (board[i][j] == 0) {
                    emptyCells.add(i to j)
                }
            }
        }
        // Returns null when the board is full.
        return emptyCells.randomOrNull()
    }
    fun reset() {
        // 重置棋盘和游戏状态
        for (i in 0 until rows) board[i].fill(0)

        if (pveMode) {
            // PVE模式：随机决定玩家和AI
            val isHumanFirst = java.util.Random().nextBoolean()
            humanPlayer = if (isHumanFirst) 1 else 2
            aiPlayer = if (humanPlayer == 1) 2 else 1
            currentPlayer = if (isHumanFirst) humanPlayer else aiPlayer
            if (currentPlayer == aiPlayer) {
                // The posted aiMove runs after reset returns, so it sees the cleared history and
                // the currentPlayer value set below.
                post { aiMove() }
            }
        } else {
            // PVP模式，玩家1先手
            currentPlayer = 1
        }
        gameOver = false
        // This runs after both branches, so currentPlayer always ends as 1.
        currentPlayer = 1
        moveHistory.clear()
        invalidate()
    }

    /**
     * Pieces are drawn last so they sit on top of the grid lines.
     */
    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawGrid(canvas)
        drawPieces(canvas)
    }
    private fun drawGrid(canvas: Canvas) {
        // 计算绘制参数
        val boardWidth = width - cellSize * (cols - 1)
        val offsetX = boardWidth / 2
        // Used only for the bottom end of the vertical lines.
        val availableHeight = height - 2 * pieceMargin
        // 绘制网格线
        for (row in 0 until rows) {
            val y = offsetX + row * cellSize  // 保持宽度偏移
            canvas.drawLine(offsetX, y, width - offsetX, y, gridPaint)
        }
        for (col in 0 until cols) {
            val x = offsetX + col * cellSize
            // Vertical lines are inset by pieceMargin at both ends, while horizontal lines run the
            // full board width.
            canvas.drawLine(x, offsetX + pieceMargin, x, availableHeight - offsetX - pieceMargin, gridPaint)
        }
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算适应屏幕的格子大小
        cellSize = width.coerceAtMost(height) * 0.85f / rows.coerceAtLeast(cols)
        // gridPaint is declared later but is initialised during construction, before any size
        // change. The result is 1.8 * 2 = 3.6.
        pieceMargin = gridPaint.strokeWidth * 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while the game is over also stops the rest of the gesture from being
        // delivered.
        if (gameOver) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 计算触摸位置对应的行列
                val offsetX = (width - cellSize * (cols - 1)) / 2
                val offsetY = offsetX

                // Adding half a cell rounds to the nearest intersection. A touch at offsetX + 1.6
                // cells gives 2.1, which truncates to column 2.
                val col = (event.x - offsetX + cellSize / 2) / cellSize
                val row = (event.y - offsetY + cellSize / 2) / cellSize

                // Negative values are rejected, while values up to cols inclusive pass and are
                // clamped to the last index.
                if (col in 0f..cols.toFloat() && row in 0f..rows.toFloat()) {
                    val rowInt = row.toInt().coerceIn(0, rows - 1)
                    val colInt = col.toInt().coerceIn(0, cols - 1)

                    if (board[rowInt][colInt] == 0) {
                        // 确保位置有效且未被占用
                        board[rowInt][colInt] = currentPlayer
                        moveHistory.add(Move(rowInt, colInt, currentPlayer))
                        // 检查是否获胜
                        if (checkWin(rowInt, colInt)) {
                            gameOver = true
                            notifyWinner()
                        }
                        // 检查平局（棋盘已满）
                        else if (isBoardFull()) {
                            gameOver = true
                            showDrawResult()
                        } else {
                            // Alternates 1 and 2; in PVE mode the next lines override the result
                            // with aiPlayer.
                            currentPlayer = if (currentPlayer == 1) 2 else 1

                            // 在 PVE 模式下，玩家下完后立即触发 AI 落子
                            if (pveMode && !gameOver) {
                                currentPlayer = aiPlayer
                                // Posting lets this touch finish and redraw before the AI move
                                // runs as a later message.
                                post { aiMove() } // 延迟执行，避免阻塞主线程
                            }
                        }
                        canUndo = true
                        invalidate()
                    }
                    return true
                }
                // A touch outside the grid is not consumed.
                return false
            }
        }
        // Only ACTION_DOWN places pieces; other actions go to the default handling.
        return super.onTouchEvent(event)
    }

    //悔棋功能（pve悔棋同时撤回玩家和AI的棋）
    fun undo() {
        // After one undo, further attempts show a Toast until the next accepted touch.
        if (!canUndo) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }

        if (gameOver || moveHistory.isEmpty()) return

        if (pveMode) {
            // Removes the two most recent moves, normally the AI reply and the human move before
            // it.
            if (moveHistory.size >= 2) {
                // 正常情况：撤销最后两步（AI和玩家）
                repeat(2) {
                    val lastMove = moveHistory.removeLast()
                    board[lastMove.row][lastMove.col] = 0
                }
                // 设置为玩家回合
                currentPlayer = humanPlayer
            } else if (moveHistory.size == 1) {
                // 只有AI走了第一步（玩家是2号位）
                if (currentPlayer == humanPlayer) return // 玩家尚未走第一步不能悔棋
                val lastMove = moveHistory.removeLast()
                board[lastMove.row][lastMove.col] = 0
                currentPlayer = aiPlayer
            }
        } else {
            // PVP模式：只撤销一步
            val lastMove = moveHistory.removeLast()
            board[lastMove.row][lastMove.col] = 0
            // Gives the turn back to whoever made the removed move.
            currentPlayer = lastMove.player // 切换回撤销棋子的玩家
        }

        canUndo = false
        invalidate()
    }

    // 切换对战模式并重新开始
    fun setMode(pve: Boolean) {
        pveMode = pve
        // Every mode switch clears the board and history.
        reset()
    }

    //pve认输（只要有棋，即可认输，不必等待自己回合）
    fun surrenderPve() {
        // Winner type 2 is the value showPveWinner uses when the human does not hold the turn.
        if (moveHistory.size > 0) {
            callback?.let { resultCallback ->
                StepFiveChessFinalPveDialog(
                    context,
                    2,
                    resultCallback.message,
                    { callback?.onRestart() },
                    { callback?.onExit() }
                ).show()
            }
        } else {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        }
    }
    fun surrenderPvp() {
        if (moveHistory.size > 0) {
            callback?.let { resultCallback ->
                val winner = if (currentPlayer == 1) 2 else 1

                StepFiveChessFinalPVPDialog(
                    context,
                    winner,
                    resultCallback.message,
                    { callback?.onRestart() },
                    { callback?.onExit() }
                ).show()
            }
        } else {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
        }
    }
    // 初始化画笔
    private val backgroundPaint = Paint().apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        color = borderColor
        style = Paint.Style.STROKE
        // The 8px stroke is centred on the view's edges, so about half of it falls outside the
        // view and is not visible.
        strokeWidth = 8f
    }

    private val gridPaint = Paint().apply {
        color = gridColor
        strokeWidth = 1.8f
    }
    /**
     * Anti-aliasing smooths circle edges; the grid and border paints draw without it.
     */
    private val piecePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
}
