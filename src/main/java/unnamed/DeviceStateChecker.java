package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * The device states the indicator report carries: environment, accessibility services, USB debugging, SIM card,
 * Xposed, VPN and charging. Where {@link DeviceInfo2} already reads a state, it is asked.
 */
public final class DeviceStateChecker {
    public static final String XPOSED_BRIDGE = "de.robv.android.xposed.XposedBridge";

    private static boolean xposedFound;

    private DeviceStateChecker() {
    }

    public static boolean isEnvironmentSafe() {
        return DeviceInfo2.isEnvironmentSafe(Utils.getApp());
    }

    /** An accessibility service is switched on (the system's own list of enabled services is not empty). */
    public static boolean isAccessibilityThirdPartyActive(Context context) {
        int enabled = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return enabled == 1 && !TextUtils.isEmpty(services);
    }

    public static boolean isAdbEnabled(Context context) {
        return DeviceInfo2.isAdbEnabled(context);
    }

    public static boolean isSimCardReady() {
        return DeviceInfo2.isSimReady();
    }

    /** Looks for the Xposed framework in the process; once found, the flag stays set. */
    public static boolean setStaticBooleanTrue() {
        if (!xposedFound) {
            try {
                Class.forName(XPOSED_BRIDGE, false, DeviceStateChecker.class.getClassLoader());
                xposedFound = true;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return xposedFound;
    }

    public static boolean isVpnConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isCharging(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
