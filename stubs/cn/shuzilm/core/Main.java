// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core.Main). There is no Shuzilm service here:
// every query answers at once with an empty id.
package cn.shuzilm.core;

import android.content.Context;

public class Main {
    public static void init(Context context, String key) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String deviceId, String queryId, int type, Listener listener) {
        if (listener != null) listener.handler("");
    }

    public static void getDeviceLabel(int type, Listener listener) {
        if (listener != null) listener.handler("");
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) listener.handler("");
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        if (listener != null) listener.handler("");
    }
}
