/*
 * load and show call the listener before they return, and show reports the ad shown, completed and
 * closed at progress 1 with no video, whereas the Baidu SDK downloads and plays one.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * Stand-in for the Baidu (mobads) ad SDK full-screen video (com.baidu.mobads.sdk.api.FullScreenVideoAd): loads at
 * once; showing reports shown, completion and close at once; no price.
 */
public class FullScreenVideoAd extends BaiduAdBase {
    private final FullScreenVideoAdListener listener;
    private boolean ready;

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playProgress);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playProgress);

        void onAdLoaded();
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this(context, adPlaceId, listener);
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        ready = true;
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        listener.onAdShow();
        listener.playCompletion();
        listener.onAdClose(1f);
    }
}
