/*
 * Setters only store into static fields that nothing in this class reads back.
 */
package com.qq.e.comm.managers.setting;

import java.util.Map;

/** Stand-in for the GDT (Tencent Youlianghui) ad SDK global settings (com.qq.e.comm.managers.setting.GlobalSetting): kept, not acted on. */
public final class GlobalSetting {
    private static boolean agreePrivacyStrategy;
    private static boolean enableCollectAppInstallStatus;
    private static Map<String, Boolean> convOptimizeInfo;
    private static Map<String, Boolean> agreeReadPrivacyInfo;

    private GlobalSetting() {
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo = info;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        agreeReadPrivacyInfo = info;
    }
}
