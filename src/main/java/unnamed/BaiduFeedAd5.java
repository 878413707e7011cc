/*
 * Loads one feed ad from the Baidu native SDK through the shared bidding-loader base, keeps the
 * first response it returns and wraps it for display. load() builds the request, adds the
 * container width when known, and starts the SDK call. Its listener either stores the response,
 * passes its price data to the base and reports onAdLoaded, or reports the failure and calls
 * loadNext so the next source can try. getAd and showAd only have a response or wrapper to work
 * with after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd5 extends AdBiddingLoader {

    /**
     * feed 流广告对象
     */
    private NativeResponse nativeResponse;
    /**
     * Created once in the constructor for this position's ad id and reused by every load() call.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Built in onNativeLoad and null until then, so showAd skips attaching a listener before a
     * successful load.
     */
    private NativeAdData dataHolder;

    public BaiduFeedAd5(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem item, AdListener4 callback, AdContainer adContainer, String sourceName) {
        super(context, timedComponent, item, callback, adContainer, sourceName);
        this.nativeManager = new BaiduNativeManager(context, getAdId());
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // Reads a field of the stored response by reflection, and any failure propagates to the
        // caller through the throws clause.
        Object adObject= ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        return adObject;
    }

    /**
     * 加载广告
     */
    @Override
    public void load() {
        RequestParameters.Builder requestBuilder = buildRequestParameters();

        // Width stays 0 when there is no container, no view, or the view is not laid out yet. A
        // 720 px view sends setWidth(720), while 0 leaves the request's own width.
        int adWidth = 0; //容器宽度，大于 0 时才设置到请求参数
        if (adContainer != null) {
            ViewGroup viewGroup = adContainer.getContainerView();
            if (viewGroup != null) {
                adWidth = viewGroup.getWidth();
            }
        }
        if (adWidth > 0) {
            requestBuilder.setWidth(adWidth);
        }

        // Applies the app sid from the SDK config before each request, not once in the
        // constructor.
        nativeManager.setAppSid(SdkCore.getConfig().getSdkName());
        nativeManager.loadFeedAd(requestBuilder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils2.info(logTag, StringDecoder.decode(""));
                // A null or empty result counts as a failure, so the chain moves on just as it
                // does after an SDK error.
                if (list == null || list.size() == 0) {
                    onLoadFailed(StringDecoder.decode(""));
                    loadNext();
                    return;
                }

                // Only the first response is kept and any others are dropped; this field is what
                // getAd later returns.
                nativeResponse = list.get(0);

                // Hands the response's price values to the base before the load is reported, so
                // they are set when onAdLoaded fires.
                applyEncryptedPrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());
                // Both branches build the same wrapper, and style type 37 also casts to
                // XAdNativeResponse to preload its video.
                if (nativeResponse.getStyleType() == 37) {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    dataHolder = new BaiduNativeAd(context, nativeResponse, callback);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    dataHolder = new BaiduNativeAd(context, nativeResponse, callback);
                }

                // The callback may be null, in which case the loaded ad is stored without notice.
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int reasonCode, String msg, NativeResponse nativeResponse) {
                // onNoAd below handles its case the same way: it logs the code and message,
                // reports failure and tries the next source.
                String tips = reasonCode + StringDecoder.decode("") + msg;
                LogUtils2.error(logTag, StringDecoder.decode("") + tips);
                onLoadFailed(tips);
                loadNext();
            }

            @Override
            public void onNoAd(int reasonCode, String msg, NativeResponse nativeResponse) {
                String tips = reasonCode + StringDecoder.decode("") + msg;
                LogUtils2.error(logTag, StringDecoder.decode("") + tips);
                onLoadFailed(tips);
                loadNext();
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onLpClosed() {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            }
        });
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public Object getAd() {
        return nativeResponse;
    }

    @Override
    public void showAd(Activity activity) {
        if (dataHolder != null) {
            // Rebinds the wrapper from the load-time context to the Activity that shows the ad.
            if (dataHolder instanceof BaiduNativeAd) {
                ((BaiduNativeAd) dataHolder).setContext(activity);
            }
            dataHolder.setListener(new CompositeAdListener(callback, null) {
                @Override
                public void onVideoPaused() {
                    super.onVideoPaused();
                }
            });
        }
        // Runs even when nothing was loaded, so the ad is marked shown either way.
        markShown();
    }
}
