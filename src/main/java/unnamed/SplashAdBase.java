/*
 * Loads one CSJ native ad for a splash slot and shows it in the ad container through a template
 * view. For bidding, the slot's bidding token serves as the bid id. Once the bid completes,
 * onBidCompleteReport loads the ad, keeps the first result and tells the listener, or moves the
 * chain to the next source on failure. showAd renders the kept ad and marks it shown, and destroy
 * releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * CSJ (Pangle) splash shown as a native ad: loads one CSJ native ad for the slot and, when shown, puts it into the
 * splash template {@link #renderView} gives (the plain native template unless a subclass brings its own) inside the
 * ad container.
 */
public class SplashAdBase extends BaseBiddingAd {
    private TTNativeAd nativeAd;

    public SplashAdBase(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener4 callback, AdContainer adContainer, String posId) {
        super(context, timedComponent, positionConfigItem, callback, adContainer, posId);
    }

    @Override
    public String getBidId() {
        // Built from buildAdSlot, the same source the load in onBidCompleteReport uses.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 1);
    }

    @Override
    public void onBidCompleteReport() {
        createAdNative2().loadNativeAd(buildAdSlot(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // loadNext runs before onLoadFailed, so the chain has already moved on when the
                // failure is reported.
                loadNext();
                onLoadFailed(code + " " + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // A null or empty list counts as a failure, just like onError.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    onLoadFailed("no splash ad");
                    return;
                }
                // Only the first ad is kept. Its media extra info reaches applyMapParams before
                // the listener hears of the load.
                nativeAd = ads.get(0);
                applyMapParams(nativeAd.getMediaExtraInfo());
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        ViewGroup container = adContainer != null ? adContainer.getViewGroup() : null;
        // Without a loaded ad or a container, showing does nothing and markShown is not called.
        if (nativeAd == null || container == null) {
            return;
        }
        if (activity != null) {
            nativeAd.setActivityForDownloadApp(activity);
        }
        NativeAdLayout view = renderView(new NativeAdView(context, container));
        view.setNativeDate(new DrawAdWrapper(nativeAd, callback, this));
        ViewGroup content = view.findContainer();
        // The view is added only when it has no parent yet, so a second showAd does not add it
        // twice, which addView would reject with an exception.
        if (content != null && content.getParent() == null) {
            container.addView(content);
        }
        markShown();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nulling after destroy keeps showAd from using a released ad and makes a second destroy a
        // no-op.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
