package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CSJ (Pangle) self-rendered native ad (com.bytedance.sdk.openadsdk.TTNativeAd): no material,
 * no price (its extra info is empty).
 */
public class TTNativeAd {
    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setActivityForDownloadApp(android.app.Activity activity) {
    }

    public void destroy() {
    }
}
