/*
 * Shows a red-packet dialog where the open button runs the caller's openClick action and the close
 * button only dismisses. On inflation, the listeners and animations are set up first. Shared
 * images are loaded next, and stepViewData.isMan may then replace some of them, so that last step
 * must stay after the shared loads. Both buttons cancel any pending countdown task before
 * dismissing, so a queued tick cannot run on a dismissed dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogCrashRedpacketBinding
import unnamed.ClickHelper
import unnamed.ImageLoader3
import unnamed.PulseAnimationManager
import unnamed.StringDecoder

class CrashRedPacketDialog(
    context: Context,
    private val stepViewData: StepViewData,
    private val openClick: () -> Unit,
) : BaseDialog<CommonSdkStepDialogCrashRedpacketBinding>(context) {

    private var countdown = 4
    private var handler: Handler? = null
    private var countdownTask: Runnable? = null

    /**
     * Supplies the binding that every setup step below reads, so it is built from this dialog's
     * context before onViewInflate runs.
     */
    override fun inflateBinding(): CommonSdkStepDialogCrashRedpacketBinding {
        return CommonSdkStepDialogCrashRedpacketBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    override fun onViewInflate() {
        setupViews()
        loadImages()
        loadGenderImage()
    }

    private fun setupViews() {

        PulseAnimationManager.startPulse(binding.openIv)
        ClickHelper.playShakeAnimation(binding.guideIv, context)
        binding.close.setOnClickListener(
            {
                // Closing cancels any queued tick first and never calls openClick.
                removeCountdownCallbacks()
                dismiss()
            }
        )
        binding.openIv.setOnClickListener(
            {
                // A throttled tap is dropped before anything else, so a quick double tap cannot
                // run openClick twice or dismiss twice.
                if (ClickHelper.isClickThrottled()) {
                    return@setOnClickListener
                }
                // Cancelling before invoking keeps a pending tick from calling openClick a second
                // time after this tap has already done so.
                removeCountdownCallbacks()
                openClick.invoke()
                dismiss()
            }
        )
    }

    private fun loadImages() {

        // The layout gets its image as a background, while each of the other loads targets its own
        // image view.
        GlideUtils.loadBackground(StringDecoder.decode(""), binding.layout)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.openIv)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.close)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.guideIv)

        ImageLoader3.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.getAccountNg)


    }

    /**
     * Value 3 of isMan gets its own background and open button image.
     */
    private fun loadGenderImage() {

        // Values 1 and 2, and any value not listed, leave the images set by loadImages in place.
        when (stepViewData.isMan) {

            1 -> {
            }

            2 -> {
            }

            3 -> {
                // This overwrites the background and open-button image that loadImages has just
                // set. That only holds because onViewInflate calls this method after loadImages.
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

    private fun startCountdown() {

        // 开始倒计时
        handler = Handler(android.os.Looper.getMainLooper())
        countdownTask = object : Runnable {
            override fun run() {
                countdown--
                binding.count.text = "$countdown${StringDecoder.decode("")}"
                if (countdown > 0) {
                    handler?.postDelayed(this, 1000)
                } else {
                    binding.openIv.isEnabled = false
                    dismiss()
                    openClick.invoke()
                }
            }
        }
        handler?.postDelayed(countdownTask!!, 1000)
    }

    private fun removeCountdownCallbacks() {
        // The handler is created only in startCountdown, together with countdownTask, so before
        // that this does nothing and the non-null assertion holds.
        if (null != handler) {
            handler!!.removeCallbacks(countdownTask!!)
        }
    }
}
