/*
 * Handles a tap on an answer choice for the current audio. The choice's RoundTextView text is
 * compared with the resName of the audio at currentIndex. A match requests a doubling reward and
 * shows AudioRewardDialog marked true; a mismatch shows it marked false. In both dialogs the first
 * action moves to the next audio and refreshes the tip images, and the second finishes the
 * activity. Every exit path reports the click to Sensors tracking.
 */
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
        // Throttled taps are still reported to tracking, but nothing else happens.
        if (ClickHelper.isClickThrottled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // A currentIndex of -1 means there is no current audio, so the audioList lookup below is
        // skipped.
        if (activity.currentIndex == -1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        activity.stopTips()
        // pair.first must be a RoundTextView, or this cast throws.
        val flag = (pair.first as RoundTextView).text == (activity.audioList[activity.currentIndex].resName)
        if (flag) {
            activity.moneyHelper.requestDoublingReward(showPayoutsDialog = false)
            val audioRewardDialog = AudioRewardDialog(activity, true,
                {
                    activity.nextAudio()
                    activity.refreshTipImages()
                },
                {
                    activity.finish()
                }
            )
            audioRewardDialog.show()
        } else {
            val audioRewardDialog = AudioRewardDialog(activity, false,
                {
                    activity.nextAudio()
                    activity.refreshTipImages()
                },
                {
                    // Only the wrong-answer exit sets RESULT_OK before finishing.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            )
            audioRewardDialog.show()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
