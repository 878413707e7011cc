package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import java.util.Map;

/** Stand-in for the CSJ (Pangle) ad SDK start settings (com.bytedance.sdk.openadsdk.AdConfig), as the bridge reads them. */
public interface AdConfig {
    String getAppId();

    String getAppName();

    boolean isPaid();

    String getKeywords();

    String getData();

    int getTitleBarTheme();

    boolean isAllowShowNotify();

    boolean isDebug();

    int[] getDirectDownloadNetworkType();

    boolean isSupportMultiProcess();

    TTCustomController getCustomController();

    Integer getPluginUpdateConfig();

    Integer getAgeGroup();

    Integer getThemeStatus();

    Map<String, Object> getInitExtra();

    IMediationConfig getMediationConfig();

    boolean isUseMediation();
}
