/*
 * Handles taps on the payouts dialog's main button by branching on the button's current text. Taps
 * are first throttled, and one label ends handling early. Two labels start a rewarded video whose
 * listener records progress and asks the dialog's view model for a doubling reward. Another label
 * starts Alipay binding and toasts the result, and the last only shows a toast. All state is read
 * through the dialog passed to the constructor: its binding, activity, context and view model.
 */
package com.torrerix.page_step.dialog

import android.view.View
import android.widget.Toast
import com.torrerix.page_step.utils.AliPayUtils
import com.torrerix.page_step.utils.VideoUtils
import com.branevan.game.business.ad.BusinessAdLoader
import unnamed.ClickHelper
import unnamed.StringDecoder

class PayoutClickListener(private val dialog: PayoutsDialog) : View.OnClickListener {

    /**
     * Points at the ClickHelper object itself, whose throttle check gates every tap at the start
     * of onClick.
     */
    private val clickHelper = ClickHelper

    override fun onClick(v: View) {
        // Drops taps the throttle rejects, so a quick burst cannot start several videos or bind
        // flows at once.
        if(clickHelper.isClickThrottled()) {
            return
        }
        // A matching label returns before the when, so none of the branches below runs for that
        // text.
        if (dialog.binding.payoutsButton.text == StringDecoder.decode("")) {
            return
        }

        // Branches are tried top to bottom and the first matching label wins; text that matches no
        // label does nothing.
        when (dialog.binding.payoutsButton.text) {
            StringDecoder.decode("") -> {
                VideoUtils.playVideo(dialog.activity, object : BusinessAdLoader.AdListener {
                    // one video counts once, though both its callbacks may come
                    private var counted = false

                    override fun onStart() {
                        if (counted) return
                        counted = true
                        // The claim time is saved before the reward request, then a click on the
                        // randomMoney view is fired so its own handler performs the claim.
                        dialog.saveLastClaimTime()
                        dialog.viewModel.requestDoublingReward(showPayoutsDialog = false)
                        // 模拟领取
                        dialog.binding.randomMoney.root.performClick()
                    }
                    override fun onEcpmChanged(ecpm: Int?) {}
                    // Repeats the onStart steps; the shared counted flag lets whichever callback
                    // arrives first do the work while the later one returns at once.
                    override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        if (counted) return
                        counted = true
                        dialog.saveLastClaimTime()
                        dialog.viewModel.requestDoublingReward(showPayoutsDialog = false)
                        // 模拟领取
                        dialog.binding.randomMoney.root.performClick()
                    }
                })
            }

            StringDecoder.decode("") -> {
                VideoUtils.playVideo(dialog.activity, object : BusinessAdLoader.AdListener {
                    // one video counts once, though both its callbacks may come
                    private var counted = false

                    override fun onStart() {
                        if (counted) return
                        counted = true
                        // Unlike the branch above, this one updates the dialog's progress rather
                        // than saving a claim time, and fires no randomMoney click.
                        dialog.updateProgress()
                        dialog.viewModel.requestDoublingReward(showPayoutsDialog = false)
                    }
                    override fun onEcpmChanged(ecpm: Int?) {}
                    override fun onLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        if (counted) return
                        counted = true
                        dialog.updateProgress()
                        dialog.viewModel.requestDoublingReward(showPayoutsDialog = false)
                    }
                })
            }

            StringDecoder.decode("") -> {
                // The callback's ret value picks which of the two toasts is shown.
                AliPayUtils.bindAliPay(dialog.activity, dialog.context) { ret ->
                    if (ret) {
                        Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            StringDecoder.decode("") -> {
                // Shows a message only; no video or binding flow is started.
                Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
