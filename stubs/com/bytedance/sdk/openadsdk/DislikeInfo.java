package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ (Pangle) SDK's dislike reasons of an ad (com.bytedance.sdk.openadsdk.DislikeInfo). */
public interface DislikeInfo {
}
