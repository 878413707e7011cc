package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the CSJ (Pangle) ad SDK entry (com.bytedance.sdk.openadsdk.TTAdSdk): init keeps the config,
 * start reports success at once, the ad manager makes loaders that load at once.
 */
public class TTAdSdk {
    private static TTAdConfig config;
    private static TTAdManager manager;
    private static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        manager = new TTAdManager();
    }

    public static void start(Callback callback) {
        started = manager != null;
        if (started) {
            callback.success();
        } else {
            callback.fail(4000, "not init");
        }
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
