/*
 * Shows a dialog in which a money figure counts up toward endMoney over three seconds beside a
 * progress bar. When the count ends, the loading views are swapped for a reward button, a shaking
 * finger image and a close button. Image URLs can be set through the chained setters before or
 * after show(): they are kept in fields, and onCreate loads any stored ones once the views exist.
 * The animating flag is true only while counting runs, and the close button ignores taps during
 * that time.
 */
package com.torrerix.page_step.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.HorizontalProgressView
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.R
import com.robinhood.ticker.TickerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ClickHelper
import unnamed.ImageLoader3
import unnamed.StringDecoder

class BaseScrollTurnDialog(
    context: Context,
    private val endMoney: Float,
    private val layoutId: Int,
    reward: () -> Unit,
    dismiss: () -> Unit
) : AppCompatDialog(context) {

    /**
     * View references stay null until onCreate binds them. Setters and animation callbacks use
     * safe calls, so they do nothing before then or when the layout lacks an id.
     */
    private var redPackImage: ImageView? = null
    private var turnTicker: TickerView? = null
    private var loadingText: TextView? = null
    private var progressView: HorizontalProgressView? = null
    private var rewardButton: RoundTextView? = null
    private var fingerImage: ImageView? = null
    private var closeButton: ImageView? = null
    /**
     * True only during the progress animation; the close button's click listener reads it.
     */
    private var animating = false
    /**
     * Each URL field holds the last value passed to its setter, so onCreate can load it once the
     * matching view exists.
     */
    private var redPackUrl: String? = null
    private var fingerUrl: String? = null
    private var closeUrl: String? = null

    private val onReward = reward
    private val onDismiss = dismiss

    /**
     * Returns this for chaining. Before onCreate the image view is null, so only the URL is
     * stored. This setter loads through GlideUtils, unlike the other two setters.
     */
    fun setRedPackImageUrl(url: String): BaseScrollTurnDialog {
        redPackUrl = url
        redPackImage?.let {
           GlideUtils.loadImage(url, it)
        }
        return this
    }

    fun setFingerImageUrl(url: String): BaseScrollTurnDialog {
        fingerUrl = url
        fingerImage?.let {
            ImageLoader3.with(context.applicationContext)
                .load(url)
                .into(it)
        }
        return this
    }

    fun setCloseImageUrl(url: String): BaseScrollTurnDialog {
        closeUrl = url
        closeButton?.let {
            ImageLoader3.with(context.applicationContext)
                .load(url)
                .into(it)
        }
        return this
    }

    /**
     * 配置 Dialog 的窗口背景、尺寸和位置
     */
    private fun applyWindowLayout() {
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

            attributes = attributes.apply {
                width = getMatchParentWidth()
                height = getWrapContentHeight()
                gravity = getGravityCenter()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        applyWindowLayout()

        // 获取控件
        redPackImage  = findViewById(R.id.redPackUrl)
        turnTicker    = findViewById(R.id.turn_tv)
        loadingText   = findViewById(R.id.loading_tv)
        progressView  = findViewById(R.id.progress)
        rewardButton  = findViewById(R.id.reward)
        fingerImage   = findViewById(R.id.fingerUrl)
        closeButton   = findViewById(R.id.close)
        // 加载 show() 之前设置的图片
        redPackUrl?.let { setRedPackImageUrl(it) }
        fingerUrl?.let { setFingerImageUrl(it) }
        closeUrl?.let { setCloseImageUrl(it) }

        // 配置滚动文本字符集
        turnTicker?.apply {
            setCharacterLists(
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode("")
            )
            // Each text change animates for only 10 ms, because startLoading replaces the text on
            // every animator frame.
            setAnimationDuration(10L)
            setAnimationInterpolator(AccelerateInterpolator())
        }

        // 事件绑定
        rewardButton?.setOnClickListener {
            onReward.invoke()
            this@BaseScrollTurnDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        closeButton?.setOnClickListener {
            // During loading, a tap is still reported to analytics, but neither the callback nor
            // dismiss runs. The dialog cannot be closed this way until the animation ends.
            if (animating) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            onDismiss.invoke()
            this@BaseScrollTurnDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        startLoading()
    }

    /**
     * 模拟进度加载动画
     */
    private fun startLoading() {
        animating = true
        // Each frame sets the bar's progress and shows endMoney times progress, with a floor of
        // 0.01. For example, with endMoney 5, progress 0.001 gives 0.005 and displays 0.01;
        // progress 0.5 displays 2.5, and the final frame displays 5.
        runProgressAnimator(
            updateValue = { progress ->
                progressView?.setProgress(progress)
                val showDrawAmount = endMoney * progress
                val displayValue = if (showDrawAmount <= 0.01) 0.01f else showDrawAmount
                turnTicker?.setText(String.format(StringDecoder.decode(""), displayValue))
            },
            endAnimator = {
                animating = false
                showRewardState()
            }
        )
    }

    private fun runProgressAnimator(
        updateValue: (Float) -> Unit,
        endAnimator: () -> Unit
    ) {
        // Values run linearly from 0 to 1 over 3000 ms, so the animated value equals the elapsed
        // fraction of the duration.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener { updateValue(it.animatedValue as Float) }
            addListener(object : Animator.AnimatorListener {
                // Only the end event is acted on. Under Android's Animator contract, it fires on
                // normal completion and also after a cancel.
                override fun onAnimationEnd(animation: Animator?) {
                    endAnimator()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
            start()
        }
    }

    /**
     * 显示领取奖励状态
     */
    private fun showRewardState() {
        // Swaps the loading views for the reward controls. The shake animation starts only after
        // the finger image has been made visible.
        loadingText?.visibility = View.GONE
        progressView?.visibility = View.GONE
        rewardButton?.visibility = View.VISIBLE
        fingerImage?.visibility = View.VISIBLE
        closeButton?.visibility = View.VISIBLE

        fingerImage?.let {
            ClickHelper.playShakeAnimation(it, context)
        }
    }

    private fun getGravityCenter(): Int = Gravity.CENTER

    private fun getMatchParentWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    private fun getWrapContentHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
}
