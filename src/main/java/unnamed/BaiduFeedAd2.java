/*
 * Loads one Baidu feed ad through BaiduNativeManager, keeps the first returned NativeResponse and
 * wraps it in a BaiduNativeAd presenter. load() starts an asynchronous request. Its callbacks
 * either store the response, pass its price data on and signal onAdLoaded, or report the failure
 * through onLoadFailed and move on with loadNext. showAd() later rebinds that presenter to the
 * showing Activity and the shared callback. The static helpers let the anonymous listener reach
 * private fields and inherited members, each reading or writing one field or delegating to one
 * inherited method.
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

public class BaiduFeedAd2 extends AdBiddingLoader {

    private NativeResponse nativeResponse; // feed广告数据对象
    /**
     * Presenter built on a successful load; while it is null, showAd binds no context or listener.
     */
    private NativeAdData nativeAdData;
    /**
     * Set to 2 by showAd; no other value is written here.
     */
    private int adStatus;
    private final BaiduNativeManager nativeManager;


    public BaiduFeedAd2(Context context,
                       TimedComponent timer,
                       PositionConfigBean.PositionConfigItem configItem,
                       AdListener4 adListener,
                       AdContainer containerFrameLayout,
                       String strategyId) {
        super(context, timer, configItem, adListener, containerFrameLayout, strategyId);
        // positionId is read only after super(...) has run, so the manager uses whatever value the
        // base constructor left in that field.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public Object getAd() {
        return nativeResponse;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void load() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is set on every load from the SDK config's name, before the request goes
        // out.
        nativeManager.setAppSid(SdkCore.getConfig().getSdkName());

        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils2.info(getAdCodeForLoad(BaiduFeedAd2.this), StringDecoder.decode(""));
                // A null or empty list counts as a failed load: it is reported, the next source is
                // tried, and no listener is told onAdLoaded.
                if (list == null || list.size() == 0) {
                    reportError(BaiduFeedAd2.this,StringDecoder.decode(""));
                    requestNextAdAfterFail(BaiduFeedAd2.this);
                    return;
                }
                // Only the first response is kept; any others in the list are dropped.
                setNativeResponse(BaiduFeedAd2.this,list.get(0));
                BaiduFeedAd2 feedAd = BaiduFeedAd2.this;
                // Passes the kept response's getPECPM() and getECPMLevel() to the inherited price
                // hook, so the field must already be set by the line above.
                applyEncryptedPrice(getNativeResponse(feedAd).getPECPM(), getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                // Built after the price step from the stored response and the shared callback, so
                // onAdLoaded fires only once both are set.
                setAdPresenter(BaiduFeedAd2.this,new BaiduNativeAd(getContext(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getAdListenerForLoad(BaiduFeedAd2.this)));
                // Both helpers return the same callback field, so the null check guards the object
                // that is then called.
                if (getAdListenerForCheck(BaiduFeedAd2.this) != null) getAdListenerForLoaded(BaiduFeedAd2.this).onAdLoaded();
            }

            @Override
            public void onNativeFail(int reason, String message, NativeResponse nativeResponse) {
                // Joins the numeric reason code and the SDK's text into one message, used for both
                // the log and the failure report.
                message = reason + StringDecoder.decode("") + message;
                LogUtils2.error(getAdCodeForFail(BaiduFeedAd2.this), StringDecoder.decode("") + message);
                reportNativeFail(BaiduFeedAd2.this,message);
                requestNextAdAfterError(BaiduFeedAd2.this);
            }

            @Override
            public void onNoAd(int reason, String message, NativeResponse nativeResponse) {
                message = reason + StringDecoder.decode("") + message;
                LogUtils2.error(getAdCodeForNoAd(BaiduFeedAd2.this), StringDecoder.decode("") + message);
                reportNoAd(BaiduFeedAd2.this,message);
                requestNextAdAfterNoAd(BaiduFeedAd2.this);
            }

            @Override
            public void onVideoDownloadSuccess() {
                // Video download results are only logged; the listener is not told.
                LogUtils2.info(getAdCodeForClick(BaiduFeedAd2.this), StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils2.error(getAdCodeForDownloadFail(BaiduFeedAd2.this), StringDecoder.decode(""));
            }

            @Override
            public void onLpClosed() {
                LogUtils2.info(getAdCodeForLpClose(BaiduFeedAd2.this), StringDecoder.decode(""));
                // Closing the landing page is forwarded to the callback as onAdClosed.
                if (getAdListenerForClose(BaiduFeedAd2.this) != null) {
                    getAdListener(BaiduFeedAd2.this).onAdClosed();
                }
            }
        });
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void showAd(Activity activity) {
        // The status update and markShown below run even when no ad was loaded.
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd) {
                BaiduNativeAd baiduNativeAdData = (BaiduNativeAd) nativeAdData;
                // The presenter was built with the loader's context; showing swaps in the
                // Activity.
                baiduNativeAdData.setContext(activity);
            }

            // Wraps the shared callback with null as the second argument; the onVideoPaused
            // override only calls super.
            nativeAdData.setListener(new CompositeAdListener(callback, null) {
                @Override
                public void onVideoPaused() {
                    super.onVideoPaused();
                }
            });
        }
        adStatus = 2;
        markShown();
    }

    @Override
    public Object loadAdObject() throws Throwable{
        // Reads a field of the kept response by reflection, with the field name taken from
        // StringDecoder; any reflective error propagates to the caller.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
    }

    /**
     * reportError, reportNoAd and reportNativeFail all delegate to onLoadFailed with the given
     * message.
     */
    public static void reportError(BaiduFeedAd2 baiduFeedAd2, String an) {
        baiduFeedAd2.onLoadFailed(an);
    }

    public static AdListener4 getAdListener(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.callback;
    }

    public static void reportNoAd(BaiduFeedAd2 baiduFeedAd2, String message) {
        baiduFeedAd2.onLoadFailed(message);
    }

    public static Context getContext(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.context;
    }

    public static String getAdCodeForNoAd(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.getAdId();
    }

    public static AdListener4 getAdListenerForLoad(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.callback;
    }

    /**
     * Returns its argument so the call can be used inside an expression; setNativeResponse does
     * the same.
     */
    public static NativeAdData setAdPresenter(BaiduFeedAd2 baiduFeedAd2, NativeAdData nativeAdData) {
        baiduFeedAd2.nativeAdData = nativeAdData;
        return nativeAdData;
    }

    /**
     * requestNextAdAfterError, requestNextAdAfterNoAd and requestNextAdAfterFail each just call
     * loadNext.
     */
    public static void requestNextAdAfterError(BaiduFeedAd2 baiduFeedAd2) {
        baiduFeedAd2.loadNext();
    }

    public static AdListener4 getAdListenerForLoaded(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.callback;
    }

    public static void requestNextAdAfterNoAd(BaiduFeedAd2 baiduFeedAd2) {
        baiduFeedAd2.loadNext();
    }

    public static String getAdCodeForClick(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.getAdId();
    }

    public static String getAdCodeForDownloadFail(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.getAdId();
    }

    public static String getAdCodeForLoad(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.getAdId();
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd2 baiduFeedAd2, NativeResponse nativeResponse) {
        baiduFeedAd2.nativeResponse = nativeResponse;
        return nativeResponse;
    }

    public static String getAdCodeForLpClose(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.getAdId();
    }

    public static void reportNativeFail(BaiduFeedAd2 baiduFeedAd2, String an) {
        baiduFeedAd2.onLoadFailed(an);
    }

    public static AdListener4 getAdListenerForCheck(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.callback;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.nativeResponse;
    }

    public static String getAdCodeForFail(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.getAdId();
    }

    public static AdListener4 getAdListenerForClose(BaiduFeedAd2 baiduFeedAd2) {
        return baiduFeedAd2.callback;
    }

    public static void requestNextAdAfterFail(BaiduFeedAd2 baiduFeedAd2) {
        baiduFeedAd2.loadNext();
    }

}
