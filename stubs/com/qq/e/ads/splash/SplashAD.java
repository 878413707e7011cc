package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GDT (Tencent ad SDK) splash (com.qq.e.ads.splash.SplashAD): fetches at once (no price); showing
 * reports presented, exposed and dismissed at once.
 */
public class SplashAD {
    private final SplashADListener listener;
    private final int fetchDelay;
    private boolean loaded;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this(activity, posId, listener, fetchDelay, null);
    }

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        loaded = true;
        listener.onADLoaded(System.currentTimeMillis() + 30 * 60_000L);
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(0);
        listener.onADDismissed();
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
}
