/*
 * Shows a dialog after a Wi-Fi connection fails and reports which of two actions the user picked
 * through an Int callback. onCreate sets the layout, then fixes the window and cancel rules, then
 * binds the views, and the views only exist once the layout is set. One onClick serves all three
 * clickable views. The callback gets 1 or 2, and every click then dismisses the dialog.
 */
package com.ju.lang.web.page.wifi.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 连接失败弹窗
 */

class TorreRixWiFiConnectFailDialog(activity: Activity,private val callback: (Int) -> Unit) :
    AppCompatDialog(activity), View.OnClickListener {
    /**
     * Assigned only in bindViews, so reading these before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otherConnectText: AppCompatTextView
    private lateinit var passwordConnectText: AppCompatTextView
    private lateinit var closeImage: AppCompatImageView
    /**
     * Back presses and outside taps cannot close the dialog, so the user can leave only through
     * one of the three bound views.
     */
    private fun setupDialog() {
        configureWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun configureWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    private fun bindViews() {
        // The !! throws a NullPointerException if the layout lacks any of these ids.
        otherConnectText = findViewById<AppCompatTextView>(R.id.tv_connect_other)!!
        passwordConnectText = findViewById<AppCompatTextView>(R.id.tv_password_connect)!!
        closeImage = findViewById<AppCompatImageView>(R.id.iv_close)!!

        otherConnectText.setOnClickListener(this)
        passwordConnectText.setOnClickListener(this)
        closeImage.setOnClickListener(this)

        // OR-ing keeps the paint flags already set and only adds underlining.
        passwordConnectText.paintFlags = passwordConnectText.paintFlags or
                android.graphics.Paint.UNDERLINE_TEXT_FLAG
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // closeImage matches neither branch, so it dismisses without invoking the callback.
        // Callers must map 1 and 2 to their own actions.
        when (view) {
            otherConnectText -> callback.invoke(1)
            passwordConnectText -> {
                callback.invoke(2)
            }

        }
        // dismiss runs after the callback, so the callback executes while the dialog is still
        // showing.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must precede bindViews, because findViewById searches the content view set here.
        setContentView(R.layout.dialog_wifi_connect_fail)
        setupDialog()

        bindViews()
    }
}
