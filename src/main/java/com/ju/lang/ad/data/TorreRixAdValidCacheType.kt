package com.ju.lang.ad.data

/** How a cached ad is still valid; [type] is the number of the position config. */
enum class TorreRixAdValidCacheType(val type: Int) {
    CACHE_NORMAL(0)
}
