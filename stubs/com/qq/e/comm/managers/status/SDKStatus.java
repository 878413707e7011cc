package com.qq.e.comm.managers.status;

/** Stand-in for the GDT (Tencent Youlianghui) ad SDK status (com.qq.e.comm.managers.status.SDKStatus): no plugin is loaded, version 0. */
public final class SDKStatus {
    private SDKStatus() {
    }

    public static int getPluginVersion() {
        return 0;
    }
}
