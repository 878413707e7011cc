/*
 * Draws red-packet bitmaps that first spread out from a centre point and then fly to a target
 * point, driving both phases with ValueAnimators. startDisperse fills the shared packets list, and
 * one animator moves every particle toward a random offset while state is 1. flyAway then replaces
 * that phase with one delayed animator per particle, each moving its packet along a quadratic
 * curve toward target. Every animator tick changes particle fields and calls invalidate, and
 * onDraw renders each visible particle. Detaching cancels the animators and recycles the bitmap,
 * and attaching again decodes a new one.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.torrerix.page_step.R
import kotlin.random.Random

/**
 * 红包散开 + 飞向目标点的动画视图类
 *
 * 功能说明：
 * 1. 支持两种状态：散开状态、飞行状态
 * 2. 散开状态：红包从中心向四周散开，带有渐显效果
 * 3. 飞行状态：红包沿贝塞尔曲线飞向目标点，同时缩小和渐隐
 * 4. 提供完整的动画生命周期管理
 */
class RedPacketFlyView : View {
    /**
     * 飞行动画持续时间（毫秒）
     * 控制单个红包从起点飞向目标点的动画时长
     */
    private val flyDuration: Long = 1000
    /**
     * 粒子类，表示单个红包对象
     *
     * @param position 当前位置坐标
     * @param startPosition 起始位置坐标（用于散开动画）
     * @param dispersePosition 散开目标位置坐标（用于散开动画）
     * @param scale 当前缩放比例
     * @param alpha 当前透明度（0-255）
     * @param rotation 当前旋转角度
     * @param isFlying 是否在飞行状态
     * @param flyProgress 飞行动画进度（0-1）
     */
    data class Particle(
        var position: PointF = PointF(0f, 0f),
        var startPosition: PointF = PointF(0f, 0f),
        var dispersePosition: PointF? = null,
        var scale: Float = 1f,
        var alpha: Int = 255,
        var rotation: Float = 0f,
        var isFlying: Boolean = false,
        var flyProgress: Float = 0f  // 飞行动画进度
    )

    /**
     * Decoded once when the view is built; onDraw returns early while it is recycled, until
     * onAttachedToWindow replaces it.
     */
    private var bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.redpacket)
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val packets = mutableListOf<Particle>()
    private val packetCount = 20
    private val disperseDuration: Long = 800
    private var animators = mutableListOf<ValueAnimator>()
    private var mainAnimator: ValueAnimator? = null

    /**
     * Set in startDisperse and cleared only when the last packet's flight ends, so a second
     * startDisperse returns early until then.
     */
    private var flying = false
    /**
     * flyAway only proceeds when this is 1, so it has no effect before startDisperse or during a
     * flight already running.
     */
    private var state = 0  // 0-空闲 1-散开中 2-飞行中

    private val target = PointF(0f, 0f)  // 目标点

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 更新飞行中的红包位置
     * 使用贝塞尔曲线计算飞行路径，实现平滑的曲线运动
     */
    private fun updateFlyingPacket(packet: Particle) {
        val progress = packet.flyProgress

        // 计算贝塞尔曲线路径参数
        val path = Path().apply {
            // The curve starts from the packet's current position, which the previous frame
            // already moved, so each frame rebuilds a shorter curve and takes the progress
            // fraction of its length.
            moveTo(packet.position.x, packet.position.y)
            // 添加控制点创建曲线效果
            val controlX = packet.position.x + (target.x - packet.position.x) * 0.3f
            val controlY = packet.position.y - 300f  // 向上弯曲
            quadTo(controlX, controlY, target.x, target.y)
        }

        // 使用PathMeasure计算路径上的坐标点
        val pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length
        val point = FloatArray(2)

        // 根据进度获取路径上的位置点
        pathMeasure.getPosTan(pathLength * progress, point, null)

        // 更新位置和其他属性
        packet.position.x = point[0]
        packet.position.y = point[1]
        // Scale runs from 1.2 down to 0.7, and alpha from 255 through 153 at progress 0.5 down to
        // 51 at progress 1.
        packet.scale = 1.2f - 0.5f * progress  // 飞行中逐渐缩小
        packet.alpha = (255 * (1 - progress * 0.8f)).toInt()  // 飞行中逐渐变淡
        // Spin is added per update call, so the spin speed follows the frame rate rather than
        // progress.
        packet.rotation += 10f
    }

    /**
     * 更新散开中的红包位置和属性
     * 实现红包从中心点向四周散开的动画效果
     */
    private fun updateDispersal(progress: Float) {
        // Interpolates linearly from startPosition, while scale goes from 0 to 1.2 and alpha from
        // 0 to 255; flying starts at scale 1.2, so the two phases join without a jump.
        packets.forEach { packet ->
            // 如果没有设置散开目标位置，跳过
            if (packet.dispersePosition == null) return@forEach
            // 线性插值更新当前位置
            packet.position.x = packet.startPosition.x + (packet.dispersePosition!!.x - packet.startPosition.x) * progress
            packet.position.y = packet.startPosition.y + (packet.dispersePosition!!.y - packet.startPosition.y) * progress
            // 缩放动画（放大效果）
            packet.scale = 1.2f * progress
            // 旋转动画（一周360度）
            packet.rotation = 360f * progress
            // 渐显动画（透明度从0到255）
            packet.alpha = (255 * progress).toInt()
        }
    }

    /**
     * 开始红包飞行动画
     * 将所有红包从当前位置飞向目标点，带有错开延迟的动画效果
     */
    fun flyAway(onFinished: () -> Unit) {
        // 只有在散开状态时才能开始飞行
        if (state != 1) return
        state = 2
        // 取消所有现有的动画器
        animators.forEach { it.cancel() }
        animators.clear()
        packets.forEachIndexed { index, packet ->
            packet.isFlying = true
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = flyDuration
                // With 20 packets the last one starts after 1520 ms and ends at 2520 ms.
                startDelay = index * 80L // 错开飞行时间，产生级联效果
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    packet.flyProgress = it.animatedValue as Float
                    updateFlyingPacket(packet)
                    invalidate()  // 请求重绘
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        packet.isFlying = false
                        packet.alpha = 0  // 飞行结束后完全透明
                        // 最后一个红包飞行结束后触发回调
                        if (index == packets.size - 1) {
                            state = 0
                            flying = false
                            onFinished()
                        }
                    }
                })
            }
            animators.add(animator)
            animator.start()
        }
    }

    /**
     * 生命周期方法：视图重新附加到窗口时调用
     *
     * 分离时回收的位图在此重新加载，否则再次显示时不会绘制任何红包
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (bitmap.isRecycled) bitmap = BitmapFactory.decodeResource(resources, R.mipmap.redpacket)
    }

    /**
     * 生命周期方法：视图从窗口分离时调用
     *
     * 在视图被移除时释放所有资源，防止内存泄漏
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap.isRecycled) return
        // 计算图片中心点，用于绘制旋转和缩放
        val halfW = bitmap.width / 2f
        val halfH = bitmap.height / 2f
        for (p in packets) {
            if (p.alpha <= 0) continue
            // Translate, then scale, then rotate, so each bitmap drawn at its own negative half
            // size turns and scales about the particle's position.
            canvas.save()

            canvas.translate(p.position.x, p.position.y)

            canvas.scale(p.scale, p.scale)

            canvas.rotate(p.rotation)

            // The single Paint is shared, so its alpha has to be set again before every bitmap.
            paint.alpha = p.alpha

            canvas.drawBitmap(bitmap, -halfW, -halfH, paint)
            canvas.restore()
        }
    }

    /**
     * 开始红包散开动画
     *
     * @param centerX 动画中心点X坐标
     * @param centerY 动画中心点Y坐标
     * @param dispersionRadius 散开半径（当前未使用）
     * @param onFinished 动画完成回调
     */
    fun startDisperse(centerX: Float, centerY: Float, dispersionRadius: Float, onFinished: () -> Unit) {
        // 防止重复启动散开动画
        if (flying) return
        flying = true
        // Each call discards the old particles and makes packetCount new ones at the centre.
        state = 1

        // 清空之前的粒子
        packets.clear()

        // 创建新的粒子并设置初始状态
        repeat(packetCount) {
            packets.add(Particle(
                position = PointF(centerX, centerY),  // 初始位置：中心点
                startPosition = PointF(centerX, centerY),
                // 目标位置：随机散开位置
                dispersePosition = PointF(
                    Random.nextFloat() * 100f * 2 + centerX - 100f,
                    Random.nextFloat() * 100f * 2 + centerY - 100f
                ),
                scale = 0f  // 初始缩放为0（完全不可见）
            ))
        }

        // 取消之前的动画
        mainAnimator?.cancel()

        // 创建主动画器
        mainAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = disperseDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val progress = it.animatedValue as Float
                updateDispersal(progress)
                invalidate()  // 请求重绘
            }
            // Cancelling this animator, through release or a later startDisperse, also reaches
            // onAnimationEnd and calls onFinished.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 散开动画结束后触发回调
                    onFinished()
                }
            })
            start()
        }
    }

    /**
     * 释放所有资源
     *
     * 包括：取消所有动画，回收位图资源
     */
    fun release() {
        mainAnimator?.cancel()
        // Cancelling the flight animators runs their end listeners, so a pending flyAway callback
        // still fires.
        animators.forEach { it.cancel() }
        if (!bitmap.isRecycled) bitmap.recycle()
    }

    /**
     * 设置飞行目标点
     *
     * @param x 目标X坐标
     * @param y 目标Y坐标
     */
    fun setTarget(x: Float, y: Float) {
        // updateFlyingPacket reads target on every frame, so moving it mid-flight bends the
        // remaining paths toward the new point.
        target.set(x, y)
        invalidate()
    }
}
