/*
 * Shows a dialog with top, open, guide and close images over a loaded background, pulses the open
 * image, and shakes the guide image. A tap on the open image runs the caller's callback and then
 * dismisses the dialog, while a tap on the close image only dismisses it. onViewInflate sets up
 * listeners and animations first, then loads the default images, then calls loadGenderImages,
 * which issues new loads for the top image, open image and background when isMan is 3.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogLimitTimeBinding
import unnamed.ClickHelper
import unnamed.ImageLoader3
import unnamed.PulseAnimationManager
import unnamed.StringDecoder

class LimitTimeDialog (
    context: Context,
    private val stepViewData: StepViewData, // 步骤数据（包含性别信息）
    private val callback: () -> Unit
) : BaseDialog<CommonSdkStepDialogLimitTimeBinding>(context) {

    override fun inflateBinding(): CommonSdkStepDialogLimitTimeBinding {
        return CommonSdkStepDialogLimitTimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
       setupListeners()
       loadImages()
        // This runs after loadImages, so for value 3 its loads for topIv, openIv and the
        // background are issued after the default loads for those same views.
        loadGenderImages()
    }
    /**
     * 根据性别加载图片
     */
    private fun loadGenderImages() {
        val gender = stepViewData.isMan

        // Values 1 and 2 load nothing here and keep the images from loadImages, and any other
        // value also matches no branch and changes nothing.
        when (gender) {
            1 -> {
            }

            2 -> {
            }

            3 -> {
                ImageLoader3.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.topIv)

                GlideUtils.loadBackground(
                    StringDecoder.decode(""),
                    binding.layout
                )
                ImageLoader3.with(context.applicationContext)
                    .load(StringDecoder.decode(""))
                    .into(binding.openIv)
            }
        }
    }
    /**
     * 加载所有图片资源
     */
    private fun loadImages() {
        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.topIv)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.openIv)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.guideIv)


        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.close)

        GlideUtils.loadBackground(
            StringDecoder.decode(""),
            binding.layout
        )

    }

    /**
     * 设置各种监听器
     */
    private fun setupListeners() {
        // 关闭按钮点击
        binding.close.setOnClickListener {
            dismiss()
        }

        PulseAnimationManager.startPulse(binding.openIv)

        // 引导图摇摆动画
        ClickHelper.playShakeAnimation(binding.guideIv, context)

        // 打开按钮点击（带防抖）
        binding.openIv.setOnClickListener {
            // 防抖处理：避免重复点击
            if (ClickHelper.isClickThrottled()) return@setOnClickListener

            // The callback runs before dismiss, so it executes while the dialog is still showing,
            // and a throttled tap runs neither the callback nor dismiss.
            callback.invoke()
            dismiss()
        }
    }
}
