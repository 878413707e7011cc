/*
 * A full-width dialog, built in code and not cancelable, reports the outcome of a WeChat bind to
 * its callback at most once. The bind button runs the view model's WeChat login and reports its
 * success flag, the cancel button reports false, and both then dismiss. show and dismiss do
 * nothing while the host activity is finishing or destroyed, so calls that land after the page
 * closes are dropped.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.web.page.viewmodel.TorreRixPacketWechatViewModel

/**
 * Asks the user to bind WeChat before a cash-out: "bind" logs in with WeChat and binds the account
 * (TorreRixPacketWechatViewModel.loginWithWeChat); closing reports false.
 */
class TorreRixPacketBindWechatDialog(
    private val activity: Activity,
    private val callback: (Boolean) -> Unit
) : AppCompatDialog(activity) {

    /**
     * A fresh view model per dialog; only the bind button uses it.
     */
    private val viewModel = TorreRixPacketWechatViewModel()
    /**
     * Latches after the first report, e.g. tap bind, then cancel: false is reported, and the later
     * login result is ignored.
     */
    private var reported = false

    // Only show or dismiss while the host activity is still alive
    override fun show() {
        // Showing on a finishing or destroyed activity would fail for lack of a live window;
        // returning leaves the dialog unshown and the callback uncalled.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.show()
    }

    /** Shows once the host window is attached (the other way of popping up). */
    fun showCompat() {
        // View.post holds the runnable until the decor view is attached, so this is usable from
        // the activity's onCreate.
        activity.window.decorView.post { show() }
    }

    override fun dismiss() {
        // The login result can arrive after the activity is gone, and dismissing then is skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16dp in pixels, e.g. density 2.0 gives 32px.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        root.addView(AppCompatTextView(activity).apply {
            text = "绑定微信后即可提现"
            gravity = Gravity.CENTER
        })
        root.addView(AppCompatTextView(activity).apply {
            text = "去绑定"
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                // Report comes before dismiss so the caller hears the outcome even when dismiss is
                // skipped on a closing activity.
                viewModel.loginWithWeChat(activity) { isSuccess ->
                    report(isSuccess)
                    dismiss()
                }
            }
        })
        root.addView(AppCompatTextView(activity).apply {
            text = "取消"
            gravity = Gravity.CENTER
            setOnClickListener {
                report(false)
                dismiss()
            }
        })
        // This only sizes the content view; the window attributes below widen the window itself.
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        window?.let {
            // A transparent window background leaves only the white root visible.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp: WindowManager.LayoutParams = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            // The edited attributes take effect only once assigned back to the window.
            it.attributes = lp
        }
        // Back press and outside taps cannot close it, so the only ways out are the two buttons,
        // and each of them reports.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun report(isSuccess: Boolean) {
        // Once set, every later call returns without calling the callback.
        if (reported) return
        reported = true
        callback(isSuccess)
    }
}
