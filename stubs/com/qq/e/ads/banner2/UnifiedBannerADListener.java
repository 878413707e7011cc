package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT (Tencent ad SDK) banner listener (com.qq.e.ads.banner2.UnifiedBannerADListener). */
public interface UnifiedBannerADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onADLeftApplication();
}
