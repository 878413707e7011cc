package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu (mobads) ad SDK's native ad implementation (com.baidu.mobads.sdk.api.XAdNativeResponse). */
public class XAdNativeResponse extends NativeResponse {
    public void preloadVideoMaterial() {
    }
}
