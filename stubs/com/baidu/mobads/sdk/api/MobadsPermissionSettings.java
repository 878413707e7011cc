package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu (mobads) ad SDK permission switches (com.baidu.mobads.sdk.api.MobadsPermissionSettings). */
public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }
}
