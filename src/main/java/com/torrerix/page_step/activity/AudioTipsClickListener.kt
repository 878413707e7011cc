/*
 * Handles the tips button. It follows the same path as the next button, but shows the dialog with
 * TipsDismissAction and tags the reward AUDIO_TIPS. Throttled taps and taps with no current audio
 * are only tracked. Otherwise the dialog's callback plays an ad whose trailing lambda requests the
 * reward and shows a toast.
 */
package com.torrerix.page_step.activity

import android.view.View
import com.torrerix.page_step.data.ActionTypeData
import com.torrerix.page_step.dialog.AudioTipsDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ClickHelper
import unnamed.StringDecoder
import unnamed.ToastHelper

class AudioTipsClickListener(private val activity: AudioActivity) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (ClickHelper.isClickThrottled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        // currentIndex of -1 means no audio is selected, so no dialog is shown.
        if (activity.currentIndex == -1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)

            return
        }
        AudioTipsDialog(
            activity, StringDecoder.decode(""), TipsDismissAction,
            {
                activity.playAd(
                    {
                        ToastHelper.showToast(activity, StringDecoder.decode(""), 1000L)
                    }
                ) {
                    // The AUDIO_TIPS tag tells this reward apart from the one requested by the
                    // next button.
                    activity.moneyHelper.requestDoublingReward(
                        showPayoutsDialog = false,
                        actionTypeData = ActionTypeData.AUDIO_TIPS
                    )
                    ToastHelper.showToast(activity, StringDecoder.decode(""), 1000L)


                }
            }
        ).show()
        // The click is reported once the dialog is up, whatever the user chooses later.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
