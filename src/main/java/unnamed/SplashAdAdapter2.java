/*
 * Loads and shows one splash ad through the CSJSplashAd SDK for a bidding ad position. getBidId
 * and onBidCompleteReport both build their request with buildAdSlot9, so the bid token and the
 * later load describe the same slot. The SDK hands back the ad only after rendering succeeds; it
 * is then stored in splashAd, which showAd, getAdData and getAdInfo read. SDK load, click and
 * close events are passed on to the shared callback, and close handling is routed through
 * handleClose.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 开屏适配器
 */
public class SplashAdAdapter2 extends BaseBiddingAd {

    /**
     * 穿山甲开屏广告
     */
    public CSJSplashAd splashAd;

    /**
     * 是否使用Icon
     */
    private final boolean useIcon;

    public SplashAdAdapter2(Context context, TimedComponent config, PositionConfigBean.PositionConfigItem slotInfo,
                            AdListener4 listener, AdContainer container, String positionId) {
        super(context, config, slotInfo, listener, container, positionId);
        // Read once from the slot config, so switching between the custom slot and the base slot
        // needs a new adapter.
        useIcon = slotInfo.isUseIcon();
    }

    /**
     * 构建广告请求
     *
     * @return AdSlot
     */
    private AdSlot buildAdSlot9() {
        AdSlot adSlot;
        // Only the icon path builds its own slot; any other case uses the base class's
        // buildAdSlot.
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(getAdId())
                    .setImageAcceptedSize(1080, 1920);
            if (adContainer != null) {
                ViewGroup viewGroup = adContainer.getView();
                if (viewGroup != null) {
                    int realWidth = viewGroup.getWidth();
                    int realHeight = viewGroup.getHeight();
                    // A view that has not been laid out yet reports 0 width or height, so the app
                    // screen size is used instead.
                    if (realWidth > 0 && realHeight > 0) {
                        builder.setImageAcceptedSize(realWidth, realHeight);
                    } else {
                        builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                    }
                }
            }

            // The bid payload is attached only when the bid returned one; otherwise the request
            // carries no bid.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            applyAdSlotExtras(builder);
            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    @Override
    public String getBidId() {
        AdSlot csjAdSlot;
        csjAdSlot = buildAdSlot9();
        String token = TTAdSdk.getAdManager()
                .getBiddingToken(csjAdSlot, true, 3);
        return token;
    }

    public JSONObject buildBidJson() throws Throwable {
        // splashAd stays null until a render succeeds, so calling this earlier passes null.
        return callPluginMethod(splashAd);
    }

    @Override
    public void onBidCompleteReport() {
        AdSlot adSlot = buildAdSlot9();
        // The final argument, 5000, is handed to the SDK as the load timeout.
        createAdNative2().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Load failure and render failure are handled the same way: move on to the next
                // source, then report the error code and message joined into one string.
                loadNext();
                onLoadFailed(csjAdError.getCode() + StringDecoder.decode("") + csjAdError.getMsg());
                LogUtils2.info(positionId, StringDecoder.decode(""));
            }

            // The ad is not kept here; it is stored only once rendering succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // 开屏广告加载成功
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                loadNext();
                onLoadFailed(csjAdError.getCode() + StringDecoder.decode("") + csjAdError.getMsg());
                LogUtils2.info(positionId, StringDecoder.decode(""));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtils2.info(positionId, StringDecoder.decode(""));
                // Storing the ad is what allows showAd and getAdData to return or use it.
                splashAd = csjSplashAd;
                // 应用扩展参数
                applyMapParams(splashAd.getMediaExtraInfo());

                if (callback != null) {
                    callback.onAdLoaded();
                }
                // A download listener is attached only for ads whose interaction type is a
                // download.
                if (splashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    splashAd.setDownloadListener(new AdDownloadListener(SplashAdAdapter2.this));
                }

                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogUtils2.info(positionId, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onVideoPaused();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogUtils2.info(positionId, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        // Close handling is kept in its own public method so it can be called
                        // outside this listener.
                        handleClose(csjSplashAd, closeType);
                    }
                });
            }
        }, 5000);
    }

    /**
     * 处理开屏广告关闭逻辑
     */
    public void handleClose(CSJSplashAd csjSplashAd, int closeType) {
        LogUtils2.info(positionId, StringDecoder.decode("") + closeType);
        // Every closeType ends with onAdClosed. Only 2 and 4 also report an impression first; for
        // example, closeType 4 calls onAdImpression and then onAdClosed, while 1, 3 or any other
        // value calls only onAdClosed.
        if (closeType == 1) {
            LogUtils2.info(positionId, StringDecoder.decode(""));
            if (callback != null) {
                callback.onAdClosed();
            }
        } else if (closeType == 2 || closeType == 4) {
            LogUtils2.info(positionId, StringDecoder.decode(""));
            if (callback != null) {
                callback.onAdImpression();
                callback.onAdClosed();
            }
        } else if (closeType == 3) {
            LogUtils2.info(positionId, StringDecoder.decode(""));
            if (callback != null) {
                callback.onAdClosed();
            }
        } else {
            // Values other than 1 to 4 are not logged; they only close.
            if (callback != null) {
                callback.onAdClosed();
            }
        }
    }

    @Override
    public Object getAdData() {
        return splashAd;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown, and no error is raised, if rendering has not succeeded or the
        // container has no view.
        if (splashAd != null) {
            if (adContainer != null && adContainer.getView() != null) {
                splashAd.showSplashView(adContainer.getView());
                if (useIcon) {
                    LogUtils2.warn(positionId, StringDecoder.decode(""));
                }
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Delegates to buildBidJson, so any Throwable from the plugin call reaches the caller.
        return buildBidJson();
    }
}
