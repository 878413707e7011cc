// Stand-in for the Xiaomi push SDK client. There is no Mi push service here: registration is only recorded.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    static String registeredAppId;

    public static void registerPush(Context context, String appId, String appKey) {
        registeredAppId = appId;
    }

    /** The app id of the last registration, or null. */
    public static String getRegisteredAppId() {
        return registeredAppId;
    }
}
