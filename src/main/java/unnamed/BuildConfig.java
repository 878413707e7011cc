package unnamed;

public final class BuildConfig {
    public final static String BUILD_TYPE = "release";
    public final static boolean DEBUG = false;
    public static final String DEVICE_ID_PACKAGE = "com.miui.deviceid";
    public final static String EMPTY = "";
    public final static String VERSION_NAME = "1.0";
    public final static int VERSION_CODE = 1;

}
