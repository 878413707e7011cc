/*
 * Shows a button image, an icon and two corn images, and animates the icon and the whole layout.
 * Attaching loads all four images from the URL fields and starts the slide-in. Each animation's
 * end callback starts the other one. setData loads into the same four views from a data object.
 * Detaching removes the listeners and then cancels both animators, which stops the loop. Both
 * animator fields are shared by these steps, and every new run overwrites them.
 */
package com.torrerix.page_step.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.page_step.data.WxImageAnimatorViewData
import com.torrerix.page_step.databinding.CommonSdkIdiomViewWxImageAnimatorBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class WxImageAnimatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * The binding is inflated without a parent, so init must add its root to this view before any
     * layout or animation can show it.
     */
    private val binding: CommonSdkIdiomViewWxImageAnimatorBinding =
        CommonSdkIdiomViewWxImageAnimatorBinding.inflate(LayoutInflater.from(context))
    /**
     * The field holds the current run so that onDetachedFromWindow can stop it; each startSlideIn
     * call replaces the field with a new animator.
     */
    private var slideInAnimator: ObjectAnimator? = null
    private var shakeAnimator: ObjectAnimator? = null
    private val btUrl: String = StringDecoder.decode("")
    private val iconUrl: String = StringDecoder.decode("")
    private val corn1Url: String = StringDecoder.decode("")
    private val corn2Url: String = StringDecoder.decode("")

    init {
        addView(binding.root)
    }

    // Slide-in and shake start each other when they end, so they run in a loop.
    fun startSlideIn() {
        // The icon is moved to the start point before the animator runs, so it is not drawn at
        // rest first. With a root 600 px tall the icon travels 600 px to 0 in 1000 ms; an
        // unlaid-out root (height 0) gives no motion.
        binding.wxIconImage.translationY = binding.root.height.toFloat()
        slideInAnimator = ObjectAnimator.ofFloat(
            binding.wxIconImage,
            StringDecoder.decode(""),
            binding.root.height.toFloat(),
            0f
        )
        slideInAnimator?.setDuration(1000)
        slideInAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                slideInAnimator?.cancel()
                startShake()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        slideInAnimator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every attach loads the field URLs into the same views that setData fills, so a re-attach
        // requests these images again.
        ImageLoader3
            .with(context.applicationContext)
            .load(btUrl)
            .into(binding.buttonImage)
        ImageLoader3
            .with(context.applicationContext)
            .load(iconUrl)
            .into(binding.wxIconImage)
        ImageLoader3
            .with(context.applicationContext)
            .load(corn1Url)
            .into(binding.cornFirstImage)
        ImageLoader3
            .with(context.applicationContext)
            .load(corn2Url)
            .into(binding.cornSecondImage)
        startSlideIn()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling an animator also fires onAnimationEnd, so the listeners must go first or the
        // cancel would start the other animation again.
        slideInAnimator?.removeAllListeners()
        slideInAnimator?.cancel()
        shakeAnimator?.removeAllListeners()
        shakeAnimator?.cancel()
    }

    /**
     * This changes only the images; the URL fields and the running animation are left as they are.
     */
    fun setData(data: WxImageAnimatorViewData) {
        ImageLoader3
            .with(context.applicationContext)
            .load(data.btUrl)
            .into(binding.buttonImage)
        ImageLoader3
            .with(context.applicationContext)
            .load(data.iconUrl)
            .into(binding.wxIconImage)
        ImageLoader3
            .with(context.applicationContext)
            .load(data.corn1Url)
            .into(binding.cornFirstImage)
        ImageLoader3
            .with(context.applicationContext)
            .load(data.corn2Url)
            .into(binding.cornSecondImage)
    }

    fun startShake() {
        // The shake moves binding.root, not the icon. Each holder steps 0, +a, -a, +a, -a, 0 (a is
        // 25, then 5) over 800 ms, so it ends where it began.
        shakeAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.root,
            PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 0f, 25f, -25f, 25f, -25f, 0f),
            PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 0f, 5f, -5f, 5f, -5f, 0f)
        )
        shakeAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                shakeAnimator?.cancel()
                startSlideIn()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        shakeAnimator?.setDuration(800)
        shakeAnimator?.start()
    }


}
