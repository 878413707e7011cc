package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/** App and SDK information the service code reads; implemented by {@link SdkInfoImpl}, found through {@link ServiceLocator2}. */
public interface AppContextProvider extends ContextProvider {
    String getToken();
    String getUid();
    int getPlatformId();
    String getHost();
    String getDeviceId();
    String getRegion();
    String getDefaultValue();
    String getAppChannel();
    String getAppKey();
    String getAppSecret();
    int getAppVersionCode();
    int getBuildNumber();
    boolean isLogEnabled();
    String getChannel();
    String getVersionName();
    String getSdkName();
    int getSDKVersionCode();
    boolean isSupported();
    boolean isDebug();
    boolean isSdkEnabled();
    boolean isVerified();
    boolean isConfigMissing();
    boolean isActive();
    boolean isReady();
    List<String> getItemList();
    JSONObject getJsonConfig();
    String getUserAgent();
    Class<? extends ServiceApi> getActivityClass();
    String getExtraInfo();
    void setPushConfig(JSONObject json);
    void reportEvent(String eventName, JSONObject eventData);
    void initialize(Context context, String displayName);

    /** The OAID reported by the device-id SDK (kept in SdkCore's store); null before it answers. */
    default String getOaid() {
        return SdkCore.getCacheStore().getOaid();
    }

    /** Advertising id; the app reads none (no Google services), so the device info carries none. */
    default String getAdvertisingId() {
        return null;
    }

    /** Versions of separately shipped SDK modules; none ships in this app. */
    default String getModuleSdkVersionName() {
        return null;
    }

    default String getExtSdkVersion() {
        return null;
    }

    /** When the providers were set up (the first use of this type), in ms. */
    default long getStartTime() {
        return Started.AT;
    }

    final class Started {
        static final long AT = System.currentTimeMillis();
    }
}
