package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

/** Stand-in for the CSJ (Pangle) ad SDK mediation privacy settings (com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig). */
public interface IMediationPrivacyConfig {
    List<String> getCustomAppList();

    List<String> getCustomDevImeis();

    boolean isCanUseOaid();

    boolean isLimitPersonalAds();

    boolean isProgrammaticRecommend();
}
