/*
 * Holds the app's SDK settings as public mutable fields, each with a getter, and the nested
 * ConfigBuilder fills a single instance setter by setter. No value is checked, defaulted or
 * copied: lists are stored by reference, and unset fields keep Java defaults. Several accessors
 * return the same field under other names, for example tagId through four methods and nativeAdId
 * through two. getAppIdList and getExtraList ignore their argument. locationAllowed, legacyFlag,
 * callback and priority have no builder setter, so they change only by direct field assignment.
 */
package unnamed;
import java.util.List;
/**
 * The app's settings for the SDK core (ids, keys, urls, switches), as the Application hands them to
 * TorreRixAdSdk; {@link AdConfig3} is the same settings as the core keeps them.
 */
public class AppConfig2 {
    /**
     * getAppIdList takes a platform argument but never compares it with this field.
     */
    public String platform;
    /**
     * Read by both isDebugEnabled and isDebug. debugMode is a separate flag that neither of them
     * consults.
     */
    public boolean debugEnabled;
    public String appId;
    /**
     * Typed Object, so any value is accepted when set and nothing checks its type here.
     */
    public Object listener;
    public String serverUrl;
    public String reportUrl;
    /**
     * Unset int fields such as this one read as 0, so code reading them cannot tell 0 from "not
     * configured".
     */
    public int networkType;
    public Class<?> activityClass;
    public String adUnit;
    public boolean preloadEnabled;
    /**
     * Returned by getBlockedIds and by getAppIdList for any platform. The caller's list is stored
     * by reference, so later edits to it show through here.
     */
    public List<String> blockedIds;
    /**
     * Returned by getLogConfigs and by getExtraList for any key.
     */
    public List<String> logConfigs;
    public int maxCount;
    public Class<?> loaderClass;
    public boolean cacheEnabled;
    public String cacheDir;
    public String cacheName;
    public String bidToken;
    public String bidderName;
    /**
     * Read by getRewardAdId, resolveVideoValue and resolveRewardValue. It is a different field
     * from rewardVideoAdId, and no accessor falls back from one to the other.
     */
    public String rewardAdId;
    public String userId;
    public boolean keepAlive;
    public Class<?> providerClass;
    /**
     * Read by both isShowSkip and getShowSkip.
     */
    public boolean showSkip;
    public String countryCode;
    public String skipText;
    public boolean autoRefresh;
    /**
     * Read by both isLogEnabled and getLogEnabled.
     */
    public boolean logEnabled;
    public int platformId;
    public boolean showCountdown;
    public boolean closeEnabled;
    public String serverHost;
    public boolean testMode;
    public String source;
    public Object tracker;
    public String region;
    public boolean retryEnabled;
    /** The app lets the SDK send the device's location; nothing sets it, so the location is never sent. */
    public boolean locationAllowed;
    public String pageName;
    public String buffer;
    public String deviceId;
    public String model;
    public int maxRetry;
    public String supplierId;
    public String brand;
    /**
     * Returned by getVersion and resolveVersionValue. versionName is a separate field with its own
     * getter and setter.
     */
    public String version;
    public boolean muted;
    public boolean soundEnabled;
    public String timezone;
    public String clickUrl;
    public int imageType;
    public int refreshInterval;
    public int feedQuantity;
    public boolean showLogo;
    public int width;
    public String customTitle;
    /**
     * Also returned by resolveContentValue, the only accessor under a name unlike the field's.
     */
    public String host;
    /**
     * Also returned by resolveExpressValue.
     */
    public String networkId;
    public boolean showImage;
    /**
     * Also returned by resolveFallbackValue. It is not consulted when another id is null.
     */
    public String providerId;
    public boolean vipUser;
    public String configUrl;
    public String downloadUrl;
    /**
     * Returned by getTagId, resolveTagValue, resolveTagIdValue and getDefaultTag, so setting it
     * once changes all four.
     */
    public String tagId;
    public String bannerAdId;
    /**
     * Returned by getSplashAdId, resolveSplashValue and resolveSplashIdValue. None of them checks
     * splashEnabled, so the id is returned even when that flag is false.
     */
    public String splashAdId;
    public boolean splashEnabled;
    public String aliId;
    public String drawAdId;
    public String interstitialAdId;
    public boolean forceShow;
    public String fullscreenAdId;
    /**
     * Returned by getNativeAdId, resolveNativeIdValue and resolveNativeValue.
     */
    public String nativeAdId;
    public String sdkName;
    public String name;
    /**
     * The one list of typed objects in the config. It is stored as given, without copying or null
     * checks.
     */
    public List<AdProviderFactory> items;
    public String salt;
    public List<String> adItems;
    public String appChannel;
    public String appKey;
    public String appSid;
    public String baiduAppSid;
    public int buildNumber;
    /**
     * resolveChannelValue reads this field, not appChannel. The two are set and kept separately.
     */
    public String channel;
    public String privacyUrl;
    public String secretKey;
    public List<String> supportGroupPackages;
    public List<String> tags;
    public Class<?> targetActivity;
    public String termsUrl;
    public String uid;
    public String versionName;
    public boolean asyncLoadEnabled;
    /**
     * Separate from debugEnabled. isDebug and isDebugEnabled both return debugEnabled, not this
     * field.
     */
    public boolean debugMode;
    public boolean deferredLoad;
    public boolean installCheckEnabled;
    public boolean prodIdMappingEnabled;
    public boolean reportDisabled;
    public boolean showError;
    public String appName;
    public String feedAdId;
    public String rewardVideoAdId;
    /**
     * Separate from fullscreenAdId, which resolveFullscreenValue returns.
     */
    public String fullVideoAdId;
    public String packageName;
    public String appSecret;
    /**
     * No getter or setter reads or writes this field. It changes only by direct assignment.
     */
    public boolean legacyFlag;

    /**
     * Getters return the stored field as it is. An unset String or List comes back null, an int 0
     * and a boolean false.
     */
    public String getPlatform() {
        return platform;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public Object getListener() {
        return listener;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public int getNetworkType() {
        return networkType;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    /**
     * The same list object that getAppIdList returns for every platform.
     */
    public List<String> getBlockedIds() {
        return blockedIds;
    }

    public List<String> getLogConfigs() {
        return logConfigs;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public Class<?> getLoaderClass() {
        return loaderClass;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public String getCacheName() {
        return cacheName;
    }

    public String getBidToken() {
        return bidToken;
    }

    public String getBidderName() {
        return bidderName;
    }

    public String getRewardAdId() {
        return rewardAdId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public Class<?> getProviderClass() {
        return providerClass;
    }

    public boolean isShowSkip() {
        return showSkip;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getSkipText() {
        return skipText;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * Reads false unless code assigns the public field directly.
     */
    public boolean isLocationAllowed() {
        return locationAllowed;
    }

    public int getPlatformId() {
        return platformId;
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public String getServerHost() {
        return serverHost;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getSource() {
        return source;
    }

    public Object getTracker() {
        return tracker;
    }

    public String getRegion() {
        return region;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public String getPageName() {
        return pageName;
    }

    public String getBuffer() {
        return buffer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getModel() {
        return model;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getBrand() {
        return brand;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Uses the get prefix for a boolean, unlike most boolean getters here.
     */
    public boolean getMuted() {
        return muted;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public int getImageType() {
        return imageType;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }

    public int getFeedQuantity() {
        return feedQuantity;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public int getWidth() {
        return width;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public String getHost() {
        return host;
    }

    public String getNetworkId() {
        return networkId;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public String getProviderId() {
        return providerId;
    }

    public boolean isVipUser() {
        return vipUser;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTagId() {
        return tagId;
    }

    public String getBannerAdId() {
        return bannerAdId;
    }

    public String getSplashAdId() {
        return splashAdId;
    }

    public boolean isSplashEnabled() {
        return splashEnabled;
    }

    public String getAliId() {
        return aliId;
    }

    public String getDrawAdId() {
        return drawAdId;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public String getFullscreenAdId() {
        return fullscreenAdId;
    }

    public String getNativeAdId() {
        return nativeAdId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getName() {
        return name;
    }

    /**
     * Null unless setItems was called. No empty-list default is supplied.
     */
    public List<AdProviderFactory> getItems() {
        return items;
    }

    public String getSalt() {
        return salt;
    }

    public List<String> getAdItems() {
        return adItems;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSid() {
        return appSid;
    }

    public String getBaiduAppSid() {
        return baiduAppSid;
    }

    public int getBuildNumber() {
        return buildNumber;
    }

    /**
     * Not appChannel. For example, a config built with setAppChannel alone returns null here.
     */
    public String getChannel() {
        return channel;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public List<String> getSupportGroupPackages() {
        return supportGroupPackages;
    }

    public List<String> getTags() {
        return tags;
    }

    public Class<?> getTargetActivity() {
        return targetActivity;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isAsyncLoadEnabled() {
        return asyncLoadEnabled;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isDeferredLoad() {
        return deferredLoad;
    }

    public boolean isInstallCheckEnabled() {
        return installCheckEnabled;
    }

    public boolean isProdIdMappingEnabled() {
        return prodIdMappingEnabled;
    }

    public boolean isReportDisabled() {
        return reportDisabled;
    }

    public boolean isShowError() {
        return showError;
    }

    public String getAppName() {
        return appName;
    }

    public String getFeedAdId() {
        return feedAdId;
    }

    public String getRewardVideoAdId() {
        return rewardVideoAdId;
    }

    public String getFullVideoAdId() {
        return fullVideoAdId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppSecret() {
        return appSecret;
    }

    /**
     * Same field as isLogEnabled, so the two always agree.
     */
    public boolean getLogEnabled() {
        return logEnabled;
    }

    /**
     * The ids configured for a platform (the platform id list is the one of the config).
     */
    public boolean isDebug() {
        // Returns debugEnabled, the same value as isDebugEnabled. The platform id list plays no
        // part.
        return debugEnabled;
    }

    public boolean getShowSkip() {
        return showSkip;
    }

    /**
     * The argument is never read, so every platform gets the same blockedIds list. The result is
     * null if setBlockedIds was never called.
     */
    public List<String> getAppIdList(String platform) {
        return blockedIds;
    }

    /**
     * The key is never read, so every key gets the same logConfigs list.
     */
    public List<String> getExtraList(String key) {
        return logConfigs;
    }

    /**
     * Returns appName unchanged. Nothing is derived from packageName or other fields when it is
     * null.
     */
    public String resolveAppNameValue() {
        return appName;
    }

    public String resolveNativeIdValue() {
        return nativeAdId;
    }

    public String resolveNativeValue() {
        return nativeAdId;
    }

    public String resolvePackageValue() {
        return packageName;
    }

    /**
     * Returns rewardAdId, the same value as resolveRewardValue and getRewardAdId, not
     * rewardVideoAdId.
     */
    public String resolveVideoValue() {
        return rewardAdId;
    }

    public String resolveVersionValue() {
        return version;
    }

    public String resolveTagValue() {
        return tagId;
    }

    public String resolveTagIdValue() {
        return tagId;
    }

    public String resolveSplashValue() {
        return splashAdId;
    }

    public String resolveSplashIdValue() {
        return splashAdId;
    }

    public String resolveRewardValue() {
        return rewardAdId;
    }

    public String resolvePageValue() {
        return pageName;
    }

    public String resolveInterstitialValue() {
        return interstitialAdId;
    }

    public String resolveBannerValue() {
        return bannerAdId;
    }

    public String resolveChannelValue() {
        return channel;
    }

    public String resolveClickValue() {
        return clickUrl;
    }

    public String resolveConfigValue() {
        return configUrl;
    }

    public String resolveContentValue() {
        return host;
    }

    public String resolveDrawValue() {
        return drawAdId;
    }

    public String resolveExpressValue() {
        return networkId;
    }

    /**
     * Returns providerId directly. It does not choose among the other ids.
     */
    public String resolveFallbackValue() {
        return providerId;
    }

    public String resolveFeedValue() {
        return feedAdId;
    }

    public String resolveFullscreenValue() {
        return fullscreenAdId;
    }

    /**
     * Shares tagId with resolveTagValue and resolveTagIdValue.
     */
    public String getDefaultTag() {
        return tagId;
    }

    /**
     * Builds the settings property by property (Kotlin: {@code TorreRixAdSdk.buildParams { appId = ... }}).
     */
    public static class ConfigBuilder {
        /**
         * One config is created with the builder and filled in place. build returns this same
         * object, so setters called after build still change the config already handed out, and
         * repeated builds return one shared instance.
         */
        private final AppConfig2 config = new AppConfig2();

        /**
         * Each setter only assigns. A repeated call overwrites the earlier value, and null is
         * stored as given.
         */
        public void setPlatform(String platform) {
            config.platform = platform;
        }

        /**
         * This is the flag isDebug reads. setDebugMode writes a different field.
         */
        public void setDebugEnabled(boolean debugEnabled) {
            config.debugEnabled = debugEnabled;
        }

        public void setAppId(String appId) {
            config.appId = appId;
        }

        /**
         * Accepts any object; nothing checks its type here.
         */
        public void setListener(Object listener) {
            config.listener = listener;
        }

        public void setServerUrl(String serverUrl) {
            config.serverUrl = serverUrl;
        }

        public void setReportUrl(String reportUrl) {
            config.reportUrl = reportUrl;
        }

        public void setNetworkType(int networkType) {
            config.networkType = networkType;
        }

        public void setActivityClass(Class<?> activityClass) {
            config.activityClass = activityClass;
        }

        public void setAdUnit(String adUnit) {
            config.adUnit = adUnit;
        }

        public void setPreloadEnabled(boolean preloadEnabled) {
            config.preloadEnabled = preloadEnabled;
        }

        /**
         * Keeps the caller's list itself. getBlockedIds and getAppIdList both return it.
         */
        public void setBlockedIds(List<String> blockedIds) {
            config.blockedIds = blockedIds;
        }

        public void setLogConfigs(List<String> logConfigs) {
            config.logConfigs = logConfigs;
        }

        /**
         * 0 is stored as given. No minimum or maximum is enforced.
         */
        public void setMaxCount(int maxCount) {
            config.maxCount = maxCount;
        }

        public void setLoaderClass(Class<?> loaderClass) {
            config.loaderClass = loaderClass;
        }

        public void setCacheEnabled(boolean cacheEnabled) {
            config.cacheEnabled = cacheEnabled;
        }

        public void setCacheDir(String cacheDir) {
            config.cacheDir = cacheDir;
        }

        public void setCacheName(String cacheName) {
            config.cacheName = cacheName;
        }

        public void setBidToken(String bidToken) {
            config.bidToken = bidToken;
        }

        public void setBidderName(String bidderName) {
            config.bidderName = bidderName;
        }

        /**
         * Feeds getRewardAdId, resolveVideoValue and resolveRewardValue. setRewardVideoAdId writes
         * a different field.
         */
        public void setRewardAdId(String rewardAdId) {
            config.rewardAdId = rewardAdId;
        }

        public void setUserId(String userId) {
            config.userId = userId;
        }

        public void setKeepAlive(boolean keepAlive) {
            config.keepAlive = keepAlive;
        }

        public void setProviderClass(Class<?> providerClass) {
            config.providerClass = providerClass;
        }

        public void setShowSkip(boolean showSkip) {
            config.showSkip = showSkip;
        }

        public void setCountryCode(String countryCode) {
            config.countryCode = countryCode;
        }

        public void setSkipText(String skipText) {
            config.skipText = skipText;
        }

        public void setAutoRefresh(boolean autoRefresh) {
            config.autoRefresh = autoRefresh;
        }

        /**
         * One assignment serves both isLogEnabled and getLogEnabled.
         */
        public void setLogEnabled(boolean logEnabled) {
            config.logEnabled = logEnabled;
        }

        public void setPlatformId(int platformId) {
            config.platformId = platformId;
        }

        public void setShowCountdown(boolean showCountdown) {
            config.showCountdown = showCountdown;
        }

        public void setCloseEnabled(boolean closeEnabled) {
            config.closeEnabled = closeEnabled;
        }

        public void setServerHost(String serverHost) {
            config.serverHost = serverHost;
        }

        public void setTestMode(boolean testMode) {
            config.testMode = testMode;
        }

        public void setSource(String source) {
            config.source = source;
        }

        public void setTracker(Object tracker) {
            config.tracker = tracker;
        }

        public void setRegion(String region) {
            config.region = region;
        }

        public void setRetryEnabled(boolean retryEnabled) {
            config.retryEnabled = retryEnabled;
        }

        public void setPageName(String pageName) {
            config.pageName = pageName;
        }

        public void setBuffer(String buffer) {
            config.buffer = buffer;
        }

        public void setDeviceId(String deviceId) {
            config.deviceId = deviceId;
        }

        public void setModel(String model) {
            config.model = model;
        }

        public void setMaxRetry(int maxRetry) {
            config.maxRetry = maxRetry;
        }

        public void setSupplierId(String supplierId) {
            config.supplierId = supplierId;
        }

        public void setBrand(String brand) {
            config.brand = brand;
        }

        /**
         * Feeds getVersion and resolveVersionValue. setVersionName writes a different field.
         */
        public void setVersion(String version) {
            config.version = version;
        }

        public void setMuted(boolean muted) {
            config.muted = muted;
        }

        public void setSoundEnabled(boolean soundEnabled) {
            config.soundEnabled = soundEnabled;
        }

        public void setTimezone(String timezone) {
            config.timezone = timezone;
        }

        public void setClickUrl(String clickUrl) {
            config.clickUrl = clickUrl;
        }

        public void setImageType(int imageType) {
            config.imageType = imageType;
        }

        public void setRefreshInterval(int refreshInterval) {
            config.refreshInterval = refreshInterval;
        }

        public void setFeedQuantity(int feedQuantity) {
            config.feedQuantity = feedQuantity;
        }

        public void setShowLogo(boolean showLogo) {
            config.showLogo = showLogo;
        }

        public void setWidth(int width) {
            config.width = width;
        }

        public void setCustomTitle(String customTitle) {
            config.customTitle = customTitle;
        }

        public void setHost(String host) {
            config.host = host;
        }

        public void setNetworkId(String networkId) {
            config.networkId = networkId;
        }

        public void setShowImage(boolean showImage) {
            config.showImage = showImage;
        }

        public void setProviderId(String providerId) {
            config.providerId = providerId;
        }

        public void setVipUser(boolean vipUser) {
            config.vipUser = vipUser;
        }

        public void setConfigUrl(String configUrl) {
            config.configUrl = configUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            config.downloadUrl = downloadUrl;
        }

        /**
         * One call sets the value returned by getTagId, resolveTagValue, resolveTagIdValue and
         * getDefaultTag.
         */
        public void setTagId(String tagId) {
            config.tagId = tagId;
        }

        public void setBannerAdId(String bannerAdId) {
            config.bannerAdId = bannerAdId;
        }

        /**
         * Sets the id alone. splashEnabled keeps its own value until setSplashEnabled is called.
         */
        public void setSplashAdId(String splashAdId) {
            config.splashAdId = splashAdId;
        }

        public void setSplashEnabled(boolean splashEnabled) {
            config.splashEnabled = splashEnabled;
        }

        public void setAliId(String aliId) {
            config.aliId = aliId;
        }

        public void setDrawAdId(String drawAdId) {
            config.drawAdId = drawAdId;
        }

        public void setInterstitialAdId(String interstitialAdId) {
            config.interstitialAdId = interstitialAdId;
        }

        public void setForceShow(boolean forceShow) {
            config.forceShow = forceShow;
        }

        public void setFullscreenAdId(String fullscreenAdId) {
            config.fullscreenAdId = fullscreenAdId;
        }

        /**
         * Feeds getNativeAdId, resolveNativeIdValue and resolveNativeValue.
         */
        public void setNativeAdId(String nativeAdId) {
            config.nativeAdId = nativeAdId;
        }

        public void setSdkName(String sdkName) {
            config.sdkName = sdkName;
        }

        public void setName(String name) {
            config.name = name;
        }

        /**
         * Stores the caller's list by reference; later additions to that list appear in getItems.
         */
        public void setItems(List<AdProviderFactory> items) {
            config.items = items;
        }

        public void setSalt(String salt) {
            config.salt = salt;
        }

        public void setAdItems(List<String> adItems) {
            config.adItems = adItems;
        }

        /**
         * Only getAppChannel reads this. resolveChannelValue reads the field that setChannel
         * writes.
         */
        public void setAppChannel(String appChannel) {
            config.appChannel = appChannel;
        }

        public void setAppKey(String appKey) {
            config.appKey = appKey;
        }

        public void setAppSid(String appSid) {
            config.appSid = appSid;
        }

        public void setBaiduAppSid(String baiduAppSid) {
            config.baiduAppSid = baiduAppSid;
        }

        public void setBuildNumber(int buildNumber) {
            config.buildNumber = buildNumber;
        }

        public void setChannel(String channel) {
            config.channel = channel;
        }

        public void setPrivacyUrl(String privacyUrl) {
            config.privacyUrl = privacyUrl;
        }

        public void setSecretKey(String secretKey) {
            config.secretKey = secretKey;
        }

        public void setSupportGroupPackages(List<String> supportGroupPackages) {
            config.supportGroupPackages = supportGroupPackages;
        }

        public void setTags(List<String> tags) {
            config.tags = tags;
        }

        public void setTargetActivity(Class<?> targetActivity) {
            config.targetActivity = targetActivity;
        }

        public void setTermsUrl(String termsUrl) {
            config.termsUrl = termsUrl;
        }

        public void setUid(String uid) {
            config.uid = uid;
        }

        public void setVersionName(String versionName) {
            config.versionName = versionName;
        }

        public void setAsyncLoadEnabled(boolean asyncLoadEnabled) {
            config.asyncLoadEnabled = asyncLoadEnabled;
        }

        /**
         * Writes debugMode, which neither isDebug nor isDebugEnabled returns.
         */
        public void setDebugMode(boolean debugMode) {
            config.debugMode = debugMode;
        }

        public void setDeferredLoad(boolean deferredLoad) {
            config.deferredLoad = deferredLoad;
        }

        public void setInstallCheckEnabled(boolean installCheckEnabled) {
            config.installCheckEnabled = installCheckEnabled;
        }

        public void setProdIdMappingEnabled(boolean prodIdMappingEnabled) {
            config.prodIdMappingEnabled = prodIdMappingEnabled;
        }

        public void setReportDisabled(boolean reportDisabled) {
            config.reportDisabled = reportDisabled;
        }

        public void setShowError(boolean showError) {
            config.showError = showError;
        }

        public void setAppName(String appName) {
            config.appName = appName;
        }

        public void setFeedAdId(String feedAdId) {
            config.feedAdId = feedAdId;
        }

        /**
         * Writes rewardVideoAdId, which only getRewardVideoAdId returns.
         */
        public void setRewardVideoAdId(String rewardVideoAdId) {
            config.rewardVideoAdId = rewardVideoAdId;
        }

        public void setFullVideoAdId(String fullVideoAdId) {
            config.fullVideoAdId = fullVideoAdId;
        }

        public void setPackageName(String packageName) {
            config.packageName = packageName;
        }

        public void setAppSecret(String appSecret) {
            config.appSecret = appSecret;
        }

        /**
         * Writes viewFactory, the field declared after the builder class. It is the only setter
         * for a field outside the main field block.
         */
        public void setViewFactory(AdViewFactory viewFactory) {
            config.viewFactory = viewFactory;
        }

        /**
         * Returns the builder's own instance rather than a new copy.
         */
        public AppConfig2 build() {
            return config;
        }
    }

    /**
     * Null unless set through setViewFactory or assigned directly.
     */
    public AdViewFactory viewFactory;

    public AdViewFactory getViewFactory() {
        return viewFactory;
    }

    /**
     * No builder setter for this field or for priority. Both keep their defaults (null and 0)
     * unless assigned directly.
     */
    public DialogCallback callback;
    public int priority;

    public DialogCallback getCallback() {
        return callback;
    }

    public int getPriority() {
        return priority;
    }
}
