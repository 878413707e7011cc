/*
 * Plays a Lottie animation loaded from an asset path, with an optional message that fades in, and
 * runs `callback` once the animation ends. The view is inflated in `onCreateView`. `onViewCreated`
 * then wires the views and starts playback and the fade together through `initViews`. The
 * remaining lifecycle overrides call `super` and pass each event on to the Sensors analytics
 * helper.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.DimensionUtils
import unnamed.StringDecoder

class TorreRixPaymentBannerDialog(
    private val aniPath: String,
    private val message: Spanned? = null,
    private val bottomMargin: Int,
    private val callback: () -> Unit,
) : Fragment() {

    /**
     * Both views are assigned only in `initViews`, so `fadeInMessage` and the listeners must not
     * run before it.
     */
    private lateinit var messageView: AppCompatTextView
    private lateinit var animationView: LottieAnimationView

    @SuppressLint("CutPasteId")
    private fun initViews(view: View) {
        // `bottomMargin` is given in dp and converted to pixels. The cast means the message view's
        // parent must be a `ConstraintLayout`, or this line throws.
        messageView = view.findViewById<AppCompatTextView>(R.id.tv_msg)!!
        (messageView.layoutParams as ConstraintLayout.LayoutParams)
            .bottomMargin = DimensionUtils.dpToPx(view.context, bottomMargin)
        animationView = view.findViewById<LottieAnimationView>(R.id.lav_ani)!!
        // A null or empty message leaves whatever text the layout defines.
        if (!message.isNullOrEmpty()) {
            messageView.text = message
        }
        animationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {}

            // Only the end event reaches `callback`; start, cancel and repeat events do nothing
            // here.
            override fun onAnimationEnd(animation: Animator?) {
                this@TorreRixPaymentBannerDialog.callback()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationRepeat(animation: Animator?) {}
        })
        // The animation file and its image folder are both built from `aniPath`, so that path must
        // point to a folder holding both.
        animationView.setAnimation("${this.aniPath}${StringDecoder.decode("")}")
        animationView.setImageAssetsFolder("${this.aniPath}${StringDecoder.decode("")}")
        animationView.playAnimation()
        // The fade starts in the same call as playback, so the two run at the same time rather
        // than one after the other.
        fadeInMessage()
    }

    /**
     * Moves the message's alpha from 0 to 1 over 1000 ms, so it is about half visible near 500 ms.
     * With no message it returns at once and the view keeps its layout alpha.
     */
    private fun fadeInMessage() {
        if (message.isNullOrEmpty()) {
            return
        }
        ObjectAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            addUpdateListener {
                messageView.alpha = it.animatedValue as Float
            }
            start()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Because no parent is passed, the root layout params from the XML are not applied.
        return inflater.inflate(R.layout.jl_payment_banner_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * This override and the ones after it keep the same pattern: `super` runs first, then the
     * event is reported to `FragmentTrackHelper`.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
