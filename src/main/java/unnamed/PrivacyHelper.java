package unnamed;

/**
 * Debug settings of the SDK kept on the device: the app version code a debug build reports instead of its own
 * (null when none is set).
 */
public final class PrivacyHelper {
    private static final String STORE = "sdk_debug_settings";
    private static final String KEY_VERSION_CODE = "debug_version_code";

    private PrivacyHelper() {
    }

    public static String getDebugLevel() {
        return new PreferenceStore(SdkCore.getApplication(), STORE).getString(KEY_VERSION_CODE, null);
    }
}
