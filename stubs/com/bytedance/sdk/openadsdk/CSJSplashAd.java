package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CSJ (Pangle) splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): showing reports shown and
 * then closed (close type 2, countdown over) at once; no price.
 */
public class CSJSplashAd {
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void showSplashView(ViewGroup container) {
        if (listener != null) {
            listener.onSplashAdShow(this);
            listener.onSplashAdClose(this, 2);
        }
    }
}
