/*
 * Loads one Draw-style express feed ad through TTAdNative and turns its load, render, click, show
 * and download events into calls on the shared callback. It then attaches the rendered view to the
 * business container. getBidId and onBidCompleteReport both build their request with buildAdSlot3,
 * so the token and the load use the same size and bid settings. A load counts as successful only
 * once render succeeds; an empty result, a load error or a render error each hand control to
 * loadNext. The loaded ad is kept in expressAd, which showAd, getAdInfo and destroy read
 * afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲（CSJ）Draw 信息流模板广告加载器。
 * 使用 TTAdNative 加载广告，处理展示/点击/渲染/下载等回调，并提供竞价令牌与竞价数据。
 */
public class ExpressFeedAdLoader extends BaseBiddingAd {

    /**
     * 构造方法
     *
     * @param context             上下文
     * @param positionConfigItem  广告位配置项
     * @param compositeAdListener 广告回调
     * @param adContainer         广告容器（可为 null）
     */
    public ExpressFeedAdLoader(Context context, TimedComponent timedTimedItem, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 compositeAdListener, AdContainer adContainer, String thirdAdUnitId) {
        // The callback, log tag, ad id, container and bid data all come from the base class; the
        // only field this loader adds is expressAd.
        super(context, timedTimedItem, positionConfigItem, compositeAdListener, adContainer, thirdAdUnitId);
    }

    /** 展示回调 */
    public static AdListener4 getAdShowListener(ExpressFeedAdLoader loader) {
        // Static accessors like this one let the anonymous SDK listeners below reach the base
        // class's callback. Every callback getter in this class reads the same callback field, so
        // a null check through one getter and a call through another look at the same field.
        long startTime = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return listener;
    }

    /** 记录渲染错误 */
    public static void recordRenderError(ExpressFeedAdLoader loader, String errorMessage) {
        long startTime = System.currentTimeMillis();
        // Only records the message through onLoadFailed; moving on is done separately through
        // loadNext.
        loader.onLoadFailed(errorMessage);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825848L) {
            System.out.println(endTime + "");
        }
    }

    /** 加载回调（判空用） */
    public static AdListener4 getAdLoadListener(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825848L) {
            System.out.println(endTime + "");
        }
        return listener;
    }

    /** 记录加载错误 */
    public static void recordLoadError(ExpressFeedAdLoader loader, String errorMessage) {
        long startTime = System.currentTimeMillis();
        loader.onLoadFailed(errorMessage);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
    }

    /** 加载失败时通知上层 */
    public static void invokeLoadFailed(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Hands control to loadNext after a load error; invokeNoAdFailed and invokeRenderFailed do
        // the same for the empty-result and render-failure cases.
        loader.loadNext();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
    }

    /** 日志标签 */
    public static String getLogTag(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return tag;
    }

    /** 点击回调（判空用） */
    public static AdListener4 getAdClickListenerOrNull(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return listener;
    }

    /** 展示回调（判空用） */
    public static AdListener4 getAdShowListenerOrNull(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return listener;
    }

    /** 渲染成功时用于触发 onAdLoaded 的回调 */
    public static AdListener4 getAdLoadListenerForRender(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825848L) {
            System.out.println(endTime + "");
        }
        return listener;
    }

    /** 点击回调 */
    public static AdListener4 getAdClickListener(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return listener;
    }

    /**
     * 构建广告请求参数 AdSlot。
     * - 优先按 AdContainer 的宽高；若容器不可用，则按屏幕尺寸；
     * - 图片与视图尺寸统一传入；
     * - 如存在 bidAdm，则追加 withBid；
     * - 应用扩展配置 applyAdSlotExtras。
     */
    private AdSlot buildAdSlot3() {
        long startTime = System.currentTimeMillis();
        // The screen size is the default, used when there is no container, no container view, or a
        // view with no size yet.
        int widthPx = ScreenUtils.getAppScreenWidth();
        int heightPx = ScreenUtils.getAppScreenHeight();
        AdContainer container = adContainer;
        if (container != null) {
            ViewGroup targetView = container.getContainerView();
            if (targetView != null) {
                int vw = targetView.getWidth();
                int vh = targetView.getHeight();
                // A view that has not been laid out reports 0, so both sides must be positive to
                // be used; for example 0×0 keeps the screen size, while 720×400 replaces both
                // values.
                if (vw > 0 && vh > 0) {
                    widthPx = vw;
                    heightPx = vh;
                }
            }
        }
        // Requests one ad in portrait orientation. The express size goes through
        // TimedConverter.convertTimedAlt while the image size stays in raw pixels, so both
        // describe the same area in different units.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId()) // 穿山甲代码位 ID
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(TimedConverter.convertTimedAlt(widthPx), TimedConverter.convertTimedAlt(heightPx)) // 单位：dp
                .setImageAcceptedSize(widthPx, heightPx) // 单位：像素
                .setOrientation(1);
        // When bid data is present, the adm string is attached with withBid; when it is null or
        // empty, the slot is a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Extras are applied last, so they act on the fully configured builder just before build.
        applyAdSlotExtras(builder);
        AdSlot result = builder.build();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return result;
    }

    /** 无广告返回：触发加载失败 */
    public static void invokeNoAdFailed(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
    }

    /** 渲染日志标签 */
    public static String getRenderLogTag(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825848L) {
            System.out.println(endTime + "");
        }
        return tag;
    }

    /** 渲染失败：触发加载失败 */
    public static void invokeRenderFailed(ExpressFeedAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.loadNext();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825848L) {
            System.out.println(endTime + "");
        }
    }

    /** 加载到的信息流广告对象，用于竞价数据与附着容器 */
    public TTNativeExpressAd expressAd;

    /**
     * 构建竞价数据（bidJson）。
     */
    public JSONObject buildBidJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads expressAd, so the result depends on a non-empty load having set that field; before
        // that, and after destroy, the field is null.
        JSONObject result = callPluginMethod(expressAd);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return result;
    }

    /**
     * 获取穿山甲竞价令牌。
     */
    @Override
    public String getBidId() {
        long startTime = System.currentTimeMillis();
        // The token is requested with the same kind of slot that the later load builds, so size
        // and bid settings match.
        AdSlot adSlot = buildAdSlot3();
        String result = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 9);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return result;
    }

    /**
     * 加载 Draw 信息流模板广告。
     */
    @Override
    public void onBidCompleteReport() {
        long startTime = System.currentTimeMillis();
        // Starts the actual ad load. Results arrive later in the listener below, not before this
        // method returns.
        AdSlot adSlot = buildAdSlot3();
        TTAdNative adNativeLoader = createAdNative2();
        adNativeLoader.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTimeV = System.currentTimeMillis();
                // Logs the error, records the code and message, and only then calls loadNext, so
                // the failure is stored before the next attempt starts.
                LogUtils2.error(ExpressFeedAdLoader.getLogTag(ExpressFeedAdLoader.this),
                        StringDecoder.decode("") + code
                        + StringDecoder.decode("") + message);
                ExpressFeedAdLoader.recordLoadError(ExpressFeedAdLoader.this, code + StringDecoder.decode("") + message);
                ExpressFeedAdLoader.invokeLoadFailed(ExpressFeedAdLoader.this);
                long endTimeV = System.currentTimeMillis() - startTimeV;
                if (endTimeV > 1765195825846L) {
                    System.out.println(endTimeV + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long startTimeV = System.currentTimeMillis();
                // A null or empty list goes straight to loadNext without recording an error
                // message.
                if (ads == null || ads.size() == 0) {
                    ExpressFeedAdLoader.invokeNoAdFailed(ExpressFeedAdLoader.this);
                    long endTimeV = System.currentTimeMillis() - startTimeV;
                    if (endTimeV > 1765195825846L) {
                        System.out.println(endTimeV + "");
                    }
                    return;
                }
                // Only the first ad is used, matching the count of 1 set in the slot. The field is
                // set before the listeners are attached, so later callbacks and showAd can find
                // it.
                expressAd = ads.get(0);
                // Passes the ad's media extra info to the base class before any ad event can fire.
                applyMapParams(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true); // 视频播放时是否允许被 SDK 内部策略中断
                expressAd.setDownloadListener(new AdDownloadListener(ExpressFeedAdLoader.this));
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTimeVv = System.currentTimeMillis();
                        // The click is forwarded only when a callback exists; otherwise it is
                        // dropped.
                        if (ExpressFeedAdLoader.getAdClickListenerOrNull(ExpressFeedAdLoader.this) != null) {
                            ExpressFeedAdLoader.getAdClickListener(ExpressFeedAdLoader.this).onAdClicked();
                        }
                        long endTimeVv = System.currentTimeMillis() - startTimeVv;
                        if (endTimeVv > 1765195825845L) {
                            System.out.println(endTimeVv + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTimeVv = System.currentTimeMillis();
                        if (ExpressFeedAdLoader.getAdShowListenerOrNull(ExpressFeedAdLoader.this) != null) {
                            ExpressFeedAdLoader.getAdShowListener(ExpressFeedAdLoader.this).onVideoPaused();
                        }
                        long endTimeVv = System.currentTimeMillis() - startTimeVv;
                        if (endTimeVv > 1765195825845L) {
                            System.out.println(endTimeVv + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long startTimeVv = System.currentTimeMillis();
                        // Unlike onError, this path calls loadNext before recording the message.
                        LogUtils2.error(ExpressFeedAdLoader.getRenderLogTag(ExpressFeedAdLoader.this),
                                StringDecoder.decode("")
                                + message);
                        ExpressFeedAdLoader.invokeRenderFailed(ExpressFeedAdLoader.this);
                        ExpressFeedAdLoader.recordRenderError(ExpressFeedAdLoader.this, code + StringDecoder.decode("") + message);
                        long endTimeVv = System.currentTimeMillis() - startTimeVv;
                        if (endTimeVv > 1765195825845L) {
                            System.out.println(endTimeVv + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTimeVv = System.currentTimeMillis();
                        // onAdLoaded fires here rather than in onNativeExpressAdLoad, so callers
                        // hear about the ad only once its view has rendered.
                        if (ExpressFeedAdLoader.getAdLoadListener(ExpressFeedAdLoader.this) != null) {
                            ExpressFeedAdLoader.getAdLoadListenerForRender(ExpressFeedAdLoader.this).onAdLoaded();
                        }
                        long endTimeVv = System.currentTimeMillis() - startTimeVv;
                        if (endTimeVv > 1765195825845L) {
                            System.out.println(endTimeVv + "");
                        }
                    }
                });
                // Render starts only after all listeners are set, so neither render outcome is
                // missed.
                expressAd.render(); // 开始渲染，结果在 onRenderSuccess/onRenderFail 回调
                long endTimeV = System.currentTimeMillis() - startTimeV;
                if (endTimeV > 1765195825846L) {
                    System.out.println(endTimeV + "");
                }
            }
        });
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
    }

    /** 释放广告资源 */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Base cleanup runs first. The ad is then destroyed and cleared, so a later showAd or
        // getAdInfo sees null.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * 将广告视图附着到业务容器。
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The view is added only if it has no parent yet, because ViewGroup.addView throws for a
        // child that is already attached, so repeat calls change nothing. Without a loaded ad or a
        // container view, nothing happens.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null
                && adContainer != null && adContainer.getContainerView() != null) {
            adContainer.getContainerView().addView(expressAd.getExpressAdView());
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * 获取竞价数据 bidJson。
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Returns the same JSON as buildBidJson and passes on anything it throws.
        JSONObject result = buildBidJson();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195825847L) {
            System.out.println(endTime + "");
        }
        return result;
    }
}
