/*
 * Shows a centered, full-width red-packet dialog built from a caller-supplied layout. It fills up
 * to four image views from URLs and wires the open and close images to the caller's callbacks.
 * onCreate sets the content view first, then applies the window layout, so the id lookups search
 * inside that layout. Any of the four ids missing from the layout yields null, and that image's
 * load, click or animation step is skipped. Tapping open runs onReward and tapping close runs
 * onClose; each then dismisses the dialog and reports the click to Sensors analytics.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.torrerix.page_step.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ClickHelper
import unnamed.ImageLoader3

class BaseRedPacketDialog(
    context: Context,
    private val layoutId: Int,
    private val redPacketUrl: String,
    private val openUrl: String,
    private val closeUrl: String,
    private val fingerUrl: String,
    private val onReward: () -> Unit,
    private val onClose: () -> Unit
) : AppCompatDialog(context) {

    /**
     * 配置 Dialog 的窗口背景、尺寸和位置
     */
    private fun applyWindowLayout() {
        // A transparent window background lets the layout's own images form the visible dialog
        // instead of the default dialog frame.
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
        // Content must be set before the findViewById calls below, or they would all return null.
        setContentView(layoutId)
        applyWindowLayout()

        // 1. 获取控件
        val redPacketView = findViewById<ImageView>(R.id.redPacketUrl)
        val openView = findViewById<ImageView>(R.id.openUrl)
        val closeView = findViewById<ImageView>(R.id.closeUrl)
        val fingerView = findViewById<ImageView>(R.id.fingerUrl)

        // 2. 统一加载图片资源
        redPacketView?.let { ImageLoader3.with(context).load(redPacketUrl).into(it) }
        openView?.let { ImageLoader3.with(context).load(openUrl).into(it) }
        closeView?.let { ImageLoader3.with(context).load(closeUrl).into(it) }
        fingerView?.let { ImageLoader3.with(context).load(fingerUrl).into(it) }

        // 3. 处理点击事件
        openView?.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onReward.invoke()
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        closeView?.setOnClickListener {
            onClose.invoke()
            this.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 4. 播放手指动画
        fingerView?.let { ClickHelper.playShakeAnimation(it, context) }
    }

    private fun getWrapContentHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    private fun getMatchParentWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    private fun getGravityCenter(): Int = Gravity.CENTER
}
