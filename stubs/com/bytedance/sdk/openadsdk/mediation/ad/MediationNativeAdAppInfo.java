package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the CSJ (Pangle) mediation SDK's a native ad's app info (com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo). */
public interface MediationNativeAdAppInfo {
}
