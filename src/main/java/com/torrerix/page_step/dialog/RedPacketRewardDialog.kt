/*
 * Shows a reward dialog whose images come from caller-supplied URLs. The packet, content and
 * button images fall back to a decoded default when their URL is blank. onViewInflate hands off to
 * setupViews, which binds the close and reward buttons to the caller's two callbacks and loads
 * every image through ImageLoader3 with the application context.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkFunDialogNewRedPacketBinding
import unnamed.ImageLoader3
import unnamed.StringDecoder

class RedPacketRewardDialog(
    context: Context,
    private val redPacketUrl: String? ="",
    private val titleUrl: String? ="",
    private val conUrl: String? ="",
    private val rewardBtUrl: String? ="",
    private val onDismiss: () -> Unit,
    private val onCertain: () -> Unit,
) :
    BaseDialog<CommonSdkFunDialogNewRedPacketBinding>(context) {

    /**
     * Each click handler runs its callback before dismiss(), so the caller is notified while the
     * dialog is still showing.
     */
    private fun setupViews() {
        binding.close.setOnClickListener {
            onDismiss.invoke()
            dismiss()
        }
        binding.rewardBt.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }
        ImageLoader3.with(context.applicationContext).load((if(redPacketUrl.isNullOrBlank())StringDecoder.decode("") else redPacketUrl)).into(binding.redPacketIv)
        // A blank title URL hides topIv2, and the load below still passes that same value through
        // unchanged.
        if(titleUrl.isNullOrBlank()){
            binding.topIv2.visibility= View.GONE
        }
        ImageLoader3.with(context.applicationContext).load((titleUrl)).into(binding.topIv2)
        // A blank content URL hides topIv1, while the load below swaps in the decoded default for
        // it.
        if(conUrl.isNullOrBlank()){
            binding.topIv1.visibility= View.GONE
        }
        ImageLoader3.with(context.applicationContext).load((if(conUrl.isNullOrBlank())StringDecoder.decode("") else conUrl)).into(binding.topIv1)
        ImageLoader3.with(context.applicationContext).load((if(rewardBtUrl.isNullOrBlank())StringDecoder.decode("") else rewardBtUrl)).into(binding.rewardBt)
        // The close icon has no caller-supplied URL and always uses the decoded default.
        ImageLoader3.with(context.applicationContext).load(StringDecoder.decode("")).into(binding.close)
    }

    override fun inflateBinding() =
        CommonSdkFunDialogNewRedPacketBinding.inflate(LayoutInflater.from(context))

    override fun onViewInflate() {
        setupViews()
    }
}
