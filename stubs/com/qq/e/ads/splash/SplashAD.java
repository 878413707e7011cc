package com.qq.e.ads.splash;

import com.qq.e.comm.pi.IBidding;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the GDT (Tencent ad SDK) splash (com.qq.e.ads.splash.SplashAD): fetches at once (no price); showing
 * reports presented, exposed and dismissed at once.
 */
public class SplashAD implements IBidding {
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
}
