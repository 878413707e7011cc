/*
 * Handles taps on the dialog's reward view by choosing one of three paths from the stored last
 * claim time. A claim time equal to today's start of day shows a toast only. Any other nonzero
 * time checks the Alipay bind state and starts binding when unbound. Zero, meaning nothing saved,
 * plays a rewarded video whose callbacks request the doubling reward, relabel the unlock view,
 * save the claim time, fire the randomMoney click and update progress.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import unnamed.DateUtils2
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickHelper
import unnamed.StringDecoder

class RewardClickListener(private val dialog: PayoutsDialog) : View.OnClickListener {

    private val clickHelper = ClickHelper

    override fun onClick(v: View) {
        if(clickHelper.isClickThrottled()) {
            return
        }
        // The match is exact, so only a saved value equal to today's start-of-day timestamp hits
        // it; a value from yesterday differs and falls to the next branch.
        if (dialog.getLastClaimTime() == DateUtils2.startOfDay(System.currentTimeMillis())) {
            Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }else if(dialog.getLastClaimTime() != 0L){
            // When the account is already bound, this callback does nothing and the tap has no
            // visible effect.
            AliPayUtils.checkBindState {
                if(!it){
                    AliPayUtils.bindAliPay(dialog.activity, dialog.context) { ret ->
                        if (ret) {
                            Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        } else {
            VideoUtils.playVideo(dialog.activity, object : BusinessAdLoader.AdListener {
                // Both callbacks run the same five steps in the same order, ending with the
                // progress update after the simulated claim click.
                override fun onStart() {
                    dialog.viewModel.requestDoublingReward(showPayoutsDialog = false)
                    dialog.binding.unLock.text = StringDecoder.decode("")
                    dialog.saveLastClaimTime()
                    // 模拟领取
                    dialog.binding.randomMoney.root.performClick()
                    dialog.updateProgress()
                }
                override fun onEcpmChanged(ecpm: Int?) {}
                override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                    dialog.viewModel.requestDoublingReward(showPayoutsDialog = false)
                    dialog.binding.unLock.text = StringDecoder.decode("")
                    dialog.saveLastClaimTime()
                    // 模拟领取
                    dialog.binding.randomMoney.root.performClick()
                    dialog.updateProgress()
                }
            })
        }

    }
}
