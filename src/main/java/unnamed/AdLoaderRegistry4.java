package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器注册表
 *
 */
public interface AdLoaderRegistry4 extends LoaderTree {

    String STORE_KEY = StringDecoder.decode("");
    /**
     * 广告加载器注册
     *
     * @param dataProviderId 数据源id
     * @param adLoaders      广告加载器
     */
    void registerLoader(String dataProviderId, AdLoader adLoaders);

    /**
     * 获取与指定id相关的可用加载器
     *
     * @param dataProviderId 所属数据源id
     * @return 满足条件的加载器,可能为空
     */
    AdLoader getLoader(String dataProviderId);

    AdLoader[] fetchLoaders(String dataProviderId, @Nullable AdLoader adLoader, boolean unique);

    AdLoader findLoader(String dataProviderId, boolean isKeepMode);

    /**
     * 广告加载器存储进缓存管理器
     * @param dataProviderId 数据源缓存id
     * @param loader 广告加载器
     */
    void storeLoader(String dataProviderId, AdLoader loader);

    /**
     * 从缓存管理器移除指定加载器
     * @param dataProviderId 数据源缓存id
     */
    void removeLoader(String dataProviderId);

    /**
     * 从缓存管理器中匹配广告加载器
     * @param dataProvideId 数据源缓存id
     * @param loader 将要使用的加载器
     * @param isKeepMode 是否处于保持模式
     * @param selectStrategy 筛选策略
     * @return 广告加载器
     */
    AdLoader obtainLoader(String dataProvideId, @Nullable AdLoader loader, boolean isKeepMode, boolean selectStrategy);

    /**
     * 缓存管理器是否存在指定加载器
     * @param id 数据源缓存Id
     * @return 结果
     */
    boolean hasLoader(String id);

    /**
     * 统计缓存管理器中指定id关联的广告加载器数量
     * @param id 数据源缓存id
     * @param isAdd 是否递增
     * @return 数量
     */
    int countLoaders(String id, boolean isAdd);
}
