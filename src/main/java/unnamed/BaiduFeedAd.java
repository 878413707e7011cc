/*
 * Loads one Baidu feed ad through a BaiduNativeManager built at construction, then exposes it for
 * display. load sends parameters from buildRequestParameters; on success the first response sets
 * the bid price, is wrapped in a BaiduNativeAd kept in material, and callback.onAdLoaded fires,
 * while a failure or an empty result reports onLoadFailed and calls loadNext. showAd later binds
 * that wrapper to the displaying Activity and attaches a listener, so a load must have succeeded
 * for anything to be shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd extends AdBiddingLoader {

    private BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;
    private NativeAdData material;
    private int showType;

    public BaiduFeedAd(Context context, TimedComponent timedComponent,
                       PositionConfigBean.PositionConfigItem positionConfig, AdListener4 adListener, AdContainer adContainer, String positionId) {
        super(context, timedComponent, positionConfig, adListener, adContainer, positionId);
        // The manager is bound to getAdId() once here, so every later load call on this instance
        // requests that same ad id.
        nativeManager = new BaiduNativeManager(context, getAdId());
    }

    @Override
    public void load() {
        RequestParameters requestParameters = buildRequestParameters()
                .build();

        nativeManager.setAppSid(SdkCore.getConfig().getSdkName());

        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int reasonCode, String message, NativeResponse nativeResponse) {
                // Joins the numeric reasonCode and the message into one string, which is reused
                // both for the error log and for onLoadFailed; onNoAd builds it the same way.
                String tcode = reasonCode + StringUtils2.getTransformed("") + message;
                LogUtils2.error(positionId, StringUtils2.getTransformed("") + tcode);
                onLoadFailed(tcode);
                loadNext();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils2.info(positionId, StringUtils2.getTransformed(""));
                // A null or empty list is handled exactly like a failure callback: report failure,
                // then call loadNext.
                if (list == null || list.size() == 0) {
                    onLoadFailed(StringUtils2.getTransformed(""));
                    loadNext();
                } else {
                    // Only the first response is kept; any further entries in the list are
                    // ignored.
                    nativeResponse = list.get(0);

                    // The price is applied before onAdLoaded fires, so the listener sees a priced
                    // ad.
                    applyEncryptedPrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());

                    // 37 为视频物料，需预加载视频
                    if (nativeResponse.getStyleType() == 37) {
                        LogUtils2.info(positionId, StringUtils2.getTransformed(""));
                        material = new BaiduNativeAd(context, nativeResponse, callback);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    } else {
                        LogUtils2.info(positionId, StringUtils2.getTransformed(""));
                        material = new BaiduNativeAd(context, nativeResponse, callback);
                    }

                    // callback may be null, in which case the load completes silently.
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                }

            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils2.info(positionId, StringUtils2.getTransformed(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils2.info(positionId, StringUtils2.getTransformed(""));
            }

            @Override
            public void onNoAd(int reasonCode, String message, NativeResponse nativeResponse) {
                String tcode = reasonCode + StringUtils2.getTransformed("") + message;
                LogUtils2.error(positionId, StringUtils2.getTransformed("") + tcode);
                onLoadFailed(tcode);
                loadNext();
            }

            @Override
            public void onLpClosed() {
                LogUtils2.info(positionId, StringUtils2.getTransformed(""));
            }
        });
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public Object getAd() {
        // Returns null until onNativeLoad has stored a response.
        return nativeResponse;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        // With no material, nothing is bound or listened to, yet showType and markShown below
        // still run.
        if (material != null) {
            if (material instanceof BaiduNativeAd) {
                BaiduNativeAd baiduAdWrapper = (BaiduNativeAd) material;
                // Swaps the load-time Context for the Activity doing the display.
                baiduAdWrapper.setContext(activity);
            }

            // Events from the wrapper go to callback; the onVideoPaused override only forwards to
            // super.
            material.setListener(new CompositeAdListener(callback, null) {

                @Override
                public void onVideoPaused() {
                    super.onVideoPaused();
                }

            });

        }

        showType = 2;
        markShown();
    }

    /**
     * Fails with a Throwable if nativeResponse is still null or the named field cannot be read.
     */
    @Override
    public Object loadAdObject() throws Throwable {
        // 通过反射读取 NativeResponse 的内部字段
        return ReflectUtils.reflect(nativeResponse).field(StringUtils2.getTransformed("")).get();
    }

}
