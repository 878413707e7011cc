package com.torrerix.page_step.activity

import android.app.Activity
import android.view.View
import com.torrerix.component.view.RoundTextView
import com.torrerix.page_step.dialog.AudioRewardDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ClickHelper

class AudioItemClickListener(
    private val pair: Pair<*, *>,
    private val activity: AudioActivity
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (ClickHelper.isClickThrottled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        if (activity.currentIndex == -1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        activity.stopTipsOf()
        val flag = (pair.first as RoundTextView).text == (activity.audioList[activity.currentIndex].resName)
        if (flag) {
            activity.moneyHelper.showRewardDialog(flag = false)
            val audioRewardDialog = AudioRewardDialog(activity, true,
                {
                    activity.nextAudioFor()
                    activity.refreshTipImagesFor()
                },
                {
                    activity.finish()
                }
            )
            audioRewardDialog.show()
        } else {
            val audioRewardDialog = AudioRewardDialog(activity, false,
                {
                    activity.nextAudioFor()
                    activity.refreshTipImagesFor()
                },
                {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            )
            audioRewardDialog.show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
