/*
 * Builds the JSON payloads that describe the running app and device, and hands out per-platform
 * identifier strings. buildDeviceInfo gathers values from the AppContextProvider and UserService
 * found through ServiceLocator, plus DeviceInfo2 and the Build constants, into one flat object. It
 * passes some identifiers through encryptString, which keeps two static ConcurrentHashMap caches
 * shared by every caller and thread. addDeviceInfo attaches that object to a caller's JSON and
 * then nests the result one level deeper through wrapWithKey. The getters such as getUserId and
 * getAppKey each choose one of four StringDecoder results by the provider's platform id.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBuilder {
    /**
     * Holds 0, the same value as DEFAULT_FLAG, so the two cannot be told apart by value.
     */
    @Deprecated
    public static final int DISABLED_FLAG = 0;
    public static final int DEFAULT_FLAG = 0;
    // Caches of already encoded identifiers, keyed by the raw value
    private static final Map<String, String> plainCache = new ConcurrentHashMap<>();
    /**
     * Filled only by the cache=true path of encryptString, which stores Convert.encrypt results
     * here.
     */
    private static final Map<String, String> hashCache = new ConcurrentHashMap<>();

    /**
     * Despite its name, returns the user agent: the provider's value when it is non-empty,
     * otherwise the one DeviceInfo2 supplies for this context.
     */
    public static String getDeviceId(Context context) {
        long start = System.currentTimeMillis();
        String userAgent = ServiceLocator.get(AppContextProvider.class).getUserAgent();
        // TextUtils.isEmpty treats null and "" alike, so either one triggers the DeviceInfo2
        // fallback.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = DeviceInfo2.getUserAgent(context);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return userAgent;
    }

    /**
     * Returns a new object holding obj under a key from StringDecoder.decode, so callers get one
     * extra level of nesting; the argument itself is not changed.
     */
    public static JSONObject wrapWithKey(JSONObject obj) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), obj);
            // Reached only if put succeeded; if put throws, the catch below is empty and the
            // original obj comes back unwrapped.
            obj = json;
        } catch (Exception ignore) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return obj;
    }


    /**
     * Picks one of four StringDecoder results by platform id; ids 0, 2 and 3 have their own
     * branches and every other id, 1 included, takes the final else.
     */
    public static String getUserId() {
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = getConfig();
        // getConfig does no null check, so a missing AppContextProvider in ServiceLocator surfaces
        // here as a NullPointerException.
        if(appContextProvider.getPlatformId() == 0){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 2){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 3){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else{
            // Fallback branch for all platform ids other than 0, 2 and 3.
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }
    }



    /**
     * Looks the provider up again on every call rather than keeping it, so the platform-id getters
     * always see whatever ServiceLocator holds at that moment.
     */
    private static AppContextProvider getConfig() {
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = ServiceLocator.get(AppContextProvider.class);
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return  appContextProvider;
    }

    /**
     * Changes the caller's json in place by adding the device-info object, then returns a
     * different, outer object from wrapWithKey that contains it.
     */
    public static JSONObject addDeviceInfo(JSONObject json, Context context) {
        long start = System.currentTimeMillis();
        try {
            // Only JSONException is caught here; if put fails, the error is printed and json is
            // still wrapped and returned without the device-info entry.
            json.put(
                    StringDecoder.decode(""),
                    buildDeviceInfo(context)
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is two levels deep: the outer wrapper, then the caller's json, then the
        // device-info object inside it.
        JSONObject jsonObject = wrapWithKey(json);
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return jsonObject;
    }

    /**
     * Same platform-id dispatch as getUserId: separate results for ids 0, 2 and 3, and one shared
     * result for all other ids.
     */
    public static String getAppKey() {
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = getConfig();
        if(appContextProvider.getPlatformId() == 0){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 2){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 3){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else{
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }
    }


    /**
     * Returns null instead of throwing when json is null, when the key is absent, or when its
     * value is not a JSONObject, since optJSONObject yields null in the last two cases.
     */
    @Nullable
    public static JSONObject getNestedObject(JSONObject json) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = json == null ? null : json.optJSONObject(StringDecoder.decode(""));
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return jsonObject;
    }


    /**
     * Concatenates the three arguments in order, then a separator chosen by whether a marker
     * already occurs in that text, then a final suffix and the current time in milliseconds.
     */
    public static String buildSignature(String clientId, String userId, String appKey) {
        long start = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // StringBuilder appends a null argument as the four characters "null", so null inputs do
        // not throw here.
        builder.append(clientId);
        builder.append(userId);
        builder.append(appKey);
        // Only the text built so far is searched, i.e. clientId + userId + appKey, so for inputs
        // "a", "b", "c" the search runs over "abc".
        if (builder.indexOf(StringDecoder.decode("")) == -1) {
            builder.append(StringDecoder.decode(""));
        } else {
            builder.append(StringDecoder.decode(""));
        }
        // The timestamp is read when this line runs, so two calls with the same arguments give
        // different results once the clock has moved on by a millisecond.
        String testss=builder.append(StringDecoder.decode("")).append((System.currentTimeMillis())).toString();
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return  testss;
    }

    /**
     * With a null context, returns an empty JSONObject. Otherwise fills one flat object in a fixed
     * order, and a failure stops only the steps after it, never the entries already written.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long start = System.currentTimeMillis();
        JSONObject deviceInfo = new JSONObject();
        AppContextProvider appContextProvider = ServiceLocator.get(AppContextProvider.class);
        UserService userService = ServiceLocator.get(UserService.class);
        // appContextProvider is used without a null check inside this block; a
        // NullPointerException from it lands in the final catch and leaves deviceInfo empty.
        if (context != null) {
            try {
                String userAgent;
                // When isSupported is true, a StringDecoder value replaces the real user agent,
                // and the provider and DeviceInfo2 are not consulted.
                if(appContextProvider.isSupported()){
                    userAgent =  StringDecoder.decode("");
                }else{
                    userAgent = appContextProvider.getUserAgent();
                    if (TextUtils.isEmpty(userAgent)) {
                        userAgent = DeviceInfo2.getUserAgent(context);
                    }
                }

                // Each identifier step has its own try, so a failure while encoding the user agent
                // still lets the device id, version fields and later entries be written.
                try {
                    String content = encryptNoCache(userAgent);
                    deviceInfo.put(StringDecoder.decode(""), content);
                    // The same user agent is stored twice: once through the reversible TextCodec
                    // path and once through the Convert.encrypt path with hashCache.
                    String md5 = encryptString(userAgent, true);
                    deviceInfo.put(StringDecoder.decode(""), md5);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null or empty device id is encoded to "" by encryptString rather than
                // throwing.
                try {
                    String imei = encryptNoCache(DeviceInfo2.getDeviceId(context));
                    deviceInfo.put(StringDecoder.decode(""), imei);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
                deviceInfo.put(StringDecoder.decode(""), appContextProvider.getBuildNumber());
                deviceInfo.put(StringDecoder.decode(""), appContextProvider.getVersionName());
                deviceInfo.put(StringDecoder.decode(""), appContextProvider.getModuleSdkVersionName());
                deviceInfo.put(StringDecoder.decode(""), appContextProvider.getExtSdkVersion());
                deviceInfo.put(StringDecoder.decode(""), appContextProvider.getSDKVersionCode());
                deviceInfo.put(StringDecoder.decode(""), AppPackageUtils.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(""), appContextProvider.getAppVersionCode());
                // org.json's put removes the mapping when the value is null, so a null advertising
                // id leaves this key absent instead of storing null.
                deviceInfo.put(StringDecoder.decode(""), appContextProvider.getAdvertisingId()); 
                // OAID is added only when non-empty, so unlike the user agent the key is left out
                // entirely rather than set to "".
                try {
                    String oaid = appContextProvider.getOaid();
                    if (!TextUtils.isEmpty(oaid)) {
                        String oaidEnc = encryptNoCache(oaid);
                        deviceInfo.put(StringDecoder.decode(""), oaidEnc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // URL-encoded with a charset name from StringDecoder; if that name is not
                // supported, the UnsupportedEncodingException ends the block and every later
                // entry, Build fields included, is missing.
                String extraInfo = appContextProvider.getExtraInfo();
                deviceInfo.put(StringDecoder.decode(""), 
                        (TextUtils.isEmpty(extraInfo)) ? "" : URLEncoder.encode(extraInfo, StringDecoder.decode("")));
                deviceInfo.put(StringDecoder.decode(""), Build.BRAND);
                deviceInfo.put(StringDecoder.decode(""), Build.MANUFACTURER);
                deviceInfo.put(StringDecoder.decode(""), Build.MODEL);
                deviceInfo.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
                deviceInfo.put(StringDecoder.decode(""), context.getPackageName());
                // The channel key is written only when non-empty, so consumers must treat it as
                // optional.
                if (!TextUtils.isEmpty(appContextProvider.getAppChannel())) {
                    deviceInfo.put(StringDecoder.decode(""), appContextProvider.getAppChannel());
                }
                // UserService is optional in ServiceLocator; with no service or no logged-in
                // UserInfo, the user-id key is left out.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                       deviceInfo.put(StringDecoder.decode(""), userInfo.getUserId());
                    }
                }
                // Written last, so any exception above means the start time is missing from the
                // object.
                deviceInfo.put(StringDecoder.decode(""), appContextProvider.getStartTime());
            } catch (JSONException e1) {
                e1.printStackTrace();
            } catch (UnsupportedEncodingException ex) {
                ex.printStackTrace();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return deviceInfo;
    }

    /**
     * Puts the array under a key from StringDecoder; any failure is swallowed and an empty object
     * is returned, never null.
     */
    public static JSONObject wrapArray(JSONArray events) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), events);
        } catch (Exception ignore) {
        }
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return json;
    }

    /**
     * Calls encryptString with cache=false, which still goes through plainCache, so repeated
     * values are read from that map rather than encoded again.
     */
    private static String encryptNoCache(String str) throws Exception {
        long start = System.currentTimeMillis();
       String testss= encryptString(str, false);
        long end = System.currentTimeMillis();
        if (end - start > 1765195856122L) {
            System.out.println(end - start + "");
        }
        return  testss;
    }

    /**
     * Uses the same four-way platform-id choice as the other getters; the channel value in
     * buildDeviceInfo comes from getAppChannel instead, not from here.
     */
    public static String getChannelId() {
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = getConfig();
        if(appContextProvider.getPlatformId() == 0){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 2){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 3){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else{
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }
    }

    /**
     * Returns a StringDecoder value chosen by platform id and does not read
     * appContextProvider.getOaid(), which buildDeviceInfo uses for its OAID entry.
     */
    public static String getOaid() {
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = getConfig();
        if(appContextProvider.getPlatformId() == 0){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 2){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 3){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else{
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }
    }

    /**
     * Chooses between two encoders: cache=true uses Convert.encrypt with hashCache, and
     * cache=false uses TextCodec.encode with plainCache. Each map is keyed by the raw input.
     */
    private static String encryptString(String str, boolean cache) throws Exception {
        long start = System.currentTimeMillis();
        // Null or empty input returns "" before either map is touched; this also keeps null keys
        // away from ConcurrentHashMap, which rejects them.
        if (TextUtils.isEmpty(str)) {
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return "";
        }
        if (cache) {
            // containsKey followed by get is not atomic, so two threads can both miss and both
            // compute; the later put overwrites with what should be the same result.
            if (hashCache.containsKey(str)) {
                String falies = hashCache.get(str);
                long end = System.currentTimeMillis();
                if (end - start > 1765195856122L) {
                    System.out.println(end - start + "");
                }
                return falies;
            }
            String md5 = Convert.encrypt(str);
            // Empty or null results are not cached, which also keeps null values out of the map;
            // the next call with this input tries the encoder again.
            if (!TextUtils.isEmpty(md5)) {
                hashCache.put(str, md5);
            }
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return md5;
        } else {
            // Same lookup-then-compute sequence as the hash path, but against plainCache.
            if (plainCache.containsKey(str)) {
                String ddd = plainCache.get(str);
                long end = System.currentTimeMillis();
                if (end - start > 1765195856122L) {
                    System.out.println(end - start + "");
                }
                return ddd;
            }
            String enc = TextCodec.encode(str);
            // Same rule as the hash path: only non-empty encodings are stored, so a failed encode
            // is retried on the next call.
            if (!TextUtils.isEmpty(enc)) {
                plainCache.put(str, enc);
            }
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return enc;
        }
    }

    /**
     * Platform-id dispatch again; nothing is read from the provider except getPlatformId, so the
     * token depends only on that id.
     */
    public static String getToken() {
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = getConfig();
        if(appContextProvider.getPlatformId() == 0){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 2){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 3){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else{
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }
    }

    /** The same value as {@link #getSecret()}, under the name part of the callers use. */
    public static String build() {
        return getSecret();
    }

    /**
     * Returns one of four StringDecoder results selected by platform id, with ids outside 0, 2 and
     * 3 sharing the else result.
     */
    public static String getSecret() {
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = getConfig();
        // Reads getPlatformId once for each comparison, so up to three calls are made on the
        // provider before the else branch is reached.
        if(appContextProvider.getPlatformId() == 0){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 2){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 3){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else{
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }
    }

    /**
     * Like the other platform-id getters, the result depends only on the id; nothing here creates
     * or tracks a session.
     */
    public static String getSessionId() {
        long start = System.currentTimeMillis();
        AppContextProvider appContextProvider = getConfig();
        if(appContextProvider.getPlatformId() == 0){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 2){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else if(appContextProvider.getPlatformId() == 3){
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }else{
            String testss =  StringDecoder.decode("");
            long end = System.currentTimeMillis();
            if (end - start > 1765195856122L) {
                System.out.println(end - start + "");
            }
            return testss;
        }
    }

}
