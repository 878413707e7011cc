// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core.Main). There is no Shuzilm service here: the id and
// label queries answer at once with an id made on this device from its Android id (a random one when the device
// has none), kept for the process; the OAID queries answer an empty id.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class Main {
    private static Context appContext;
    private static String madeId;

    public static void init(Context context, String key) {
        appContext = context.getApplicationContext();
    }

    public static void setConfig(String key, String value) {
    }

    private static synchronized String makeId() {
        if (madeId == null) {
            String androidId = appContext == null ? null
                    : Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            madeId = androidId == null ? UUID.randomUUID().toString() : UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
        }
        return madeId;
    }

    public static void getQueryID(Context context, String deviceId, String queryId, int type, Listener listener) {
        if (listener != null) listener.handler(makeId());
    }

    public static void getDeviceLabel(int type, Listener listener) {
        if (listener != null) listener.handler(makeId());
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) listener.handler("");
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        if (listener != null) listener.handler("");
    }
}
