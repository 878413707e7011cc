// Stand-in for the device-id SDK's info store (the SDK is not served): answers from the device itself; the SDK's own ids cannot be had (null).
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public final class DeviceInfoStore {
    private static volatile DeviceInfoStore store;

    private final Context context;

    private DeviceInfoStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceInfoStore getStore(Context context) {
        if (store == null && context != null) {
            synchronized (DeviceInfoStore.class) {
                if (store == null) {
                    store = new DeviceInfoStore(context);
                }
            }
        }
        return store;
    }

    /** As {@link #getStore}, but null instead of an error. */
    public static DeviceInfoStore getStoreSafe(Context context) {
        try {
            return getStore(context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isAvailable() {
        return store != null;
    }

    /** The device's Android id. */
    public String getPrimaryId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getSecondaryId() {
        return null;
    }

    public String getTertiaryId() {
        return null;
    }

    public String getQuaternaryId() {
        return null;
    }

    /** Country of the SIM (ISO code), else of the network. */
    public String getRegionCode() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return null;
        }
        String sim = telephony.getSimCountryIso();
        return sim == null || sim.isEmpty() ? telephony.getNetworkCountryIso() : sim;
    }

    public String getCarrierName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? null : telephony.getNetworkOperatorName();
    }

    /** True when every named class is present in the app. */
    public boolean containsKeys(List<String> classNames) {
        return filterItems(classNames).size() == classNames.size();
    }

    @SuppressWarnings("deprecation")
    public String getSerial() {
        return Build.SERIAL;
    }

    /** The named classes that are present in the app. */
    public List<String> filterItems(List<String> classNames) {
        List<String> present = new ArrayList<>();
        for (String name : classNames) {
            try {
                Class.forName(name, false, context.getClassLoader());
                present.add(name);
            } catch (ClassNotFoundException | LinkageError e) {
                // not in the app
            }
        }
        return present;
    }

    public String getVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The SDK's install channel: none without the SDK. */
    public String getChannel() {
        return null;
    }

    public String getModel() {
        return Build.MODEL;
    }
}
