/*
 * Answers the AppContextProvider queries by reading static state held elsewhere: SdkCore and its
 * config and cache store, the ad config from AdCacheManager3, PrivacyManager and PrivacyHelper.
 * Events and push payloads go out to EventReporter and PushLauncher. The class keeps no fields of
 * its own, so every answer reflects whatever those helpers hold at the moment of the call. Each
 * method records the start time, does its one lookup, prints the elapsed milliseconds only if they
 * exceed a fixed threshold, then returns the looked-up value. Some getters dereference
 * SdkCore.getConfig() directly, so they need that config to be set before they are called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * The config-backed getters split two ways: getUid, getVersionName and isConfigMissing check for a
 * null config, while getAppChannel, getAppKey, getBuildNumber, isLogEnabled and getActivityClass
 * do not.
 */
public class SdkInfoImpl extends ApplicationAwareBase implements AppContextProvider {

    @Override
    public String getToken() {
        // Every method uses this timing pattern: the elapsed time is compared with a fixed
        // constant, and output is written to standard out only past it; the returned value never
        // depends on the check.
        long l = System.currentTimeMillis();
        // The result is SdkCore's channel value, whatever the method name suggests.
        String str = SdkCore.getChannel();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return str;
    }

    @Override
    public String getUid() {
        long l = System.currentTimeMillis();
        
        // uid stays null when no config is loaded, so callers must handle a null result rather
        // than an exception.
        String uid = null;
        if (SdkCore.getConfig() != null) {
            uid = SdkCore.getConfig().getUid();
        }
        
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return uid;
    }

    @Override
    public int getPlatformId() {
        long l = System.currentTimeMillis();
        int version = SdkCore.getStatusCode();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return version;
    }

    @Override
    public String getHost() {
        long l = System.currentTimeMillis();
        // The cache store is dereferenced without a check, so it must be available before this
        // call.
        String host = SdkCore.getCacheStore().getHost();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return host;
    }

    @Override
    public String getDeviceId() {
        long l = System.currentTimeMillis();
        String deviceId = SdkCore.getCachedDeviceId(SdkCore.getApplication());
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return deviceId;
    }

    @Override
    public String getRegion() {
        long l = System.currentTimeMillis();
        String region = SdkCore.getCacheStore().getRegion();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return region;
    }

    @Override
    public String getDefaultValue() {
        long l = System.currentTimeMillis();
        // No SdkCore lookup happens here; the result is whatever StringDecoder.decode returns for
        // this argument.
        String orgId = StringDecoder.decode("");
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return orgId;
    }

    @Override
    public String getAppChannel() {
        long l = System.currentTimeMillis();
        // A null config makes this throw NullPointerException, unlike getUid, which returns null
        // in that case.
        String appKey = SdkCore.getConfig().getAppChannel();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return appKey;
    }

    @Override
    public String getAppKey() {
        long l = System.currentTimeMillis();
        String assetName = SdkCore.getConfig().getAppKey();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return assetName;
    }

    @Override
    public String getAppSecret() {
        long l = System.currentTimeMillis();
        // The result comes from SdkCore.getDeviceId(), which is a different source from
        // getDeviceId, which reads the cached id for the application.
        String description = SdkCore.getDeviceId();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return description;
    }

    @Override
    public int getAppVersionCode() {
        long l = System.currentTimeMillis();
        Context context = SdkCore.getApplication();
        // In debug mode a positive debug level overrides the package version: a level of "3"
        // returns 3, while "0" or null falls through to the real version code. A non-numeric
        // string makes parseInt throw NumberFormatException.
        if (isDebug()) {
            String engineType = PrivacyHelper.getDebugLevel();
            if (engineType != null && Integer.parseInt(engineType) > 0) {
                int i = Integer.parseInt(engineType);
                if (System.currentTimeMillis() - l > 1765195836019L) {
                    System.out.println(System.currentTimeMillis() - l + "");
                }
                return i;
            }
        }
        // Looks up the version code of this application's own package, using the application
        // context from SdkCore.
        int versionCode = AppPackageUtils.getAppVersionCode(context, context.getPackageName());
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return versionCode;
    }

    @Override
    public int getBuildNumber() {
        long l = System.currentTimeMillis();
        int buildNumber = SdkCore.getConfig().getBuildNumber();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return buildNumber;
    }

    @Override
    public boolean isLogEnabled() {
        long l = System.currentTimeMillis();
        boolean detect_api = SdkCore.getConfig().isLogEnabled();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return detect_api;
    }

    @Override
    public String getChannel() {
        long l = System.currentTimeMillis();
        // The result is SdkCore's publisher id, not a config value.
        String constructorInfo = SdkCore.getPublisherId();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return constructorInfo;
    }

    @Override
    public String getVersionName() {
        long l = System.currentTimeMillis();

        String versionName = null;
        if (SdkCore.getConfig() != null) {
            versionName = SdkCore.getConfig().getVersionName();
        }

        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return versionName;
    }

    @Override
    public String getSdkName() {
        long l = System.currentTimeMillis();
        // Reads SdkCore.getAppKey() rather than the config's app key, which getAppKey returns, so
        // the two can differ.
        String appKey = SdkCore.getAppKey();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return appKey;
    }

    @Override
    public int getSDKVersionCode() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        // This is a fixed constant; no state is consulted.
        return 31002;
    }

    @Override
    public boolean isSupported() {
        long l = System.currentTimeMillis();
        // Reflects only whether the privacy agreement was accepted in PrivacyManager.
        boolean res = PrivacyManager.getInstance().isAgreed();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return res;
    }

    @Override
    public boolean isDebug() {
        long l = System.currentTimeMillis();
        boolean isDebug = SdkCore.isDebug();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return isDebug;
    }

    @Override
    public boolean isSdkEnabled() {
        long l = System.currentTimeMillis();
        boolean enabled = SdkCore.isAdAllowed();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return enabled;
    }

    @Override
    public boolean isVerified() {
        long l = System.currentTimeMillis();
        // Returns SdkCore.isInitializingState() as the verified flag.
        boolean valid = SdkCore.isInitializingState();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return valid;
    }

    @Override
    public boolean isConfigMissing() {
        long l = System.currentTimeMillis();
        // True exactly when no config is loaded; callers can test this before calling the getters
        // that dereference the config.
        boolean isMissing = SdkCore.getConfig() == null;
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return isMissing;
    }

    @Override
    public boolean isActive() {
        long l = System.currentTimeMillis();
        // Uses loadAdConfig, whereas getItemList uses getAdConfig. A null result logs a message
        // and reports inactive.
        AdConfig2 adConfig = AdCacheManager3.loadAdConfig();
        boolean active;
        if (adConfig == null) {
            LogUtils2.debug(null, StringDecoder.decode(""));
            active = false;
        } else {
            String prefix = adConfig.status.code == 1 ? "" : "";
            LogUtils2.debug(null, StringDecoder.decode("") + StringDecoder.decode(prefix));
            // Active only when the status code is exactly 1; any other code, including 0, gives
            // false.
            active = adConfig.status.code == 1;
        }
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return active;
    }

    @Override
    public boolean isReady() {
        long l = System.currentTimeMillis();
        // The ready flag is SdkCore's debug-mode flag.
        boolean debug = SdkCore.isDebugMode();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return debug;
    }

    /**
     * Builds the log text as an opening piece, then each item (via StringBuilder.append, so null
     * items print as "null") followed by a separator, then a closing piece. The separator also
     * follows the last item. A null or empty list yields only the opening and closing pieces.
     */
    private String joinItems(List<?> list) {
        long l = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        if (list != null && list.size() > 0) {
            for (Object item : list) {
                sb.append(item).append(StringDecoder.decode(""));
            }
        }
        sb.append(StringDecoder.decode(""));
        String str5 = sb.toString();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return str5;
    }

    @Override
    public List<String> getItemList() {
        long l = System.currentTimeMillis();
        AdConfig2 adCfg = AdCacheManager3.getAdConfig();
        List<String> list;
        if (adCfg == null) {
            LogUtils2.debug(null, StringDecoder.decode(""));
            list = null;
        } else {
            list = adCfg.filterEventList;
            // Logs only for a non-empty list. The returned list is the config's own object, not a
            // copy, so a caller that changes it changes the config.
            if (list != null && list.size() > 0) {
                LogUtils2.debug(null, StringDecoder.decode("") + joinItems(list));
            }
        }
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return list;
    }

    @Override
    public JSONObject getJsonConfig() {
        long l = System.currentTimeMillis();
        JSONObject buildReportJson = SdkCore.buildReportJson();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return buildReportJson;
    }

    @Override
    public String getUserAgent() {
        long l = System.currentTimeMillis();
        String assetName = SdkCore.getCacheStore().getUserAgent();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return assetName;
    }

    @Override
    public Class<? extends ServiceApi> getActivityClass() {
        long l = System.currentTimeMillis();
        // The raw Class from the config is returned unchecked against the bound ServiceApi, so a
        // wrong class surfaces only when it is used.
        Class activityClass = SdkCore.getConfig().getActivityClass();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        return activityClass;
    }

    @Override
    public String getExtraInfo() {
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
        // Always an empty string.
        return "";
    }

    @Override
    public void setPushConfig(JSONObject json) {
        long l = System.currentTimeMillis();
        // Builds the payload with a fixed type. Title and body come from org.json optString, which
        // yields an empty string for missing keys, so a payload is reported even when the JSON
        // lacks them. A null json throws NullPointerException.
        PushPayload payload = new PushPayload();
        payload.type = StringDecoder.decode("");
        String title = json.optString(StringDecoder.decode(""));
        String body = json.optString(StringDecoder.decode(""));
        payload.title = title;
        payload.body = body;
        EventReporter.reportPayload(payload);
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    @Override
    public void reportEvent(String eventName, JSONObject eventData) {
        long l = System.currentTimeMillis();
        // Passes the name and data straight through, with no filtering or privacy check in this
        // method.
        EventReporter.logEvent(eventName, eventData);
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    @Override
    public void initialize(Context context, String displayName) {
        long l = System.currentTimeMillis();
        // Despite its name, this method does no setup of its own; it only hands the context and
        // name to PushLauncher.launchFromPayload.
        PushLauncher.launchFromPayload(context, displayName);
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }

    @Override
    public void attach(Application app) {
        long l = System.currentTimeMillis();
        // The super call must stay, so that the base class receives the application; the timing
        // only wraps it.
        super.attach(app);
        if (System.currentTimeMillis() - l > 1765195836019L) {
            System.out.println(System.currentTimeMillis() - l + "");
        }
    }
}
