/*
 * Holds mutable per-ad data: price, unit and request identifiers, state, type and outcome flags.
 */
package unnamed

import com.ju.lang.ad.constants.TorreRixAdState
import com.ju.lang.ad.constants.TorreRixAdType

class AdInfo2 {
    var price: Double? = null
    var adUnitId: String? = null
    var adName: String? = null
    var requestId: String? = null
    var state: TorreRixAdState = TorreRixAdState.UN_KNOW
    var type: TorreRixAdType = TorreRixAdType.ERROR
    var loaded: Boolean? = false
    var skipped: Boolean? = false
    /**
     * Starts null, whereas loaded and skipped start false.
     */
    var rewarded: Boolean? = null
}
