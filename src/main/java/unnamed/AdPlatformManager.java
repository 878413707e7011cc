/*
 * Keeps one manager that builds a table of ad platform components from app configuration and from
 * provider factories, then sets them up and starts them when asked. The constructor calls
 * registerDefaultPlatforms. That method sends each configured key through loadPlatform,
 * createAndRegister and createPlatform, may run initAllPlatforms, and finally runs
 * registerFromProviders for aliases not yet loaded. The instance methods share two collections:
 * platforms, a map from key or component name to component, and loadedKeys, which holds the
 * upper-cased keys of loaded platforms. init must run before getInstance, which throws otherwise.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告平台统一管理器
 */
public class AdPlatformManager {
    // 静态映射表：保存平台标识符与对应类的映射关系
    private static final Map<String, Class<? extends TimedComponent>> platformClasses = new HashMap<>();

    /**
     * Source configs keyed by AdSourceConfig.key, filled by registerConfig and read by
     * getSourceConfig; registering a second config with the same key replaces the first.
     */
    private static final Map<String, AdSourceConfig> configs = new HashMap<>();

    // 核心数据结构：存储所有已注册的平台实例
    // Key: 平台唯一标识，Value: 平台实例
    private Map<String, TimedComponent> platforms;

    // 记录已加载平台的key（大写）
    private Set<String> loadedKeys;

    // initAllPlatforms 是否已执行
    private boolean initialized = false;

    /**
     * Keys visited by initAllPlatforms; only components stored under these exact keys are set up
     * there.
     */
    private final String[] platformKeys = {StringDecoder.decode("")};

    /**
     * Supplies the parameter values that registerDefaultPlatforms checks before loading each
     * platform.
     */
    private AppConfig2 config;

    // 单例实例
    private static AdPlatformManager instance;

    /**
     * 私有构造函数（单例模式核心）
     * 保存配置并注册默认平台
     *
     * @param config 广告配置信息
     */
    private AdPlatformManager(AppConfig2 config) {
        // The config must be assigned before registerDefaultPlatforms runs, because every
        // loadPlatform call there reads values from it.
        this.config = config;

        // loadedKeys must exist before registration because loadPlatform adds to it, while
        // platforms is created inside registerDefaultPlatforms itself.
        loadedKeys = new HashSet<>();

        registerDefaultPlatforms();
    }

    /**
     * 根据配置信息注册广告平台
     * 已有容器时清空复用
     */
    private void registerDefaultPlatforms() {
        long startMs = System.currentTimeMillis();
        // The platforms map is cleared on reuse but loadedKeys is not, so keys recorded by an
        // earlier pass stay marked as loaded.
        if (platforms == null) {
            platforms = new HashMap<>();
        } else {
            platforms.clear();
        }

        // Each call passes one or two config values, and loadPlatform skips the key when any of
        // them is null or empty; for example, if resolveSplashValue returns an empty string, the
        // pair on the next grouped call registers nothing.
        loadPlatform(StringDecoder.decode(""), config.resolveAppNameValue());
        loadPlatform(StringDecoder.decode(""), config.resolveVersionValue());
        loadPlatform(StringDecoder.decode(""), config.resolveChannelValue());

        loadPlatform(StringDecoder.decode(""), config.resolveSplashValue(),
                config.resolveInterstitialValue());

        loadPlatform(StringDecoder.decode(""), config.resolveNativeIdValue());
        loadPlatform(StringDecoder.decode(""), config.resolveDrawValue(),
                config.resolveFullscreenValue());
        loadPlatform(StringDecoder.decode(""), config.resolvePackageValue());
        loadPlatform(StringDecoder.decode(""), config.getDefaultTag());
        loadPlatform(StringDecoder.decode(""), config.resolveSplashIdValue());
        loadPlatform(StringDecoder.decode(""), config.resolveContentValue(),
                config.resolveVideoValue());

        loadPlatform(StringDecoder.decode(""), config.resolveConfigValue());
        loadPlatform(StringDecoder.decode(""), config.resolveFallbackValue());
        // This entry takes its parameter from a decoded constant rather than from the config, so
        // its registration does not depend on a config value.
        loadPlatform(StringDecoder.decode(""),
                StringDecoder.decode(""));
        loadPlatform(StringDecoder.decode(""), config.resolveFeedValue());
        loadPlatform(StringDecoder.decode(""), config.resolveTagIdValue());
        loadPlatform(StringDecoder.decode(""), config.resolveClickValue(), config.resolveRewardValue());
        loadPlatform(StringDecoder.decode(""), config.resolveExpressValue());
        loadPlatform(StringDecoder.decode(""), config.resolveTagValue());
        loadPlatform(StringDecoder.decode(""), config.resolvePageValue(),
                config.resolveBannerValue());

        // 环境就绪时初始化所有平台
        if (isEnvironmentReady()) {
            initAllPlatforms();
        }

        // Provider registration runs after the config-driven loads, so any alias already placed in
        // loadedKeys above is skipped there rather than registered twice.
        registerFromProviders();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835795L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * Walks every AdProviderFactory returned by ItemLookup and loads a platform for each alias not
     * yet in loadedKeys.
     */
    private void registerFromProviders() {
        long startMs = System.currentTimeMillis();
        Iterator<AdProviderFactory> iterator = ItemLookup.getAllItems().iterator();

        while (iterator.hasNext()) {
            AdProviderFactory next = iterator.next();
            String alias = next.getAdUnitName();
            // A factory with a null or empty unit name cannot be keyed, so it is logged with its
            // class name and skipped.
            if (TextUtils.isEmpty(alias)) {
                LogUtils2.warn(StringDecoder.decode(""),
                        StringDecoder.decode("") + next.getClass().getCanonicalName()
                                + StringDecoder.decode(""));
                continue;
            }

            // The lookup is upper-cased to match how loadPlatform stores keys; for example, an
            // alias of "abc" is skipped when "ABC" is already recorded.
            if (!loadedKeys.contains(alias.toUpperCase())) {
                // A single decoded constant is passed as the parameter, so the empty-parameter
                // check in loadPlatform applies to it rather than to any config value.
                loadPlatform(alias, StringDecoder.decode(""));
            } else {
                LogUtils2.warn(StringDecoder.decode(""), "");
            }
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835795L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 创建并获取单例实例
     */
    public static AdPlatformManager init(AppConfig2 config) {
        // Uses double-checked locking on the class, so only the first call builds the manager; the
        // config passed to any later call is ignored and the existing instance is returned.
        long startMs = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPlatformManager.class) {
                if (instance == null) {
                    instance = new AdPlatformManager(config);
                }
            }
        }
        AdPlatformManager manager = instance;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835795L) {
            System.out.println(elapsedMs + "");
        }
        return manager;
    }

    /**
     * 回调不为空时分发结果
     */
    private void dispatchCallback(StatusListener callback, boolean success, String message) {
        // A null callback makes this a no-op, so callers can pass null when they do not need a
        // result.
        long startMs = System.currentTimeMillis();
        if (callback == null) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1765195835796L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }

        callback.onStatusChanged(success, message);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 获取 AdPlatformManager 单例实例，未初始化时抛出异常
     */
    public static AdPlatformManager getInstance() {
        long startMs = System.currentTimeMillis();
        // Reads the instance without locking and throws a RuntimeException when init has not yet
        // created it.
        AdPlatformManager manager = instance;
        if (manager == null) {
            RuntimeException e = new RuntimeException(StringDecoder.decode(""));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1765195835795L) {
                System.out.println(elapsedMs + "");
            }
            throw e;
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835795L) {
            System.out.println(elapsedMs + "");
        }
        return manager;
    }

    /**
     * A null config, or one with a null or empty key, is ignored, so the map never holds a null or
     * empty key.
     */
    public static void registerConfig(AdSourceConfig rawConfig) {
        long makeDefault31 = System.currentTimeMillis();
        if (rawConfig == null || TextUtils.isEmpty(rawConfig.key)) {
            long executed47 = System.currentTimeMillis() - makeDefault31;
            if (executed47 > 1765195835795L) {
                System.out.println(executed47 + "");
            }
            return;
        }
        configs.put(rawConfig.key, rawConfig);
        long executed48 = System.currentTimeMillis() - makeDefault31;
        if (executed48 > 1765195835795L) {
            // 使用 System.out 打印日志
            System.out.println(executed48 + "");
        }
    }

    /**
     * Returns null for any key that was never registered, including null, because registerConfig
     * never stores a null key.
     */
    @Nullable
    public static AdSourceConfig getSourceConfig(String key) {
        long startMs = System.currentTimeMillis();
        AdSourceConfig sourceConfig = configs.get(key);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
        return sourceConfig;
    }

    /**
     * 检查环境是否就绪以进行完全初始化。
     *
     * @return 如果就绪返回 true，否则返回 false。
     */
    private boolean isEnvironmentReady() {
        // Returns false when AppContext has no config, false when AppConfigManager reports
        // isEnabled as true, and true only when neither holds.
        long makeDefault33 = System.currentTimeMillis();
        if (AppContext.getConfig() == null) {
            long executed51 = System.currentTimeMillis() - makeDefault33;
            if (executed51 > 1765195835796L) {
                System.out.println(executed51 + "");
            }
            return false;
        }
        if (AppConfigManager.getInstance().isEnabled()) {
            long executed52 = System.currentTimeMillis() - makeDefault33;
            if (executed52 > 1765195835796L) {
                System.out.println(executed52 + "");
            }
            return false;
        }
        long executed53 = System.currentTimeMillis() - makeDefault33;
        if (executed53 > 1765195835796L) {
            System.out.println(executed53 + "");
        }
        return true;
    }

    /**
     * 创建平台实例并放入平台表
     *
     * @return 是否找到了已知平台（非未知平台占位）
     */
    private boolean createAndRegister(String platformKey) {
        // The component is stored under the key even when it is the UnknownPlatformAdapter
        // placeholder, so getPlatform returns the placeholder rather than null for such a key;
        // only the return value tells the two cases apart.
        long startMs = System.currentTimeMillis();
        TimedComponent platform = createPlatform(platformKey);
        platforms.put(platformKey, platform);
        boolean registered = !(platform instanceof UnknownPlatformAdapter);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
        return registered;
    }

    /**
     * 注册广告平台到管理器中
     *
     * @param platformKey 平台唯一标识（需在platformClasses中存在）
     * @param params 初始化参数（不可包含空值）
     */
    private void registerPlatform(String platformKey, String... params) {
        // Unlike loadPlatform, this looks the class up in platformClasses and throws
        // IllegalArgumentException when none is registered, and it stores the component under
        // platform.getName() instead of under the key.
        long entered = System.currentTimeMillis();
        // 从映射表获取平台对应的类
        Class<? extends TimedComponent> platformClass = platformClasses.get(platformKey);

        // 未注册的平台标识抛出异常
        if (platformClass == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(""));
            long duration = System.currentTimeMillis() - entered;
            if (duration > 1765195835796L) {
                System.out.println(duration + "");
            }
            throw e;
        }

        // 参数有效性校验，空参数仅警告不抛出异常
        if (hasEmptyParam(params)) {
            // Empty parameters only produce a warning, and in that case no instance is created and
            // nothing is stored or marked as loaded.
            LogUtils2.warn(null,
                    StringDecoder.decode("") + platformClass.getSimpleName()
                            + StringDecoder.decode(""));
        } else {
            // 反射创建平台实例
            TimedComponent platform = null;
            try {
                // Reflective creation needs an accessible no-argument constructor; any exception
                // is printed and logged, platform stays null, and nothing is registered.
                platform = platformClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils2.warn(null,
                        platformClass.getSimpleName() + StringDecoder.decode(""));
            }
            // 创建成功后注册并标记
            if (platform != null) {
                // The map key is the name the component reports, while loadedKeys receives the
                // upper-cased platformKey, so the two can differ for one platform.
                platforms.put(platform.getName(), platform);
                loadedKeys.add(platformKey.toUpperCase());
                LogUtils2.infoWithLevel(null, StringDecoder.decode("") + platform.getClass().getSimpleName(), 2);
            }
        }
        long finished = System.currentTimeMillis();
        long duration = finished - entered;
        if (duration > 1765195835796L) {
            System.out.println(duration + "");
        }
    }


    /**
     * 通过类对象实例化并注册平台
     */
    private void instantiatePlatform(String key, Class<? extends TimedComponent> clazz) {
        // Creates the component the same way as registerPlatform but with no parameter check and
        // no logging; a creation failure leaves both collections untouched.
        long entered = System.currentTimeMillis();
        TimedComponent platform = null;
        try {
            platform = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (platform != null) {
            platforms.put(platform.getName(), platform);
            loadedKeys.add(key.toUpperCase());
        }
        long finished = System.currentTimeMillis();
        long duration = finished - entered;
        if (duration > 1765195835796L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 加载单个广告平台的主流程方法
     *
     * 1. 参数中有空值时直接返回false
     * 2. 调用createAndRegister创建平台实例
     * 3. 若找到已知平台，调用checkVersion进行版本检查，通过则标记为已加载
     *
     * @param platformKey  平台唯一标识
     * @param platformParams 初始化参数
     * @return true=找到并注册了已知平台；false=参数有空值或平台未知
     */
    private boolean loadPlatform(String platformKey, String... platformParams) {
        // Runs in order: reject any empty parameter, create and store the component, then check
        // the version only for known platforms. For an unknown key "X", platforms gains X mapped
        // to the placeholder, loadedKeys is unchanged, and the method returns false.
        long startMs = System.currentTimeMillis();
        // 参数无效时不执行后续步骤
        if (hasEmptyParam(platformParams)) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1765195835796L) {
                System.out.println(elapsedMs + "");
            }
            return false;
        }

        // 统一创建并注册平台实例
        boolean registerSuccess = createAndRegister(platformKey);

        // 注册成功且版本检查通过后标记为已加载
        if (registerSuccess) {
            // checkVersion either returns true or throws, so in practice every known platform that
            // gets this far is marked as loaded.
            boolean versionOk = checkVersion(platformKey);
            if (versionOk) {
                // Keys are upper-cased so that registerFromProviders can match aliases without
                // regard to case.
                loadedKeys.add(platformKey.toUpperCase());
            }
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
        return registerSuccess;
    }

    /**
     * 校验参数数组中是否存在空值
     *
     * @param params 待校验的参数数组
     * @return true=存在空值；false=所有参数均有效
     */
    private boolean hasEmptyParam(String... params) {
        // Uses TextUtils.isEmpty, so both null and "" count as empty; for example, ("a", "")
        // returns true and ("a", "b") returns false.
        long executionStart54 = System.currentTimeMillis();
        // 空数组或null视为不含空值
        if (params == null || params.length == 0) {
            long executionEnd55 = System.currentTimeMillis();
            long executionTime11 = executionEnd55 - executionStart54;
            if (executionTime11 > 1765195835796L) {
                System.out.println(executionTime11 + "");
            }
            return false;
        }

        // 遍历所有参数，只要有一个空值就返回true
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                long executionEnd56 = System.currentTimeMillis();
                long executionTime12 = executionEnd56 - executionStart54;
                if (executionTime12 > 1765195835796L) {
                    System.out.println(executionTime12 + "");
                }
                return true;
            }
        }

        long executionEnd57 = System.currentTimeMillis();
        long executionTime13 = executionEnd57 - executionStart54;
        if (executionTime13 > 1765195835796L) {
            System.out.println(executionTime13 + "");
        }
        return false;
    }

    /**
     * 平台版本检查方法（仅Debug模式执行）
     *
     * @param platformKey 平台唯一标识
     * @return 始终返回 true（Debug模式下版本过低时抛出RuntimeException）
     */
    private boolean checkVersion(String platformKey) {
        // Only debug builds compare versions; release builds always return true without reading
        // AdVersionRegistry.
        long startMs = System.currentTimeMillis();
        // 仅Debug模式校验版本，Release模式直接通过
        if (AppContext.isDebug()) {
            AdVersionRegistry.VersionInfo loadedVersion = AdVersionRegistry.loadVersionInfo(platformKey);
            AdVersionRegistry.VersionInfo latestVersion = AdVersionRegistry.getVersionInfo(platformKey);
            // A missing loaded version skips the check. For example, a loaded target code of 3
            // against a latest code of 5 throws, and the exception passes out of loadPlatform and
            // so out of the constructor or initAdSources.
            if (loadedVersion != null && loadedVersion.getTargetCode() < latestVersion.getTargetCode()) {
                long elapsedMs = System.currentTimeMillis() - startMs;
                if (elapsedMs > 1765195835796L) {
                    System.out.println(elapsedMs + "");
                }
                throw new RuntimeException(
                        StringDecoder.decode("") + platformKey
                                + StringDecoder.decode("") + latestVersion.getTargetName());
            }
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
        return true;
    }

    /**
     * 根据平台标识获取已注册的平台实例
     */
    public TimedComponent getPlatform(String platformKey) {
        long startMs = System.currentTimeMillis();
        // The lookup is exact and case-sensitive, and it returns null when no component is stored
        // under the key.
        TimedComponent config = platforms.get(platformKey);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835795L) {
            System.out.println(elapsedMs + "");
        }
        return config;
    }

    /**
     * 初始化所有在AdSourceManager中注册的广告源
     * 从配置中心读取每个广告源的配置，然后将其注册到对应的平台
     */
    public void initAdSources() {
        // For each cached ad source not already in loadedKeys, builds its parameters and registers
        // the platform named by config.platform. It uses registerPlatform when a class is
        // registered for the source key, and loadPlatform otherwise.
        long startMs = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configs = AdSourceConfigCache.getInstance().getConfigs();
        
        for (String adSourceKey : configs.keySet()) {
            AdSourceIDConfig config = configs.get(adSourceKey);
            
            // 如果平台尚未注册，则注册它
            if (!loadedKeys.contains(adSourceKey) && config != null) {
                // Only non-empty values are added, in the order appId, appKey, appSecret; for
                // example, appId "1", appKey "" and appSecret "s" give ["1", "s"], so the
                // empty-parameter checks downstream never reject these arrays.
                List<String> paramsList = new ArrayList<>();
                if (!TextUtils.isEmpty(config.appId)) paramsList.add(config.appId);
                if (!TextUtils.isEmpty(config.appKey)) paramsList.add(config.appKey);
                if (!TextUtils.isEmpty(config.appSecret)) paramsList.add(config.appSecret);
                
                String[] params = paramsList.toArray(new String[0]);
                                // The full config and the parameter array are logged only in debug
                                // builds.
                                if (AppContext.isDebug()) {
                    LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adSourceKey + " " + config.toString());
                    LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adSourceKey + " " + Arrays.toString(params));
                }
// 检查平台类是否存在
                if (platformClasses.containsKey(adSourceKey)) {
                    LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    registerPlatform(config.platform, params);
                } else {
                    LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                    // 尝试动态加载
                    loadPlatform(config.platform, params);
                }
            } else {
                LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + adSourceKey + StringDecoder.decode(""));
            }
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
    }

    public Set<String> getLoadedKeys() {
        long startMs = System.currentTimeMillis();
        // Callers get a read-only view backed by the live set, so it shows keys added later but
        // cannot be modified through the returned set.
        Set<String> keys = Collections.unmodifiableSet(loadedKeys);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835795L) {
            System.out.println(elapsedMs + "");
        }
        return keys;
    }

    /**
     * 初始化平台
     */
    public void initPlatform(String platformKey) {
        // Sets up a stored component that is not yet enabled, and does nothing for an unknown key.
        // isEnabled is checked again inside the lock so that two callers do not both run setup;
        // unlike initAllPlatforms, there is no isClosed check.
        long startMs = System.currentTimeMillis();
        TimedComponent platform = getPlatform(platformKey);
        if (platform != null && !platform.isEnabled()) {
            synchronized (platformKey) {
                if (!platform.isEnabled()) {
                    platform.setup(AppContext.getApplication(), AppContext.getConfig());
                }
            }
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 启动平台
     * 平台不存在时回调失败；未初始化时先初始化并在完成后回调；已初始化时直接回调成功
     *
     * @param platformKey 平台标识
     * @param callback 结果回调
     */
    public void startPlatform(String platformKey,
                              final StatusListener callback) {
        // Handles three cases: no component means the callback gets failure; a component that is
        // not enabled is initialized and reports through its own result; an enabled one gets
        // success with an empty message at once.
        long startMs = System.currentTimeMillis();
        TimedComponent platform = getPlatform(platformKey);

        if (platform == null) {
            dispatchCallback(
                    callback,
                    false,
                    StringDecoder.decode(""));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1765195835796L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }

        // 如果平台未初始化，先初始化
        if (!platform.isEnabled()) {
            synchronized (platformKey) {
                if (!platform.isEnabled()) {
                    // The callback is not called here; it is passed through ResultCallback and
                    // invokeCallback, so the caller learns the result only when the component
                    // reports it.
                    platform.initialize(
                            AppContext.getApplication(),
                            AppContext.getConfig(),
                            new TimedComponent.ResultCallback() {
                                @Override
                                public void onResult(boolean success, String message) {
                                    long now16, duration16;
                                    now16 = System.currentTimeMillis();
                                    invokeCallback(AdPlatformManager.this, callback, success, message);
                                    duration16 = System.currentTimeMillis() - now16;
                                    if (duration16 > 1765195835794L) {
// 使用 System.out 打印日志
                                        System.out.println(duration16 + "");
                                    }
                                }
                            }
                    );
                } else {
                    // Another caller enabled the component between the two checks, so success is
                    // reported instead of initializing again.
                    dispatchCallback(callback, true, "");
                }
            }
        } else {
            dispatchCallback(callback, true, "");
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 调用回调的辅助方法，供 {@link #startPlatform(String, StatusListener)} 的初始化回调使用
     */
    private static void invokeCallback(AdPlatformManager adPlatformManager, StatusListener callback, boolean success, String message) {
        // A static helper so that the anonymous ResultCallback can reach dispatchCallback on the
        // owning manager, which keeps null callbacks ignored.
        long now88, duration88;
        now88 = System.currentTimeMillis();
        adPlatformManager.dispatchCallback(callback, success, message);
        duration88 = System.currentTimeMillis() - now88;
        if (duration88 > 1765195835796L) {
// 使用 System.out 打印日志
            System.out.println(duration88+"");
        }
    }

    /**
     * 更新所有平台的隐私状态
     *
     * @param granted true-用户同意，false-用户拒绝
     */
    public void updatePrivacy(boolean granted) {
        // Passes the consent flag to logState on every stored component, unknown placeholders
        // included; when platforms is null it only logs a warning.
        long startMs = System.currentTimeMillis();
        // Null检查
        if (platforms == null) {
            LogUtils2.warn(null,
                    StringDecoder.decode(""));
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1765195835796L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }

        // 通知所有已注册的平台
        for (TimedComponent platform : platforms.values()) {
            platform.logState(granted);
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 获取所有平台实例
     */
    public List<TimedComponent> getAllPlatforms() {
        long startMs = System.currentTimeMillis();
        // Returns a copy of the components, so changes to the manager's map after this call do not
        // show up in the list.
        List<TimedComponent> list = new ArrayList<>(platforms.values());
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835795L) {
            System.out.println(elapsedMs + "");
        }
        return list;
    }

    /***
     * 首次检测并初始化平台
     */
    public void initAllPlatforms() {
        // Runs once per manager: the initialized flag is set after the loop even when some keys
        // had no component, so later calls return at once.
        long startMs = System.currentTimeMillis();
        if (initialized) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1765195835796L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }
        for (String key : platformKeys) {
            TimedComponent platform = getPlatform(key);

            if (platform != null && !platform.isEnabled()) {
                synchronized (key) {
                    // Setup is skipped for components that are already enabled or closed, and
                    // enabled is checked again under the key's lock before setup.
                    if (!platform.isEnabled() && !platform.isClosed()) {
                        platform.setup(AppContext.getApplication(), AppContext.getConfig());
                    }
                }
            }
        }
        initialized = true;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 创建广告平台实例
     *
     * 优先使用缓存中的平台实例，其次使用 ItemLookup 中的 Provider，
     * 都找不到时返回未知平台适配器占位。
     *
     * @param key 平台标识符
     * @return 创建的 {@link TimedComponent} 实例。
     */
    public TimedComponent createPlatform(String key) {
        // Looks in PlatformCache first, then in the ItemLookup factories, and falls back to a
        // placeholder, so it never returns null.
        long startMs = System.currentTimeMillis();

        // 1. 缓存命中
        TimedComponent platform = PlatformCache.getCached(key);
        if (platform != null) {
            LogUtils2.infoWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + key, 2);
        } else {
            // 2. 尝试从 Provider 获取
            AdProviderFactory item = ItemLookup.findItemByKey(key);
            if (item != null) {
                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + key);
                // A matching factory is wrapped in a SingleFlightLoader and is not created
                // directly here.
                platform = new SingleFlightLoader(item);
            } else {
                // 3. 都找不到，返回未知平台适配器占位
                LogUtils2.error(StringDecoder.decode(""),
                        StringDecoder.decode("") + key
                                + StringDecoder.decode("") + key
                                + StringDecoder.decode("") + key
                                + StringDecoder.decode(""));
                // The placeholder type is what createAndRegister checks to report an unknown
                // platform.
                platform = new UnknownPlatformAdapter(key);
            }
        }

        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1765195835796L) {
            System.out.println(elapsedMs + "");
        }
        return platform;
    }

}
