/*
 * A Fragment that shows a Lottie animation from its layout and calls the supplied callback when
 * that animation ends. onCreateView inflates the layout and onViewCreated attaches the listener.
 * The listener acts only on end and ignores repeat, cancel and start. Nothing here starts
 * playback.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R

internal class TorreRixPaymentPromiseDialog(private val callback: () -> Unit) : Fragment() {

    /**
     * 初始化视图.
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View?
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With null as the parent, layout params on the root of the XML are not applied to the
        // returned view.
        return inflater.inflate(R.layout.jl_payment_promise_dialog, null)
    }

    /**
     * 初始化动画.
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAnimation(view)
    }

    /**
     * 初始化动画效果.
     * @param view
     */
    private fun initAnimation(view: View) {
        // If lav_ani is missing, no listener is added and callback is never invoked.
        view.findViewById<LottieAnimationView>(R.id.lav_ani)?.apply {
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator?) {}
                override fun onAnimationEnd(animator: Animator?) { callback() }
                override fun onAnimationCancel(animator: Animator?) {}
                override fun onAnimationStart(animator: Animator?) {}
            })
        }
    }
}
