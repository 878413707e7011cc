/*
 * Declares getters only; values come from the implementing class.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

import java.util.Map;

/** Stand-in for the CSJ (Pangle) ad SDK mediation settings (com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig). */
public interface IMediationConfig {
    Map<String, Object> getLocalExtra();

    Boolean getHttps();

    JSONObject getCustomLocalConfig();

    String getOpensdkVer();

    String getPublisherDid();

    boolean isOpenAdnTest();

    boolean isWxInstalled();

    boolean isSupportH265();

    boolean isSupportSplashZoomout();

    String wxAppId();

    MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment();
}
