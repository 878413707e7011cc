/*
 * Fills an AdConfig3 through a fluent builder. One config object is created with the builder, each
 * setter writes one inherited AppConfig2 field and returns the same builder, and build hands back
 * that object. No setter checks its value, so nulls, empty strings and zero or negative numbers
 * are stored exactly as passed, and fields never set keep whatever AppConfig2 gives them. Because
 * build returns the held instance rather than a copy, setters called afterwards still change the
 * config already built, and every build call on one builder returns the same object.
 */
package unnamed;
import java.util.List;
/**
 * The settings the SDK core runs with ({@link SdkCore#getConfig()}), built from the app's
 * {@link AppConfig2} by TorreRixAdSdk.
 */
public class AdConfig3 extends AppConfig2 {

    /**
     * Each call starts a new builder with its own fresh config, so separate builders never share
     * settings.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Created once per builder and final; every setter writes into it and build returns it.
         */
        private final AdConfig3 config = new AdConfig3();

        /**
         * Like every setter here, calling it twice keeps only the later value.
         */
        public Builder platform(String value) {
            config.platform = value;
            return this;
        }

        public Builder debugEnabled(boolean value) {
            config.debugEnabled = value;
            return this;
        }

        public Builder appId(String value) {
            config.appId = value;
            return this;
        }

        /**
         * Typed Object, so any value is accepted here; a wrong type shows up only where the config
         * is later read.
         */
        public Builder listener(Object value) {
            config.listener = value;
            return this;
        }

        /**
         * Stored as the exact string; no URL form or trailing slash is checked.
         */
        public Builder serverUrl(String value) {
            config.serverUrl = value;
            return this;
        }

        public Builder reportUrl(String value) {
            config.reportUrl = value;
            return this;
        }

        /**
         * Stored as a plain int, with no check against known values.
         */
        public Builder networkType(int value) {
            config.networkType = value;
            return this;
        }

        /**
         * activityClass and launchActivity both write this one field, so the later of the two
         * calls decides its value.
         */
        public Builder activityClass(Class<?> value) {
            config.activityClass = value;
            return this;
        }

        public Builder adUnit(String value) {
            config.adUnit = value;
            return this;
        }

        public Builder preloadEnabled(boolean value) {
            config.preloadEnabled = value;
            return this;
        }

        /**
         * Stores the list reference itself, so later changes to the caller's list show through the
         * config.
         */
        public Builder blockedIds(List<String> value) {
            config.blockedIds = value;
            return this;
        }

        /**
         * As with blockedIds, the caller's list is held, not copied.
         */
        public Builder logConfigs(List<String> value) {
            config.logConfigs = value;
            return this;
        }

        /**
         * Any int is stored, including 0 and negative values.
         */
        public Builder maxCount(int value) {
            config.maxCount = value;
            return this;
        }

        /**
         * Class objects such as this one, providerClass and activityClass are stored as given;
         * nothing here checks their type or creates instances of them.
         */
        public Builder loaderClass(Class<?> value) {
            config.loaderClass = value;
            return this;
        }

        public Builder cacheEnabled(boolean value) {
            config.cacheEnabled = value;
            return this;
        }

        public Builder cacheDir(String value) {
            config.cacheDir = value;
            return this;
        }

        public Builder cacheName(String value) {
            config.cacheName = value;
            return this;
        }

        /**
         * Tokens and ids such as this one are stored as given, so an empty string stays empty and
         * is not turned into null.
         */
        public Builder bidToken(String value) {
            config.bidToken = value;
            return this;
        }

        public Builder bidderName(String value) {
            config.bidderName = value;
            return this;
        }

        public Builder rewardAdId(String value) {
            config.rewardAdId = value;
            return this;
        }

        public Builder userId(String value) {
            config.userId = value;
            return this;
        }

        /**
         * Booleans here are primitive, so a builder cannot mark them as unset; the stored value is
         * the one passed last.
         */
        public Builder keepAlive(boolean value) {
            config.keepAlive = value;
            return this;
        }

        public Builder providerClass(Class<?> value) {
            config.providerClass = value;
            return this;
        }

        public Builder showSkip(boolean value) {
            config.showSkip = value;
            return this;
        }

        /**
         * Kept exactly as passed, with no change of case or format.
         */
        public Builder countryCode(String value) {
            config.countryCode = value;
            return this;
        }

        public Builder skipText(String value) {
            config.skipText = value;
            return this;
        }

        public Builder autoRefresh(boolean value) {
            config.autoRefresh = value;
            return this;
        }

        public Builder logEnabled(boolean value) {
            config.logEnabled = value;
            return this;
        }

        /**
         * Another way to set activityClass; mixing it with activityClass(Class) leaves only the
         * last value.
         */
        public Builder launchActivity(Class<?> value) {
            config.activityClass = value;
            return this;
        }

        public Builder platformId(int value) {
            config.platformId = value;
            return this;
        }

        public Builder showCountdown(boolean value) {
            config.showCountdown = value;
            return this;
        }

        public Builder closeEnabled(boolean value) {
            config.closeEnabled = value;
            return this;
        }

        public Builder serverHost(String value) {
            config.serverHost = value;
            return this;
        }

        public Builder testMode(boolean value) {
            config.testMode = value;
            return this;
        }

        public Builder source(String value) {
            config.source = value;
            return this;
        }

        /**
         * Like listener, takes any Object without checking it.
         */
        public Builder tracker(Object value) {
            config.tracker = value;
            return this;
        }

        public Builder region(String value) {
            config.region = value;
            return this;
        }

        public Builder retryEnabled(boolean value) {
            config.retryEnabled = value;
            return this;
        }

        public Builder pageName(String value) {
            config.pageName = value;
            return this;
        }

        public Builder buffer(String value) {
            config.buffer = value;
            return this;
        }

        public Builder deviceId(String value) {
            config.deviceId = value;
            return this;
        }

        public Builder model(String value) {
            config.model = value;
            return this;
        }

        /**
         * No range check, so 0 or negative values are stored unchanged.
         */
        public Builder maxRetry(int value) {
            config.maxRetry = value;
            return this;
        }

        public Builder supplierId(String value) {
            config.supplierId = value;
            return this;
        }

        public Builder brand(String value) {
            config.brand = value;
            return this;
        }

        public Builder version(String value) {
            config.version = value;
            return this;
        }

        public Builder muted(boolean value) {
            config.muted = value;
            return this;
        }

        public Builder soundEnabled(boolean value) {
            config.soundEnabled = value;
            return this;
        }

        public Builder timezone(String value) {
            config.timezone = value;
            return this;
        }

        public Builder clickUrl(String value) {
            config.clickUrl = value;
            return this;
        }

        /**
         * Stored as a raw int; nothing here limits it to a set of known codes.
         */
        public Builder imageType(int value) {
            config.imageType = value;
            return this;
        }

        /**
         * No conversion or minimum is applied; the number is stored as passed.
         */
        public Builder refreshInterval(int value) {
            config.refreshInterval = value;
            return this;
        }

        public Builder feedQuantity(int value) {
            config.feedQuantity = value;
            return this;
        }

        public Builder showLogo(boolean value) {
            config.showLogo = value;
            return this;
        }

        /**
         * Stored unchanged, with no check for 0 or negative widths.
         */
        public Builder width(int value) {
            config.width = value;
            return this;
        }

        public Builder customTitle(String value) {
            config.customTitle = value;
            return this;
        }

        public Builder host(String value) {
            config.host = value;
            return this;
        }

        public Builder networkId(String value) {
            config.networkId = value;
            return this;
        }

        public Builder showImage(boolean value) {
            config.showImage = value;
            return this;
        }

        public Builder providerId(String value) {
            config.providerId = value;
            return this;
        }

        public Builder vipUser(boolean value) {
            config.vipUser = value;
            return this;
        }

        public Builder configUrl(String value) {
            config.configUrl = value;
            return this;
        }

        public Builder downloadUrl(String value) {
            config.downloadUrl = value;
            return this;
        }

        public Builder tagId(String value) {
            config.tagId = value;
            return this;
        }

        public Builder bannerAdId(String value) {
            config.bannerAdId = value;
            return this;
        }

        public Builder splashAdId(String value) {
            config.splashAdId = value;
            return this;
        }

        public Builder splashEnabled(boolean value) {
            config.splashEnabled = value;
            return this;
        }

        public Builder aliId(String value) {
            config.aliId = value;
            return this;
        }

        public Builder drawAdId(String value) {
            config.drawAdId = value;
            return this;
        }

        public Builder interstitialAdId(String value) {
            config.interstitialAdId = value;
            return this;
        }

        public Builder forceShow(boolean value) {
            config.forceShow = value;
            return this;
        }

        public Builder fullscreenAdId(String value) {
            config.fullscreenAdId = value;
            return this;
        }

        public Builder nativeAdId(String value) {
            config.nativeAdId = value;
            return this;
        }

        public Builder legacyFlag(boolean value) {
            config.legacyFlag = value;
            return this;
        }

        /**
         * Can be called without any setter first; the result then carries only AppConfig2's
         * initial field values.
         */
        public AdConfig3 build() {
            return config;
        }
    }
}
