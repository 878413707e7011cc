/*
 * Bundles a cached ad's nullable eCPM, ids and type with its cache type.
 */
package unnamed

import com.ju.lang.ad.data.TorreRixAdValidCacheType

data class AdCacheInfo(
    val ecpm: Double?,
    val sessionId: String?,
    val adId: String?,
    val adType: Int?,
    val cacheType: TorreRixAdValidCacheType
)
