/*
 * loadAD sets loaded and show clears it, so each load allows one show; the placement id is
 * ignored, unlike the SDK, which loads ads for it.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.pi.IBidding;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;

import java.util.Map;

/**
 * Stand-in for the GDT (Tencent ad SDK) interstitial (com.qq.e.ads.interstitial2.UnifiedInterstitialAD): loads at once
 * (no price); show reports opened, exposed and closed at once.
 */
public class UnifiedInterstitialAD implements IBidding {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> tags, String token) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAD() {
        loaded = true;
        listener.onADReceive();
        listener.onRenderSuccess();
        listener.onVideoCached();
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
        loaded = false;
    }
}
