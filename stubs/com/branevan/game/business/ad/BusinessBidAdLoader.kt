// Stand-in for the business SDK's bidding ad loader (com.branevan.game.business, not available): no ad network bids;
// the configured position with the highest priority wins, an empty position when none is configured.
package com.branevan.game.business.ad

import android.app.Activity
import com.branevan.game.business.data.BusinessAdData

object BusinessBidAdLoader {

    suspend fun loadBidAd(list: List<BusinessAdData>, activity: Activity): BusinessAdData {
        return list.filter { it.positionId.isNotEmpty() }.maxByOrNull { it.priority }
            ?: BusinessAdData(list.firstOrNull()?.adType ?: 0, "", 0)
    }
}
