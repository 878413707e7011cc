/*
 * Ad-loading dialog that only shows caller-supplied text in its loading label; onViewInflate
 * passes the work to setupLoading.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogAdLoadingBinding

/**
 * 广告加载弹窗
 */
class ProgressBarDialog(context: Context, private val text: String = "", stepViewData: StepViewData? = null) :
    BaseDialog<CommonSdkStepDialogAdLoadingBinding>(context) {
    override fun inflateBinding(): CommonSdkStepDialogAdLoadingBinding {
        return CommonSdkStepDialogAdLoadingBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    override fun onViewInflate() {
        setupLoading()
    }

    private fun setupLoading() {
        // The text defaults to an empty string, so a dialog built without text shows a blank
        // label.
        binding.loadingText.text = text
    }
}
