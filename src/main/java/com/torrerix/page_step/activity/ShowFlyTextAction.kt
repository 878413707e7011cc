package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import unnamed.StringDecoder

class ShowFlyTextAction(private val owner: FlyRewardCallback) : () -> Unit {
    override fun invoke() {
        (owner.owner.owner.binding as CommonSdkAuidoActivityAudioBinding).addTips.let {
            it.text = "+${String.format(StringDecoder.decode(""), owner.owner.amount)}"
        }
        (owner.owner.owner.binding as CommonSdkAuidoActivityAudioBinding).addTips.visibility = View.VISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
            (owner.owner.owner.binding as CommonSdkAuidoActivityAudioBinding).addTips.visibility = View.GONE
            (owner.owner.owner.binding as CommonSdkAuidoActivityAudioBinding).flyView.visibility = View.GONE
        }, 1000L)
    }
}
