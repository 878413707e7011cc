/*
 * Loads one native feed ad through the Baidu mobads BaiduNativeManager and fits it into the
 * AdBiddingLoader lifecycle. load() builds request parameters, sets the app sid from SdkCore
 * config and registers a FeedAdListener. On success the first NativeResponse is stored, its
 * encrypted price is applied, it is wrapped in a BaiduNativeAd, and the callback is told. On
 * failure or no fill, onLoadFailed runs and then loadNext. The static accessors let the anonymous
 * listener reach instance state; showAd, getAd and loadAdObject rely on the fields a successful
 * load sets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduNativeFeedAd extends AdBiddingLoader {

    // 百度信息流 SDK 加载管理对象
    private final BaiduNativeManager nativeManager;
    
    /**
     * First response of the latest successful load and null before one; getAd returns it and
     * loadAdObject reads it reflectively.
     */
    private NativeResponse nativeResponse;
    /**
     * Wrapper built from nativeResponse on success; showAd binds a listener to it only when it is
     * non-null.
     */
    private NativeAdData adEntity;
    
    public BaiduNativeFeedAd(Context context, TimedComponent loadStrategy,
                             PositionConfigBean.PositionConfigItem positionConfig, AdListener4 adLoadListener,
                             AdContainer adContainer, String adId) {
        super(context, loadStrategy, positionConfig, adLoadListener, adContainer, adId);

        // getAdId() comes from the base class, so the manager can only be built after super(...)
        // has run.
        nativeManager = new BaiduNativeManager(context, getAdId());
    }

    /**
     * reportLoadError, reportNoAdError and reportNativeFail all make the same onLoadFailed(tag)
     * call.
     */
    public static void reportLoadError(BaiduNativeFeedAd baiduNativeFeedAd, String tag) {
        baiduNativeFeedAd.onLoadFailed(tag);
    }

    /**
     * Assigns and returns the new value, like setAdEntity below.
     */
    public static NativeResponse setNativeResponse(BaiduNativeFeedAd baiduNativeFeedAd, NativeResponse nativeResponse) {
        return baiduNativeFeedAd.nativeResponse = nativeResponse;
    }

    public static void reportNoAdError(BaiduNativeFeedAd baiduNativeFeedAd, String tag) {
        baiduNativeFeedAd.onLoadFailed(tag);
    }

    /**
     * getAdListener, getCallback and getAdCallback all return the same callback field.
     */
    public static AdListener4 getAdListener(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.callback;
    }

    /**
     * getPositionId, getLoadTag, getShowTag, getFailTag and getSuccessTag all return positionId,
     * which the listener uses as its log tag.
     */
    public static String getPositionId(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.positionId;
    }

    public static String getLoadTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.positionId;
    }

    public static AdListener4 getCallback(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.callback;
    }

    /**
     * fallbackLoad, fallbackNoAd and fallbackLoadFailed all just call loadNext().
     */
    public static void fallbackLoad(BaiduNativeFeedAd baiduNativeFeedAd) {
        baiduNativeFeedAd.loadNext();
    }

    public static void fallbackNoAd(BaiduNativeFeedAd baiduNativeFeedAd) {
        baiduNativeFeedAd.loadNext();
    }

    public static String getShowTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.positionId;
    }

    public static String getFailTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.positionId;
    }

    public static String getSuccessTag(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.positionId;
    }

    public static AdListener4 getAdCallback(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.callback;
    }

    public static void fallbackLoadFailed(BaiduNativeFeedAd baiduNativeFeedAd) {
        baiduNativeFeedAd.loadNext();
    }

    public static void reportNativeFail(BaiduNativeFeedAd baiduNativeFeedAd, String tag) {
        baiduNativeFeedAd.onLoadFailed(tag);
    }

    public static Context getContext(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.context;
    }

    public static NativeResponse getNativeResponse(BaiduNativeFeedAd baiduNativeFeedAd) {
        return baiduNativeFeedAd.nativeResponse;
    }

    public static NativeAdData setAdEntity(BaiduNativeFeedAd baiduNativeFeedAd, NativeAdData nativeAdData) {
        return baiduNativeFeedAd.adEntity = nativeAdData;
    }

    @Override
    public Object getAd() {
        return nativeResponse;
    }

    @Override
    public void load() {
        // The app sid is set on every load, just before loadFeedAd, so the manager always uses the
        // current SdkCore config.
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(SdkCore.getConfig().getAppId());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNativeFail(int errorCode, String message, NativeResponse response) {
                // The tag joins the numeric error code and the message around a decoded string. It
                // is logged and passed to onLoadFailed before loadNext runs.
                String tag = errorCode + StringDecoder.decode("") + message;
                LogUtils2.error(getLoadTag(BaiduNativeFeedAd.this), StringDecoder.decode("") + tag);
                reportNativeFail(BaiduNativeFeedAd.this, tag);
                fallbackLoad(BaiduNativeFeedAd.this);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils2.info(getSuccessTag(BaiduNativeFeedAd.this), StringDecoder.decode(""));
                // A null or empty list takes the same report-then-loadNext path and returns before
                // nativeResponse is assigned, so a value from an earlier load stays in place.
                if (list == null || list.size() == 0) {
                    reportLoadError(BaiduNativeFeedAd.this, StringDecoder.decode(""));
                    fallbackLoadFailed(BaiduNativeFeedAd.this);
                    return;
                }
                // Only the first response is used; any further ones in the list are dropped.
                nativeResponse = list.get(0);
                // The price and level are applied before the wrapper is built and onAdLoaded
                // fires, so the price is already set when loading is signalled.
                applyEncryptedPrice(getNativeResponse(BaiduNativeFeedAd.this).getPECPM(),getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                NativeAdData nativeAdData = new BaiduNativeAd(getContext(BaiduNativeFeedAd.this), getNativeResponse(BaiduNativeFeedAd.this), getAdCallback(BaiduNativeFeedAd.this));
                setAdEntity(BaiduNativeFeedAd.this, nativeAdData);
                // The wrapper is stored even when no callback is registered; only the notification
                // is skipped.
                if (getCallback(BaiduNativeFeedAd.this) != null) {
                    getAdListener(BaiduNativeFeedAd.this).onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message, NativeResponse response) {
                String tag = errorCode + StringDecoder.decode("") + message;
                // Same failure path as onNativeFail, logged under positionId.
                LogUtils2.error(getPositionId(BaiduNativeFeedAd.this), StringDecoder.decode("") + tag);
                reportNoAdError(BaiduNativeFeedAd.this, tag);
                fallbackNoAd(BaiduNativeFeedAd.this);
            }

            @Override
            public void onVideoDownloadFailed() {
                // Video download results are only logged and do not change load state.
                LogUtils2.error(getFailTag(BaiduNativeFeedAd.this), StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils2.info(getShowTag(BaiduNativeFeedAd.this), StringDecoder.decode(""));
            }
        });
    }
    
    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }
    
    @Override
    public AdSourceType getAdSourceType() {
        // Reports this loader as AdSourceType.INTERACTION.
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        if (adEntity != null) {
            // The showing Activity replaces the context the wrapper was built with at load time.
            if (adEntity instanceof BaiduNativeAd) {
                ((BaiduNativeAd)adEntity).setContext(activity);
            }
            // Wraps the callback in a CompositeAdListener with null as the second argument; the
            // onVideoPaused override only delegates to super.
            adEntity.setListener(new CompositeAdListener(callback, null) {
                @Override
                public void onVideoPaused() {
                    super.onVideoPaused();
                }
            });
        }
        // Runs even when adEntity is null, so the ad is marked shown whether or not a listener was
        // bound.
        markShown();
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // Reads a field of nativeResponse, whose name is decoded at runtime, via ReflectUtils; any
        // reflection failure propagates as the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }
}
