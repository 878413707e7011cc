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
}
