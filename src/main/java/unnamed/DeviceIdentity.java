package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** The one place that reads device identifiers from the system (telephony ids, secure settings). */
public class DeviceIdentity {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String readDeviceId(TelephonyManager tm) {
        return tm.getDeviceId();
    }

    @SuppressLint({"MissingPermission", "HardwareIds", "NewApi"})
    public static String readImei(TelephonyManager tm) {
        return tm.getImei();
    }

    public static String readSecureSetting(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }
}
