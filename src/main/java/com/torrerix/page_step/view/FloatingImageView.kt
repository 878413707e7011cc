/*
 * A frame holding an inflated image and label that loops a float animation on its root and, when
 * the image is clicked, starts a rewarded video ad, in two branches only after a dialog. setUrl
 * and setText apply values at once and keep them, and onAttachedToWindow reapplies them and starts
 * the loop. withData supplies the StepViewData handed to the dialogs, so it belongs before any
 * click. The click handler reads the label text at click time to choose its branch.
 */
package com.torrerix.page_step.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewFloatingBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.torrerix.page_step.dialog.LimitTimeDialog
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.DimensionUtils
import unnamed.ImageLoader3
import unnamed.StringDecoder

/**
 * 悬浮View，点击后进行激励广告
 */
class FloatingImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : FrameLayout(context, attributeSet) {

    /**
     * Inflated with no parent, and init adds its root as the only child of this frame.
     */
    private val binding: CommonSdkStepViewFloatingBinding =
        CommonSdkStepViewFloatingBinding.inflate(LayoutInflater.from(context))

    /**
     * 动画
     */
    private val animator: ObjectAnimator =
        ObjectAnimator.ofFloat(binding.root, StringDecoder.decode(""), 0f,
            DimensionUtils.dpToPx(context, 10).toFloat(), 0f,
            -DimensionUtils.dpToPx(context, 10).toFloat(), 0f)

    /**
     * Kept so a later attach can reapply the image and label.
     */
    private var url: String = StringDecoder.decode("")
    private var text: String = StringDecoder.decode("")

    /**
     * An empty StepViewData until withData replaces it; the click reads whichever instance is
     * current.
     */
    private var data = StepViewData()

    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)


    /**
     * 清理动画
     */
    fun resetAnimator() {
        animator.removeAllListeners()
        binding.floatingIv.translationY = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setters may have run before attachment, so the stored url and text are applied again
        // here before the loop starts.
        ImageLoader3.with(context.applicationContext).load(url).into(binding.floatingIv)
        binding.floatingTv.text = text
        startFloating()

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A later re-attach calls startFloating again through onAttachedToWindow.
        resetAnimator()
    }


    /**
     * 添加点击事件
     */
    fun setFloatingViewClickListener(rewardCallBack: () -> Unit) {

        // Each call replaces the previous listener. The label text is compared with each decoded
        // string in order; the first equal one runs, and any other text makes the click do
        // nothing.
        binding.floatingIv.setOnClickListener {
            when (binding.floatingTv.text) {
                StringDecoder.decode("") -> {
                    // The video is started only from the dialog's trailing lambda, so when it
                    // plays depends on when the dialog invokes it.
                    CrashRedPacketDialog(context, data) {
                        // The view's context must be an Activity, or the cast throws
                        // ClassCastException.
                        VideoUtils.playVideo((context
                            ?: throw NullPointerException(StringDecoder.decode(""))) as Activity,
                            object : BusinessAdLoader.AdListener {
                                // rewardCallBack is called from both onStart and onLoaded, so it
                                // runs once for each of these callbacks the ad loader delivers.
                                override fun onStart() {
                                    rewardCallBack()
                                }

                                override fun onLoaded(
                                    ecpm: Int?,
                                    sameResource: Boolean?,
                                    adType: Int?,
                                    adPlaform: String?,
                                ) {
                                    rewardCallBack()
                                }

                                // Price changes are not acted on.
                                override fun onEcpmChanged(ecpm: Int?) {

                                }

                            })

                    }.show()

                }
                // This branch plays the video directly with no dialog.
                StringDecoder.decode("") -> {
                    VideoUtils.playVideo((context
                        ?: throw NullPointerException(StringDecoder.decode(""))) as Activity,
                        object : BusinessAdLoader.AdListener {
                            override fun onStart() {
                                rewardCallBack()
                            }

                            override fun onLoaded(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?,
                            ) {
                                rewardCallBack()
                            }

                            override fun onEcpmChanged(ecpm: Int?) {

                            }

                        })
                }
                StringDecoder.decode("") -> {
                    // Same flow as the first branch, with LimitTimeDialog in front of the video.
                    LimitTimeDialog(context, data) {
                        VideoUtils.playVideo((context
                            ?: throw NullPointerException(StringDecoder.decode(""))) as Activity,
                            object : BusinessAdLoader.AdListener {
                                override fun onStart() {
                                    rewardCallBack()
                                }

                                override fun onLoaded(
                                    ecpm: Int?,
                                    sameResource: Boolean?,
                                    adType: Int?,
                                    adPlaform: String?,
                                ) {
                                    rewardCallBack()
                                }

                                override fun onEcpmChanged(ecpm: Int?) {

                                }

                            })
                    }.show()
                }
                else -> {

                }
            }

        }
    }


    /**
     * 设置文字
     */
    fun setText(mText: String) {
        text = mText
        // Writing the label also changes which click branch runs.
        binding.floatingTv.text = text
    }

    /**
     * 设置URL
     */
    fun setUrl(mUrl: String) {
        url = mUrl
        // Loads immediately; attaching the view later loads the same url once more.
        ImageLoader3.with(context.applicationContext).load(url).into(binding.floatingIv)
    }

    /**
     * 设置data
     */
    fun withData(data: StepViewData): FloatingImageView {
        this.data = data
        // Returns this for chaining, as in view.withData(d).setFloatingViewClickListener { }.
        return this
    }


    /**
     * 开启悬浮
     */
    fun startFloating() {
        // RESTART with INFINITE replays the cycle from its start value, and since it ends on 0 as
        // well, each repeat begins where the last one stopped.
        animator.interpolator = LinearInterpolator()
        animator.duration = 3000
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()

    }

}
