/*
 * Handles the second payouts button by checking the activity's last claim time. A claim time equal
 * to the start of today shows a toast. Any other non-zero time checks the AliPay bind state and
 * starts binding only when no account is bound. A zero time plays a video, and whichever ad
 * callback arrives first records the claim, changes the unlock text, taps randomMoney and
 * refreshes the progress text.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import unnamed.DateUtils2
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickHelper
import unnamed.StringDecoder

class PayoutsSecondClickListener(private val activity: PayoutsActivity)  : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (ClickHelper.isClickThrottled()) {

            return
        }



        // The stored claim time is compared with today's start-of-day value, so any other stored
        // time falls through to the next branch.
        if (activity.getLastClaimTime() == DateUtils2.startOfDay(System.currentTimeMillis())) {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else if (activity.getLastClaimTime() != 0L) {
            AliPayUtils.checkBindState { isBound ->
                if (!isBound) {









                    AliPayUtils.bindAliPay(activity, activity){ isBound ->
                        if (isBound) {






                            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        } else {




                            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        } else {










            // Reached only when the last claim time is 0.
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener{
                // one video counts once, though both its callbacks may come
                private var counted = false

                override fun onEcpmChanged(ecpm: Int?) {


                }

                override fun onStart() {
                    if (counted) return
                    counted = true

                    activity.rewardRepository.requestDoublingReward(showPayoutsDialog = false)


                    activity.binding.unlockText.text = StringDecoder.decode("")




                    // Saves the claim time before tapping randomMoney, so that view's click
                    // listener, and any later click on this button, already sees the new claim
                    // time.
                    activity.saveClaimTime()






                    activity.binding.randomMoney.root.performClick()

                    activity.updateProgressText()
                }

                override fun onLoaded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    if (counted) return
                    counted = true

                    activity.rewardRepository.requestDoublingReward(showPayoutsDialog = false)


                    activity.binding.unlockText.text = StringDecoder.decode("")




                    activity.saveClaimTime()






                    activity.binding.randomMoney.root.performClick()

                    activity.updateProgressText()
                }

            })
        }





    }
}
