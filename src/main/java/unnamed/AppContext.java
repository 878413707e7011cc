/*
 * Static getters that forward to SdkCore. getAppId and getAppVersion read fields of SdkCore's
 * config object instead of a SdkCore getter of their own.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The SDK core under its other name: every call answers from {@link SdkCore}.
 */
public final class AppContext {
    /**
     * The private constructor keeps the class to static calls only.
     */
    private AppContext() {
    }

    public static Application getApplication() {
        return SdkCore.getApplication();
    }

    public static Context getContext() {
        return SdkCore.getContext();
    }

    public static AdConfig3 getConfig() {
        return SdkCore.getConfig();
    }

    public static boolean isDebug() {
        return SdkCore.isDebug();
    }

    public static boolean isSdkReady() {
        return SdkCore.isSdkReady();
    }

    public static boolean isLogEnabled() {
        return SdkCore.isLogEnabled();
    }

    public static boolean isAdAllowed() {
        return SdkCore.isAdAllowed();
    }

    public static String getDeviceId() {
        return SdkCore.getDeviceId();
    }

    public static String getAppId() {
        return SdkCore.getConfig().getAppId();
    }

    public static String getAppKey() {
        return SdkCore.getAppKey();
    }

    public static String getAppVersion() {
        return SdkCore.getConfig().getVersion();
    }

    /**
     * Returns SdkCore's nested DeviceStore, the same store that AppContextProvider's default
     * getOaid reads the OAID from.
     */
    public static SdkCore.DeviceStore getCacheStore() {
        return SdkCore.getCacheStore();
    }
}
