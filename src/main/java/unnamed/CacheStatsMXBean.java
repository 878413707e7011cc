package unnamed;

import java.util.Map;

import javax.management.MXBean;

/**
 * 缓存统计信息MXBean接口
 * <p>
 * 提供缓存命中率、加载时间等监控指标
 * 需要注册到MBeanServer才能通过JMX访问
 * </p>
 */
@MXBean
public interface CacheStatsMXBean {

    /**
     * 返回缓存统计实例
     *
     * @return 缓存统计实例
     */
    static CacheStatsMXBean getInstance() {
        return ServiceLocator.getInstance().getCacheStats();
    }


    /**
     * 返回缓存创建以来的命中计数
     *
     * @return 缓存命中计数
     */
    long getHitCount();

    /**
     * 返回缓存命中数
     *
     * @return 缓存命中数
     * @deprecated 使用 {@link #getCacheHits} 替代此方法
     */
    @Deprecated
    static int getHitCountLegacy() {
        return (int)getInstance().getCacheHits();
    }

    /**
     * 返回命中率
     *
     * @return 缓存命中率
     */
    default double getHitRate() {
        long requestCount = getResolvedCount();
        return (requestCount == 0)
                ? 1.0
                : (double)getHitCount() / requestCount;
    }

    /**
     * 返回超时的计数
     *
     * @return 超时计数
     */
    long getTimeoutCount();

    /**
     * 返回超时的比率
     *
     * @return 超时率
     */
    default double getTimeoutRate() {
        long timeoutCount = getTimeoutCount();
        long requestCount = getMissCount() + timeoutCount;
        return requestCount == 0 ? 0.0 : (double) timeoutCount / requestCount;
    }

    /**
     * 返回总加载量
     *
     * @return 总加载量
     */
    long getTotalLoads();

    /**
     * 返回总加载量
     *
     * @return 总加载量
     * @deprecated 使用 {@link #getTotalLoads} 替代此方法
     */
    @Deprecated
    static long getTotalLoadsLegacy() {
        return getInstance().getTotalLoads();
    }

    /**
     * 返回过期的计数
     *
     * @return 过期計數
     */
    long getExpiredCount();

    /**
     * 返回失败率
     *
     * @return 失败率
     */
    default double getFailRate() {
        long requestCount = getResolvedCount();
        return requestCount == 0 ? 0.0 : (double) getFailCount() / requestCount;
    }

    /**
     * 返回错误率
     *
     * @return 错误率
     */
    default double getErrorRate() {
        long errorCount = getErrorCount();
        long requestCount = getResolvedCount();
        return requestCount == 0 ? 0.0 : (double) errorCount / requestCount;
    }

    /**
     * 返回错误计数
     *
     * @return 错误计数
     */
    long getErrorCount();

    /**
     * 返回过期数与未命中、超时总数的比率
     *
     * @return 过期率
     */
    default double getExpiredRate() {
        long requestCount = getMissCount() + getTimeoutCount();
        return requestCount == 0 ? 0.0 : (double) getExpiredCount() / requestCount;
    }

    /**
     * 返回命中数与失败数之和
     *
     * @return 命中数与失败数之和
     */
    default long getResolvedCount() {
        return getHitCount() + getFailCount();
    }

    /**
     * 返回失败的计数
     *
     * @return 失败的计数
     */
    long getFailCount();

    /**
     * 返回缓存创建以来缓存未命中数
     *
     * @return 缓存未命中数
     */
    long getMissCount();

    /**
     * 返回未命中数与超时数之和
     *
     * @return 未命中数与超时数之和
     */
    default long getTotalRequests() {
        return getMissCount() + getTimeoutCount();
    }

    /**
     * 返回一个包含所有计数器的映射
     *
     * @return 包含所有计数器的映射
     */
    Map<String, Long> getCounters();

    /**
     * 重置计数
     */
    void resetStats();

    /**
     * 返回缓存命中数
     * @return 缓存命中数
     */
    long getCacheHits();
}
