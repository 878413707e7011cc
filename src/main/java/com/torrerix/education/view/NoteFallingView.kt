/*
 * A View that animates sprites falling through its area and lets the user light them by tapping. A
 * Handler on the main looper runs two messages that re-post themselves. One moves every sprite and
 * redraws about every 16 ms. The other spawns a sprite from a random (unlit, lit) image pair every
 * spawnFrequency ms. Sprites that fall past the bottom edge plus a margin are removed and their
 * bitmaps recycled. A tap on an unlit sprite lights it, counts it and passes its tag to the
 * listener. Nothing spawns until addImagePair has been called, and detaching stops both loops and
 * frees all bitmaps.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.torrerix.education.R

import kotlin.random.Random

import unnamed.ImageLoader3
import unnamed.LampSprite
import unnamed.StringDecoder

class NoteFallingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = StringDecoder.decode("")
        /**
         * Sprite size in dp, turned into pixels below; at density 2.0 a note is 180 by 196 px.
         */
        private const val NOTE_WIDTH_DP = 90f
        private const val NOTE_HEIGHT_DP = 98f
        /**
         * These codes tell the frame loop and the spawn loop apart inside handler.
         */
        private const val FRAME_MSG = 1
        private const val SPAWN_MSG = 2
    }

    private val bitmapLoader = BitmapLoader(context)
    private val notes = mutableListOf<LampSprite>()
    /**
     * Each pair holds the unlit image path or resource name first and the lit one second.
     */
    private var imagePairs = mutableListOf<Pair<String, String>>() // 多组 (未点亮, 点亮)
    /**
     * Pixels added to a new sprite's y on each frame, copied into the sprite when it spawns.
     */
    private var fallSpeed = 5f
    private var spawnFrequency = 1000L
    /**
     * When true, new sprites start lit.
     */
    private var allLit = false
    private var listener: OnNoteCheckedListener? = null
    private val random = Random.Default
    private var checkedCount = 0
    private val bottomMarginDp = 20f

    private val density: Float = context.resources.displayMetrics.density
    private val noteWidth: Float = NOTE_WIDTH_DP * density
    private val noteHeight: Float = NOTE_HEIGHT_DP * density
    /**
     * Extra distance below the bottom edge that a sprite's lower edge must pass before it is
     * removed.
     */
    private var bottomMargin: Float = bottomMarginDp * density

    /**
     * Runs on the main looper, so frame updates, spawns and touch handling all use notes on the
     * same thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                FRAME_MSG -> {
                    updateNotes()
                    invalidate()
                    // This re-post keeps the loop running until stopLoop removes the pending
                    // message.
                    sendEmptyMessageDelayed(FRAME_MSG, 16)
                }
                SPAWN_MSG -> {
                    spawnNote()
                    // spawnFrequency is read on each re-post, so a new value takes effect after
                    // the spawn already queued.
                    sendEmptyMessageDelayed(SPAWN_MSG, spawnFrequency)
                }
            }
        }
    }

    /**
     * XML attributes can override the defaults of 5 px per frame and 1000 ms.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NoteFallingView, 0, 0)
            fallSpeed = typedArray.getFloat(R.styleable.NoteFallingView_fallSpeed, 5f)
            spawnFrequency = typedArray.getInt(R.styleable.NoteFallingView_spawnFrequency, 1000).toLong()
            typedArray.recycle()
        }
        // The loop starts before layout; spawns while width is 0 are skipped in spawnNote.
        startLoop()
    }

    /**
     * Each note moves by its own speed, so setFallSpeed only affects notes spawned later. The
     * explicit iterator allows removal during the loop.
     */
    private fun updateNotes() {
        val iterator = notes.iterator()
        while (iterator.hasNext()) {
            val note = iterator.next()
            note.y += note.speed
            // Example: with height 1000, margin 40 and note height 196, a note is removed once y
            // exceeds 844.
            if (note.y + note.height > height + bottomMargin) {
                iterator.remove()
                // 回收位图内存
                if (!note.unlitBitmap.isRecycled) {
                    // The note is out of the list before recycling, so onDraw never draws a
                    // recycled bitmap from it.
                    note.unlitBitmap.recycle()
                    Log.d(TAG, "${StringDecoder.decode("")}${note.tag}${StringDecoder.decode("")}")
                }
                if (!note.litBitmap.isRecycled) {
                    note.litBitmap.recycle()
                    Log.d(TAG, "${StringDecoder.decode("")}${note.tag}${StringDecoder.decode("")}")
                }
            }
        }
    }

    private fun spawnNote() {
        // With no pairs nothing is spawned, but the spawn loop keeps rescheduling.
        if (imagePairs.isEmpty()) {
            Log.w(TAG, StringDecoder.decode(""))
            return
        }
        if (width == 0) {
            Log.w(TAG, StringDecoder.decode(""))
            return
        }
        
        // 随机选择一组图片
        val (unlitImg, litImg) = imagePairs.random(random)
        
        // 加载并复制位图
        val unlitBitmap = bitmapLoader.loadBitmap(unlitImg)?.copy(Bitmap.Config.ARGB_8888, true)
        // Each sprite gets its own mutable copy, so recycling it on removal leaves other sprites
        // made from the same image untouched.
        val litBitmap = bitmapLoader.loadBitmap(litImg)?.copy(Bitmap.Config.ARGB_8888, true)
        
        // If either image fails to load, no sprite is created.
        if (unlitBitmap == null || litBitmap == null) {
            Log.e(TAG, StringDecoder.decode(""))
            return
        }
        
        // Random left edge in 0 until width minus noteWidth; with width 1080 and noteWidth 180, x
        // falls in 0 to 900. A narrower view pins x to 0.
        val rand = (width - noteWidth).let { if (it > 0) random.nextFloat() * it else 0f }
        // y = -noteHeight starts the sprite fully above the top edge.
        notes += LampSprite(
            x = rand,
            y = -noteHeight,
            width = noteWidth,
            height = noteHeight,
            state = if (allLit) ImageState.LIT else ImageState.UNLIT,
            speed = fallSpeed,
            tag = (1..12).random(random),
            unlitBitmap = unlitBitmap,
            litBitmap = litBitmap
        )
        Log.d(TAG, "${StringDecoder.decode("")}${notes.last().tag}${StringDecoder.decode("")}${notes.size}")
    }

    /**
     * Picks the first matching unlit note, so the earlier-spawned note wins where notes overlap.
     * Lit notes are skipped, so each note counts at most once.
     */
    private fun checkHit(touchX: Float, touchY: Float): Boolean {
        val note = notes.firstOrNull {
            it.state == ImageState.UNLIT &&
                    touchX in it.x..(it.x + it.width) &&
                    touchY in it.y..(it.y + it.height)
        }
        // True consumes the down event only on a hit.
        return note?.let {
            it.state = ImageState.LIT
            checkedCount++
            listener?.onNoteChecked(it.tag)
            true
        } ?: false
    }

    fun isAllLit() = allLit
    fun getCheckedNumber() = checkedCount

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Loops stop before bitmaps are recycled, so no frame or spawn runs on freed bitmaps.
        stopLoop()
        // 回收所有位图内存
        notes.forEach { note ->
            if (!note.unlitBitmap.isRecycled) note.unlitBitmap.recycle()
            if (!note.litBitmap.isRecycled) note.litBitmap.recycle()
        }
        notes.clear()
        // After clearing, spawnNote produces nothing until pairs are added again.
        imagePairs.clear()
        Log.d(TAG, StringDecoder.decode(""))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bitmaps are drawn unscaled at the sprite's top-left corner.
        notes.forEach { note ->
            val bitmap = if (note.state == ImageState.UNLIT) note.unlitBitmap else note.litBitmap
            if (!bitmap.isRecycled) {
                canvas.drawBitmap(bitmap, note.x, note.y, null)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            Log.d(TAG, "${StringDecoder.decode("")}${width}${StringDecoder.decode("")}${height}")
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is tested for hits; every other action goes to the default handling.
        return if (event.action == MotionEvent.ACTION_DOWN) {
            checkHit(event.x, event.y)
        } else super.onTouchEvent(event)
    }

    /**
     * Sets the flag for future spawns and marks every current note lit, without changing
     * checkedCount or calling the listener.
     */
    fun setAllLit(allLit: Boolean) {
        this.allLit = allLit
        notes.forEach { it.state = ImageState.LIT }
        invalidate()
    }
    
    /**
     * 设置下坠速度
     * @param speed 下坠速度，单位：像素/帧
     */
    fun setFallSpeed(speed: Float) {
        // For example, 0.5 becomes 1.
        this.fallSpeed = speed.coerceAtLeast(1f) // 确保最小速度为1
    }

    /**
     * An overload with a different parameter type, so View.setOnClickListener is left as it is.
     */
    fun setOnClickListener(listener: OnNoteCheckedListener) {
        this.listener = listener
    }
    
    /**
     * 设置生成频率
     * @param frequency 生成频率，单位：毫秒
     */
    fun setSpawnFrequency(frequency: Long) {
        // For example, 50 becomes 100.
        this.spawnFrequency = frequency.coerceAtLeast(100) // 确保最小频率为100ms
    }

    /**
     * 添加一组图片对
     * @param unlitImgPath 未点亮状态图片路径
     * @param litImgPath 点亮状态图片路径
     */
    fun addImagePair(unlitImgPath: String, litImgPath: String) {
        imagePairs.add(Pair(unlitImgPath, litImgPath))
        Log.d(TAG, "${StringDecoder.decode("")}${unlitImgPath}${StringDecoder.decode("")}${litImgPath}${StringDecoder.decode("")}${imagePairs.size}")
    }

    fun startLoop() {
        // Pending messages are removed first, so repeated calls never leave two loops of the same
        // kind running.
        handler.removeMessages(FRAME_MSG)
        handler.removeMessages(SPAWN_MSG)
        handler.sendEmptyMessage(FRAME_MSG)
        handler.sendEmptyMessage(SPAWN_MSG)
        Log.d(TAG, StringDecoder.decode(""))
    }

    fun stopLoop() {
        handler.removeMessages(FRAME_MSG)
        handler.removeMessages(SPAWN_MSG)
        Log.d(TAG, StringDecoder.decode(""))
    }

    interface OnNoteCheckedListener {
        fun onNoteChecked(tag: Int)
    }

    /**
     * Paths with a certain prefix are fetched synchronously through ImageLoader3. Any other path
     * is looked up as a resource name. Any exception yields null.
     */
    inner class BitmapLoader(private val context: Context) {
        fun loadBitmap(path: String): Bitmap? = try {
            when {
                path.startsWith(StringDecoder.decode("")) -> ImageLoader3.with(context)
                    .asBitmap()
                    .load(path)
                    .submit()
                    .get()
                else -> {
                    val identifier = context.resources.getIdentifier(path, StringDecoder.decode(""), context.packageName)
                    // getIdentifier returns 0 when no resource of that name exists.
                    if (identifier == 0) {
                        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + path)
                        null
                    } else {
                        BitmapFactory.decodeResource(context.resources, identifier)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(StringDecoder.decode(""), "${StringDecoder.decode("")}$path${StringDecoder.decode("")}${e.message}")
            null
        }
    }
}
