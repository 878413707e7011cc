/*
 * Asks for a Wi-Fi password in a dialog that cannot be cancelled and passes the typed text to a
 * String callback. onCreate sets the layout, then the window and cancel rules, then binds the
 * views and sets the title to a decoded prefix followed by wifiName. One onClick routes by view.
 * The eye icon toggles masking and the close icon dismisses. Any other bound view submits the
 * text, and empty text leaves the dialog open with a toast.
 */
package com.ju.lang.web.page.wifi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringDecoder

class TorreRixWiFiPasswordInputDialog(
    activity: Activity,
    private val wifiName: String,
    private val callback: (String) -> Unit
) : AppCompatDialog(activity), View.OnClickListener {
    private lateinit var okText: AppCompatTextView
    private lateinit var lookImage: AppCompatImageView
    private lateinit var closeImage: AppCompatImageView
    private lateinit var titleText: AppCompatTextView
    private lateinit var contentInput: AppCompatEditText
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

    @SuppressLint("")
    private fun bindViews() {
        okText = findViewById<AppCompatTextView>(R.id.tv_ok)!!
        lookImage = findViewById<AppCompatImageView>(R.id.iv_look)!!
        closeImage = findViewById<AppCompatImageView>(R.id.iv_close)!!
        titleText = findViewById<AppCompatTextView>(R.id.tv_title)!!
        contentInput = findViewById<AppCompatEditText>(R.id.et_content)!!

        okText.setOnClickListener(this)
        lookImage.setOnClickListener(this)
        closeImage.setOnClickListener(this)

        // The title is the decoded prefix with the network name passed to the constructor
        // appended.
        titleText.text = StringDecoder.decode("") + wifiName
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view) {
            lookImage -> {
                // If the field is masked, removing the transformation shows the plain text and
                // swaps the icon. Otherwise masking is restored, so each tap flips the state.
                if (contentInput.transformationMethod is PasswordTransformationMethod) {
                    contentInput.transformationMethod = null
                    lookImage.setImageResource(R.mipmap.ic_wifi_password_encode)
                } else {
                    contentInput.transformationMethod = PasswordTransformationMethod.getInstance()
                    lookImage.setImageResource(R.mipmap.ic_wifi_password_decode)
                }
            }
            closeImage -> {
                dismiss()
            }
            else -> {
                // Only null or zero-length text is rejected. Text made only of spaces, such as "
                // ", passes and is sent.
                if (!contentInput.text.isNullOrEmpty()) {
                    // Here dismiss runs before the callback, so the callback receives the text
                    // after the dialog has been told to close.
                    dismiss()
                    callback.invoke(contentInput.text.toString())
                }else{
                    Toast.makeText(context,StringDecoder.decode(""),Toast.LENGTH_LONG).show()
                }
            }
        }
        // Tracking runs after every branch, including close and the empty-text toast.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wifi_password_input)
        setupDialog()

        bindViews()
    }
}
