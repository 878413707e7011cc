package com.qq.e.ads.banner2;

import com.qq.e.comm.pi.IBidding;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * Stand-in for the GDT (Tencent ad SDK) banner (com.qq.e.ads.banner2.UnifiedBannerView): an empty view that loads at
 * once (no price) and reports itself exposed when it is attached.
 */
public class UnifiedBannerView extends FrameLayout implements IBidding {
    private final UnifiedBannerADListener listener;
    private int refresh;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> tags, String token) {
        super(activity);
        this.listener = listener;
    }

    /** Seconds between banner refreshes; 0 turns refreshing off. */
    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public void loadAD() {
        listener.onADReceive();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure();
    }

    public void destroy() {
    }
}
