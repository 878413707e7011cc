package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CSJ (Pangle) ad loader (com.bytedance.sdk.openadsdk.TTAdNative): every load answers at once
 * with as many ads as the slot asks for (splash and full-screen video: one).
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /**
     * The slot is not read and onError is never called here, while the CSJ SDK requests the ad
     * over the network and may answer with onError.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(new TTNativeExpressAd(context));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        List<TTNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(new TTNativeAd());
        }
        listener.onNativeAdLoad(ads);
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        List<TTDrawFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
            ads.add(new TTDrawFeedAd());
        }
        listener.onDrawFeedAdLoad(ads);
    }

    /**
     * The timeout is ignored and neither failure callback is called here, while the CSJ SDK can
     * answer with onSplashLoadFail or onSplashRenderFail.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        CSJSplashAd ad = new CSJSplashAd();
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }
}
