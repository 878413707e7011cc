package unnamed

import com.talratra.guang.adcore.global.AdSourceType

/**
 * What one loaded ad is: its price, unit id, source type and name, and whether it has loaded or was skipped.
 */
class AdBean(
    var price: Double? = null,
    var adUnitId: String? = null,
    var sourceType: AdSourceType = AdSourceType.OTHER,
    var adName: String? = null,
    var isLoaded: Boolean = false,
    var isSkipped: Boolean = false
)
