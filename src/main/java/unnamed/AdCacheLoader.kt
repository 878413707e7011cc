/*
 * Turns the valid cache entries that AdConfigManager reports for an ad into AdCacheInfo objects,
 * mapping each raw integer cache type onto a TorreRixAdValidCacheType constant along the way.
 */
package unnamed

import com.ju.lang.ad.data.TorreRixAdValidCacheType

/**
 * 广告缓存加载器
 */
class AdCacheLoader {

    /**
     * 查找对应的缓存类型，未匹配时返回 CACHE_NORMAL
     */
    private fun findCacheType(type: Int): TorreRixAdValidCacheType {
        // The first enum constant whose type equals the input wins.
        for (cacheType in TorreRixAdValidCacheType.values()) {
            if (cacheType.type == type) {
                return cacheType
            }
        }
        // Unknown codes fall back to this constant instead of throwing.
        return TorreRixAdValidCacheType.CACHE_NORMAL
    }

    /**
     * 加载有效的缓存列表
     *
     * @param adId 广告ID
     * @param adType 广告类型
     * @return 缓存信息列表
     */
    fun loadValidCaches(adId: String, adType: Int): List<AdCacheInfo> {
        val result = mutableListOf<AdCacheInfo>()
        val validCache = AdConfigManager.getInstance().getValidCaches(adId, adType)

        // Keeps the source order, and an empty source yields an empty list.
        for (cache in validCache) {
            result.add(
                AdCacheInfo(
                    cache.price,
                    cache.sourceId,
                    cache.sourceName,
                    cache.priority,
                    findCacheType(cache.cacheType)
                )
            )
        }
        return result
    }
}
