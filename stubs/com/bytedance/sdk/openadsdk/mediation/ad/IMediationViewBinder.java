package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the CSJ (Pangle) mediation SDK's a native view binder (com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder). */
public interface IMediationViewBinder {
}
