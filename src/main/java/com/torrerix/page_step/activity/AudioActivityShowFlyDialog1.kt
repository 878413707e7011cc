/*
 * Runnable that shows flyView and animates it in two stages: it first disperses from the centre of
 * the root view, then flies toward the bottom centre of crashOutBg, passing a ShowFlyTextAction
 * built from this runnable to flyAway.
 */
package com.torrerix.page_step.activity

import android.util.Log
import android.view.View
import com.torrerix.page_step.databinding.CommonSdkAuidoActivityAudioBinding
import unnamed.StringDecoder

class AudioActivityShowFlyDialog1(val activity: AudioActivity, val value: Float) : Runnable{
    override fun run() {
        Log.d(activity.className, StringDecoder.decode(""))
        val crashOutBgX = (activity.binding as CommonSdkAuidoActivityAudioBinding).crashOutBg.x
        val crashOutBgWidth = (activity.binding as CommonSdkAuidoActivityAudioBinding).crashOutBg.width
        val crashOutBgY = (activity.binding as CommonSdkAuidoActivityAudioBinding).crashOutBg.y
        val crashOutBgHeight = (activity.binding as CommonSdkAuidoActivityAudioBinding).crashOutBg.height
        // Horizontal centre of crashOutBg: x 40 and width 200 give a targetX of 140.
        val targetX = crashOutBgX + crashOutBgWidth / 2.0f
        // This is the bottom edge rather than the centre, and the disperse callback reapplies
        // these same captured values.
        val targetY = crashOutBgY + crashOutBgHeight
        (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.setTarget(targetX, targetY)
        (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.visibility = View.VISIBLE
        (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.startDisperse(activity.binding.root.width / 2.0f, activity.binding.root.height / 2.0f, 100f) {
            (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.setTarget(targetX, targetY)
            (activity.binding as CommonSdkAuidoActivityAudioBinding).flyView.flyAway(ShowFlyTextAction(this))
        }
    }
}
