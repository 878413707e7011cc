/*
 * Scrolls payment subtitle items (an avatar image and a message) from the right edge of the screen
 * to past the left edge, in a fixed number of stacked rows. setData copies the list and starts one
 * row every 200 ms on the main thread; each row takes a pooled or newly inflated item view, places
 * it just off-screen and runs a linear ObjectAnimator on it. When an item's trailing edge is
 * leftMargin inside the screen, the same row starts the next item, and ended views go back to the
 * pool. Lifecycle events pause, resume or release the animators kept in the shared map.
 */
package com.ju.lang.page.payment.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.payment.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DimensionUtils
import unnamed.StringDecoder
import kotlin.math.absoluteValue

/**
 * 支付页面轮播字幕
 */
class TorreRixPaymentSubtitleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0): FrameLayout(context, attributeSet, defStyleAttr, defStyleRes),
    LifecycleEventObserver {
    /**
     * Data shown in order; currentIndex walks it once and nothing wraps it back to 0 except a new
     * startSubtitles call.
     */
    private val subtitleInfoList = mutableListOf<TorreRixPaymentSubtitleInfo>()
    private var leftMargin = 30 // 左侧间距30px
    private var rowSpacing = 30 // 行间隔
    private var screenWidth = 0 // 屏幕宽度
    private var speed = 0.4f // pix/ms 动画速度
    private var lines = 2 // 同时展示多少条
    /**
     * Pool of item views whose animation ended, reused before inflating new ones.
     */
    private val recycledViews = mutableListOf<View>()
    /**
     * Running animators keyed by their view, so lifecycle events can reach every animator and
     * onAnimationEnd can drop its own entry.
     */
    private val animators = HashMap<View, ObjectAnimator>()
    private var currentIndex = 0

    init {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        // Replaces the 30 default, so the effective row gap is 10dp.
        rowSpacing = DimensionUtils.dpToPx(context, 10)
    }

    /**
     * Only takes effect once this view is registered as an observer of a lifecycle owner.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_PAUSE ->{
                pauseAnimators()
            }
            Lifecycle.Event.ON_RESUME ->{
                resumeAnimators()
            }
            Lifecycle.Event.ON_DESTROY ->{
                release()
            }
            else -> {}
        }
    }

    /**
     * 继续播放
     */
    private fun resumeAnimators(){
        if(animators.isNotEmpty()){
            for((view, animator) in animators){
                animator.resume()
            }
        }
    }

    /**
     * 暂停播放
     */
    private fun pauseAnimators(){
        if(animators.isNotEmpty()){
            for((view, animator) in animators){
                animator.pause()
            }
        }
    }

    /**
     * Setters for lines, width and speed should be called before this, since startSubtitles reads
     * lines immediately and the first rows use the current width and speed.
     */
    fun setData(subtitleInfoList: List<TorreRixPaymentSubtitleInfo>){
        this.subtitleInfoList.clear()
        this.subtitleInfoList.addAll(subtitleInfoList)
        // 开始滚动
        startSubtitles()
    }

    fun setLeftMargin(leftMargin: Int){
        this.leftMargin = leftMargin
    }

    fun setLines(lines: Int){
        this.lines = lines
    }

    fun setScreenWidth(width: Int){
        this.screenWidth = width
    }

    fun setScrollSpeed(speed: Float){
        this.speed = speed
    }

    /**
     * 释放资源
     */
    fun release(){
        try{
            if(animators.isNotEmpty()){
                // 取消动画会回调 onAnimationEnd 并修改 animators，因此遍历副本
                for((view, animator) in HashMap(animators)){
                    animator.cancel()
                }
            }
            removeAllViews()
            recycledViews.clear()
            subtitleInfoList.clear()
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }

    /**
     * 开启展示
     */
    private fun startSubtitles(){
        if(subtitleInfoList.isEmpty()) return
        // Restarting from the first item; rows already scrolling from an earlier call keep
        // running.
        currentIndex = 0
        GlobalScope.launch(Dispatchers.Main) {
            // Rows start 200 ms apart so items in different rows do not move in lockstep.
            repeat(lines){ index ->
                showSubtitle(index)
                delay(200)
            }
        }
    }

    private fun showSubtitle(index: Int){
        val subtitleView = if (recycledViews.isNotEmpty()) {
            val view = recycledViews[0]
            recycledViews.removeAt(0)
            view
        } else {
            // 创建新的条目视图
            LayoutInflater.from(context).inflate(R.layout.jl_payment_subtitle, null)
        }

        // Once every item has been started, the row stops; the view taken from the pool above is
        // not added back.
        if(currentIndex >= subtitleInfoList.size) return

        val iv_avatar = subtitleView.findViewById<QMUIRadiusImageView>(R.id.iv_avatar)
        val tv_msg = subtitleView.findViewById<AppCompatTextView>(R.id.tv_msg)
        iv_avatar.setImageResource(subtitleInfoList[currentIndex].img)
        tv_msg.text = subtitleInfoList[currentIndex].message
        
        // 获取实际宽高
        subtitleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val subtitleHeight = subtitleView.measuredHeight
        val subtitleWidth = subtitleView.measuredWidth
        
        val layoutParams = LayoutParams(subtitleWidth, subtitleHeight)
        
        // 设置坐标
        layoutParams.leftMargin = screenWidth
        // Each row sits one item height plus rowSpacing below the previous, e.g. height 40 and
        // spacing 30 put row 1 at 70 px.
        layoutParams.topMargin = index * (subtitleHeight + rowSpacing)

        // 添加到容器
        subtitleView.layoutParams = layoutParams
        addView(subtitleView)

        // 开启动画
        val duration = ((screenWidth + subtitleWidth) / speed).absoluteValue.toLong()
        val animator = ObjectAnimator.ofFloat(subtitleView, StringDecoder.decode(""), 0f, -(screenWidth + subtitleWidth).toFloat()).apply {
            animators[subtitleView] = this
            this.duration = duration
            interpolator = LinearInterpolator()
            start()
        }

        // 保持行数固定，当一个文本的结束坐标（左边界值）比最远的固定边间距大时，触发下一个文本动画
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // The value is negative, so the trailing edge is at screenWidth + subtitleWidth +
            // value; with width 200 and leftMargin 30 this fires at -230, when that edge is 30 px
            // inside the screen.
            if (value.absoluteValue >= subtitleWidth + leftMargin) {
                // 安全起见，在触发下一个动画之前，移除该动画的监听器，防止重复触发
                valueAnimator.removeAllUpdateListeners()
                showSubtitle(index) // 展示下一条文本
            }
        }

        // 动画结束，回收视图
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Runs on normal end and also after cancel, which is why release iterates over a copy
            // of the map.
            override fun onAnimationEnd(animation: Animator) {
                recycledViews.add(subtitleView)
                animators.remove(subtitleView)
                removeView(subtitleView)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Advanced only after the listeners are set up, so the next call for this row reads the
        // following item.
        currentIndex++
    }
}
