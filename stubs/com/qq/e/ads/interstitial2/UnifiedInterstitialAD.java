package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (Tencent ad SDK) interstitial (com.qq.e.ads.interstitial2.UnifiedInterstitialAD): loads at once
 * (no price); show reports opened, exposed and closed at once.
 */
public class UnifiedInterstitialAD {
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

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winnerAdnId) {
    }

    public void destroy() {
        loaded = false;
    }
}
