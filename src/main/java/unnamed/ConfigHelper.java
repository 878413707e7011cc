package unnamed;

/** What the SDK's requests and reports read of the settings: the network state and the ad settings' name. */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static boolean isNetworkAvailable(android.content.Context context) {
        return DeviceInfo2.isNetworkConnected(context);
    }

    public static String getConfigValue() {
        return AdConfigManager.getInstance().getConfigName();
    }
}
