/*
 * Loads and shows one native feed ad through the Sigmob SDK. onBidCompleteReport builds the
 * request and a load listener, then starts the load. On success the listener keeps the first
 * returned ad, wraps it in a SigmobNativeAd and notifies the callback. On an error or an empty
 * result it marks loading finished and reports a failure. pause, resume and destroy forward to the
 * loaded ad data and the loader, and showAd needs a successful load before it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class SigmobFeedAd extends AdBaseAdapter{
 
    private WindNativeAdData nativeAdData;
    private WindNativeUnifiedAd nativeUnifiedAd;
    private NativeAdData nativeAd;

    public SigmobFeedAd(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener4 adListener, AdContainer mAdContainer, String tag) {
        super(context, timedComponent, positionConfigItem, adListener, mAdContainer, tag);
    }

    // 供匿名加载监听器访问本对象成员的静态方法
    public static AdListener4 getListener(SigmobFeedAd ad) {
        return ad.callback;
    }

    public static String getAdUnitId(SigmobFeedAd ad) {
        return ad.getAdId();
    }

    public static void finishLoading(SigmobFeedAd ad) {
        ad.setLoadFinished(true);
    }

    public static WindNativeAdData getNativeAdData(SigmobFeedAd ad) {
        return ad.nativeAdData;
    }

    /**
     * Stores the wrapper that showAd later casts to SigmobNativeAd, and returns it unchanged.
     */
    public static NativeAdData setAdWrapper(SigmobFeedAd ad, NativeAdData wrapper) {
        ad.nativeAd = wrapper;
        return wrapper;
    }

    public static AdListener4 getOwnerListener(SigmobFeedAd ad) {
        return ad.callback;
    }

    public static void reportFailure(SigmobFeedAd ad, String message) {
        ad.onLoadFailed(message);
    }

    public static AdListener4 getCallback(SigmobFeedAd ad) {
        return ad.callback;
    }

    public static WindNativeAdData setNativeAdData(SigmobFeedAd ad, WindNativeAdData data) {
        ad.nativeAdData = data;
        return data;
    }

    public static void finishEmptyLoading(SigmobFeedAd ad) {
        ad.setLoadFinished(true);
    }

    public static void reportEmptyFailure(SigmobFeedAd ad, String message) {
        ad.onLoadFailed(message);
    }

    @Override
    public void onBidCompleteReport() {
        // The user id comes from the shared SDK config. Each call builds a new request and stores
        // a new loader in nativeUnifiedAd.
        WindNativeAdRequest adRequest = new WindNativeAdRequest(getAdId(), SdkCore.getConfig().getUserId(), null);
        nativeUnifiedAd = new WindNativeUnifiedAd(adRequest);
        nativeUnifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {

            @Override
            public void onAdError(WindAdError windAdError, String p1) {
                // Stays empty when no error object is given, so the failure is then reported with
                // an empty message.
                String s = "";
                if (windAdError != null) {
                    s = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                LogUtils2.info(getAdUnitId(SigmobFeedAd.this),
                        StringDecoder.decode("") + p1 + StringDecoder.decode("") + s);
                finishLoading(SigmobFeedAd.this);
                reportFailure(SigmobFeedAd.this, s);
            }

            @Override
            public void onAdLoad(List<WindNativeAdData> list, String placementId) {
                // Only the first ad is kept, and any further entries in the list are dropped.
                if (list != null && list.size() > 0) {
                    setNativeAdData(SigmobFeedAd.this, list.get(0));
                    setAdWrapper(SigmobFeedAd.this, new SigmobNativeAd(getNativeAdData(SigmobFeedAd.this), getCallback(SigmobFeedAd.this)));
                    // The ad is stored and wrapped even when there is no callback; only the
                    // onAdLoaded notice is skipped.
                    if (getOwnerListener(SigmobFeedAd.this) != null) {
                        getListener(SigmobFeedAd.this).onAdLoaded();
                    }
                } else {
                    // A null or empty list is treated like an error: loading is marked finished
                    // and a failure is reported.
                    finishEmptyLoading(SigmobFeedAd.this);
                    reportEmptyFailure(SigmobFeedAd.this, StringDecoder.decode(""));
                }
            }
        });
        // TextUtils.isEmpty counts null as empty, so a bidding ad without a token falls back to
        // the plain load.
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            nativeUnifiedAd.loadAd(bidToken, 1);
        } else {
            nativeUnifiedAd.loadAd(1);
        }
    }

    @Override
    public void pause() {
        super.pause();
        // nativeAdData is set only after a successful load, so until then these lifecycle calls
        // reach only the base class.
        if (nativeAdData != null) {
            nativeAdData.pauseVideo();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (nativeAdData != null) {
            nativeAdData.resumeVideo();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        if (nativeUnifiedAd != null) {
            nativeUnifiedAd.destroy();
        }
    }

    @Override
    public NativeAdLayout renderView(NativeAdLayout layout) {
        // Returns the layout as given, with no views bound here.
        return layout;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return null;
    }

    @Override
    public void showAd(Activity activity) {
        ((SigmobNativeAd) nativeAd).prepareMedia(activity);
        // The ad is marked shown only after prepareMedia returns without throwing.
        markShown();
    }
}
