/*
 * Handles broadcasts by their action after passing each one to the analytics push helper and
 * logging it. One action shows a forced notification unless the time read from getLongD falls
 * today, then stores the current time and tracks an event. A second matched action does nothing.
 */
package com.valmefen.dong.notified.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.branevan.game.utils.util.DateTimeUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.EventTracker2
import unnamed.LingDongPrefs
import unnamed.StringDecoder

class LingDongNotifyReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        Log.e(StringDecoder.decode(""), "${StringDecoder.decode("")}${intent?.action}")
        // A null intent gives a null action, which matches no branch, so only the tracking and the
        // log above run.
        when (intent?.action) {
            StringDecoder.decode("") -> {
                // already shown for the stored time, skip
                if (DateTimeUtil.isToday(LingDongPrefs.getLongD())) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
                    return
                }
                // Uses the SDK's stored context, because the receiver's context parameter is
                // nullable.
                LingDongNotifiedHelper.showNotification(LingDongSdk.getContext(), force = true);
                // Records the time in milliseconds after the show call.
                LingDongPrefs.setTimeB(System.currentTimeMillis())
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
                EventTracker2.trackStatus(StringDecoder.decode(""), "");
            }


            // This action is matched only so it does nothing further.
            StringDecoder.decode("") -> {

            }

        }
    }


}
