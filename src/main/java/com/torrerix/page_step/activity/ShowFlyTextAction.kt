/*
 * Fills addTips with a plus sign followed by owner.value, formatted by a pattern, and makes it
 * visible. After 1000 ms on the main looper, it hides both addTips and flyView.
 */
package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import unnamed.StringDecoder

class ShowFlyTextAction(private val owner: AudioActivityShowFlyDialog1) : () -> Unit {
    override fun invoke() {
        (owner.activity.binding as CommonSdkAuidoActivityAudioBinding).addTips.let {
            it.text = "+${String.format(StringDecoder.decode(""), owner.value)}"
        }
        (owner.activity.binding as CommonSdkAuidoActivityAudioBinding).addTips.visibility = View.VISIBLE

        // The handler is bound to the main looper, so the hide runs on the UI thread even if
        // invoke is called from another thread.
        Handler(Looper.getMainLooper()).postDelayed({
            (owner.activity.binding as CommonSdkAuidoActivityAudioBinding).addTips.visibility = View.GONE
            (owner.activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.visibility = View.GONE
        }, 1000L)
    }
}
