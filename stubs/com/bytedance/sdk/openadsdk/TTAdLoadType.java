package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's load type (com.bytedance.sdk.openadsdk.TTAdLoadType). */
public enum TTAdLoadType {
    UNKNOWN, LOAD, PRELOAD
}
