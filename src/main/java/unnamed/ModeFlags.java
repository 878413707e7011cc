package unnamed;

import android.text.TextUtils;

/**
 * Which ad kinds the app runs with, from the settings the SDK core was started with (SdkCore.getConfig()); TimedAdLoader
 * labels its preload chain with them.
 */
public final class ModeFlags {
    private ModeFlags() {
    }

    public static boolean isSplash() {
        AppConfig2 config = SdkCore.getConfig();
        return config != null && config.isSplashEnabled();
    }

    public static boolean isBanner() {
        AppConfig2 config = SdkCore.getConfig();
        return config != null && !TextUtils.isEmpty(config.getBannerAdId());
    }

    public static boolean isNative() {
        AppConfig2 config = SdkCore.getConfig();
        return config != null && !TextUtils.isEmpty(config.getNativeAdId());
    }

    public static boolean isReward() {
        AppConfig2 config = SdkCore.getConfig();
        return config != null && !TextUtils.isEmpty(config.getRewardAdId());
    }
}
