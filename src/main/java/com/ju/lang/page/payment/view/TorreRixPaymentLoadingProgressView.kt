/*
 * Draws a pill-shaped progress bar whose fill follows a timed animation, not measured progress.
 * startLoading builds a sequence of three integer animators. Each update stores its value in
 * progress and invalidates the view. onDraw then paints the full background and a gradient fill
 * sized by progress out of maxValue. The pause, resume and cancel calls act only on the current
 * set.
 */
package com.ju.lang.page.payment.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import unnamed.StringDecoder

class TorreRixPaymentLoadingProgressView : View, ValueAnimator.AnimatorUpdateListener {
    private var loadingAnimatorSet: AnimatorSet? = null
    private lateinit var gradientPaint: Paint
    private var progress = 0
    private val maxValue = 100
    private var backgroundPaint = Paint()

    /**
     * This block runs after backgroundPaint's initializer because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        initBackgroundPaint()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    @SuppressLint("ObjectAnimatorBinding")
    private fun getLoadingAnimatorSet(): AnimatorSet {
        val loadingAnimatorSet = AnimatorSet()
        // Together the three animators reach 90 within two seconds, then spend ten more seconds on
        // the last 10.
        val valueAnimator = ValueAnimator.ofInt(0, 50) // 1S 50%
        valueAnimator.duration = 1000
        valueAnimator.addUpdateListener(this)

        val valueAnimator2 = ValueAnimator.ofInt(50, 90) // 2S  40%
        valueAnimator2.duration = 1000
        valueAnimator2.addUpdateListener(this)

        val valueAnimator3 = ValueAnimator.ofInt(90, 100) // 10S  10%
        valueAnimator3.duration = 10000
        valueAnimator3.addUpdateListener(this)

        loadingAnimatorSet.interpolator = LinearInterpolator()
        loadingAnimatorSet.playSequentially(valueAnimator, valueAnimator2, valueAnimator3)
        return loadingAnimatorSet
    }

    private fun initBackgroundPaint() {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.isDither = true
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor(StringDecoder.decode(""))
    }

    private fun initProgressPaint() {
        // The paint is created lazily on the first draw with progress, because the gradient spans
        // the view's width and height, which are known only after layout. It is not rebuilt if the
        // size changes later.
        if (::gradientPaint.isInitialized) return
        gradientPaint = Paint()
        gradientPaint.shader = LinearGradient(0f, 0f, this.width.toFloat(), this.height.toFloat(), Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode("")), Shader.TileMode.CLAMP)
        gradientPaint.style = Paint.Style.FILL
        gradientPaint.isAntiAlias = true
    }

    fun startLoading(){
        // Each call builds a fresh set and replaces the stored reference.
        loadingAnimatorSet = getLoadingAnimatorSet()
        loadingAnimatorSet?.start()
    }

    fun pauseLoading(){
        if (loadingAnimatorSet?.isRunning == true) loadingAnimatorSet?.pause()
    }

    fun resumeLoading(){
        if (loadingAnimatorSet?.isPaused == true) loadingAnimatorSet?.start()
    }

    fun cancelLoading(){
        loadingAnimatorSet?.cancel()
        // Clearing the reference makes pause and resume do nothing until startLoading runs again.
        // The progress value keeps its last value.
        loadingAnimatorSet = null
    }

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The animators are created with ofInt, so the animated value is an Int.
        this.progress = animation?.animatedValue as Int
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // A corner radius of half the height gives both rectangles fully rounded ends.
        val r = height / 2f

        val backgroundRectF = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
        canvas?.drawRoundRect(backgroundRectF, r, r, backgroundPaint)

        if (progress > 0) {
            initProgressPaint()
            // Example: a width of 200px at progress 45 gives a fill 90px wide.
            val right = this.width.toFloat() * (progress.toFloat() / maxValue.toFloat())
            val progressRectF = RectF(0f, 0f, right, height.toFloat())
            canvas?.drawRoundRect(progressRectF, r, r, gradientPaint)
        }
    }
}
