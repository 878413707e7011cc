package unnamed

/**
 * 扩展 ServiceApi 的标记接口
 */
interface ExtraItemMarkerProvider : ServiceApi
