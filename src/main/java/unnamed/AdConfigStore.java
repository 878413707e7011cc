package unnamed;

/**
 * The last loaded ad's material and bid fields, as the network adapters record them after a load (title,
 * advertiser, package, description, extra; the bid report map and the five bid values the Baidu loaders read
 * from the ad object). Kept in memory for the reporters of the current run.
 */
public final class AdConfigStore {
    private static volatile String title;
    private static volatile String corporation;
    private static volatile String packageName;
    private static volatile String description;
    private static volatile String extra;
    private static volatile String mapInfo;
    private static final String[] values = new String[5];

    private AdConfigStore() {
    }

    public static void setTitle(String value) {
        title = value;
    }

    public static String getTitle() {
        return title;
    }

    public static void setCorporation(String value) {
        corporation = value;
    }

    public static String getCorporation() {
        return corporation;
    }

    public static void setPackageName(String value) {
        packageName = value;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void setDescription(String value) {
        description = value;
    }

    public static String getDescription() {
        return description;
    }

    public static void setExtra(String value) {
        extra = value;
    }

    public static String getExtra() {
        return extra;
    }

    public static void saveMapInfo(String value) {
        mapInfo = value;
    }

    public static String getMapInfo() {
        return mapInfo;
    }

    public static void setFirstValue(String value) {
        values[0] = value;
    }

    public static void setSecondValue(String value) {
        values[1] = value;
    }

    public static void setThirdValue(String value) {
        values[2] = value;
    }

    public static void setFourthValue(String value) {
        values[3] = value;
    }

    public static void setFifthValue(String value) {
        values[4] = value;
    }

    /** The bid value stored at index 0 (first) to 4 (fifth). */
    public static String getValue(int index) {
        return values[index];
    }

    /** Further material of the last loaded ad (product, app, privacy page, SDK and request ids), by name. */
    private static final java.util.Map<String, String> material = new java.util.concurrent.ConcurrentHashMap<>();

    private static void putMaterial(String name, String value) {
        if (value == null) {
            material.remove(name);
        } else {
            material.put(name, value);
        }
    }

    public static void setProductId(String value) {
        putMaterial("productId", value);
    }

    public static void setAppName(String value) {
        putMaterial("appName", value);
    }

    public static void setPrivacyTemplate(String value) {
        putMaterial("privacyTemplate", value);
    }

    public static void setSdkVersion(String value) {
        putMaterial("sdkVersion", value);
    }

    public static void setRequestId(String value) {
        putMaterial("requestId", value);
    }

    public static void setSessionId(String value) {
        putMaterial("sessionId", value);
    }

    public static void setCreativeId(String value) {
        putMaterial("creativeId", value);
    }

    public static void setSourceType(String value) {
        putMaterial("sourceType", value);
    }

    public static void setErrorMessage(String value) {
        putMaterial("errorMessage", value);
    }

    public static void setPluginVersion(String value) {
        putMaterial("pluginVersion", value);
    }
}
