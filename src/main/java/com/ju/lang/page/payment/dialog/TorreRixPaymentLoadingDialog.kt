/*
 * A loading dialog tied to an Activity that the user cannot cancel. onCreate inflates the layout,
 * then sizes the window full width and centered over a transparent background, then starts the
 * loading animation. show and dismiss act only while the activity is neither finishing nor
 * destroyed.
 */
package com.ju.lang.page.payment.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import com.ju.lang.payment.R

internal class TorreRixPaymentLoadingDialog(private val activity: Activity) : AppCompatDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_payment_loading_dialog)
        initDialog()
        initView()
    }

    /**
     * 设置弹窗的宽高、位置和不能点击取消.
     */
    private fun initDialog() {
        window?.let { window ->
            window.setBackgroundDrawableResource(R.color.transparent)
            window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
        // The back key and taps outside both leave the dialog open, so only a dismiss call closes
        // it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 页面相关.
     */
    private fun initView() {
        val loadingAnimation = AnimationUtils.loadAnimation(
            context, R.anim.jl_payment_loading_ani
        )
        // The animation is set on the image view and then started; if iv_loading is absent it is
        // never attached to a view.
        findViewById<AppCompatImageView>(R.id.iv_loading)?.animation = loadingAnimation
        loadingAnimation.start()
    }

    override fun show() {
        // A finishing or destroyed activity can no longer host the dialog window, so show is
        // skipped then.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    override fun dismiss() {
        // The same guard applies here, so dismiss does nothing once the activity is finishing or
        // destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }
}
