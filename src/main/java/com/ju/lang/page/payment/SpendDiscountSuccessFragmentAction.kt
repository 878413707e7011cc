/*
 * When invoked, it reports a user state and then plays a full video ad along with an interaction
 * ad, using the activity's spend ad slots and a success callback that holds this action.
 */
package com.ju.lang.page.payment

import com.ju.lang.ad.constants.TorreRixAdType
import com.branevan.game.business.data.BusinessAdData
import unnamed.StateReporter
import unnamed.StringDecoder

class SpendDiscountSuccessFragmentAction(val activity: TorreRixSpendActivity) : () -> Unit {
    override fun invoke() {
        StateReporter.reportUserState(StringDecoder.decode(""))
        activity.viewModel.playAd(
            activity,
            BusinessAdData(TorreRixAdType.FULL_VIDEO.type, activity.spendAd.videoAdTwo, 0),
            activity.spendAd.interactionAdOne,
            SpendDiscountSuccessAdCallback(this)
        )
    }
}
