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
}
