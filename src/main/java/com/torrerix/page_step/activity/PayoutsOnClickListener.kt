/*
 * Handles clicks on the payouts button by choosing one action from the button's current label,
 * which is compared with several decoded strings in turn. Only the first label that matches runs.
 * One branch spends 150 from the activity's money and saves the new total. Two branches play a
 * video and then report a claim or progress. The last two branches bind an AliPay account or show
 * a toast. All state lives on the activity and its reward repository, which every branch reads or
 * updates directly.
 */
package com.torrerix.page_step.activity

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickHelper
import unnamed.StringDecoder

class PayoutsOnClickListener(private val activity: PayoutsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A throttled click does nothing at all, so a quick double tap cannot run a branch twice.
        if (ClickHelper.isClickThrottled()) {

            return
        }



        // The labels are checked in order, so if two decoded labels were equal, only the earlier
        // branch could ever run.
        if (activity.binding.payoutsButton.text == StringDecoder.decode("")) {



            activity.binding.wechatMoneyView.startAnimation()



            activity.rewardRepository.markDialogShown(activity)







            // Subtracts 150 with no lower bound, so a total of 200 becomes 50 and a total of 100
            // becomes -50.
            activity.money = activity.money - 150f







            // Shows the new total with a decoded format string; the Float is widened to Double for
            // the format call.
            activity.binding.totalMoneyText.text = String.format(StringDecoder.decode(""), activity.money.toDouble())




            // Saves the total only after the label is updated, so the screen and the stored points
            // agree once this branch ends.
            activity.rewardRepository.savePoints(activity.money, activity)




            activity.resetClaimedButton()
        } else if (activity.binding.payoutsButton.text == StringDecoder.decode("")) {









            // Whichever of onStart or onLoaded arrives first does the reward work, and the counted
            // flag turns the other one into a no-op.
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener{
                // one video counts once, though both its callbacks may come
                private var counted = false

                override fun onEcpmChanged(ecpm: Int?) {


                }

                override fun onStart() {
                    if (counted) return
                    counted = true



                    activity.saveClaimTime()
                    activity.rewardRepository.requestDoublingReward(showPayoutsDialog = false)







                    // Simulates a tap on the randomMoney view, so whatever click listener that
                    // view has runs right away.
                    activity.binding.randomMoney.root.performClick()








                }

                override fun onLoaded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    if (counted) return
                    counted = true


                    activity.saveClaimTime()
                    activity.rewardRepository.requestDoublingReward(showPayoutsDialog = false)





                    activity.binding.randomMoney.root.performClick()






                }

            })



        } else if (activity.binding.payoutsButton.text == StringDecoder.decode("")) {








            // This video branch updates the progress text instead of saving a claim time or
            // tapping randomMoney.
            VideoUtils.playVideo(activity, object : BusinessAdLoader.AdListener{
                // one video counts once, though both its callbacks may come
                private var counted = false

                override fun onEcpmChanged(ecpm: Int?) {

                }

                override fun onStart() {
                    if (counted) return
                    counted = true

                    activity.updateProgressText()
                    activity.rewardRepository.requestDoublingReward(showPayoutsDialog = false)



                }

                override fun onLoaded(
                    ecpm: Int?,
                    sameResource: Boolean?,
                    adType: Int?,
                    adPlaform: String?
                ) {
                    if (counted) return
                    counted = true

                    activity.updateProgressText()
                    activity.rewardRepository.requestDoublingReward(showPayoutsDialog = false)


                }

            })
        } else if (activity.binding.payoutsButton.text == StringDecoder.decode("")) {



            // The bind result arrives in the lambda, and each outcome shows its own decoded toast.
            AliPayUtils.bindAliPay(activity, activity){ isBound ->
                if (isBound) {






                    Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                } else {




                    Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
        } else if (activity.binding.payoutsButton.text == StringDecoder.decode("")) {


            // This label only shows a toast and changes no state.
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }





    }
}
