/*
 * Requests, renders and shows one native express feed ad through the ad SDK for a bidding ad
 * position. getBidId and onBidCompleteReport both build their request from buildAdSlot8. The load
 * keeps the first returned ad, installs one interaction listener and asks the SDK to render it.
 * Only a successful render stores the view and its converted size and reports the ad as loaded, so
 * showAd must come after that before anything is attached. expressAd, interactionListener, adView
 * and the size fields are shared state between these steps, and destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流广告
 *
 */
public class ToutiaoFeedAd extends BaseBiddingAd {
    /**
     * The first ad from the last successful load, cleared by destroy; while it is null, showAd
     * skips listener setup and getExtraInfoJson returns null.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on load and set again in showAd, so clicks and render results keep reaching the same
     * handlers.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Set only in onRenderSuccess, so showAd attaches nothing until rendering has succeeded.
     */
    private View adView;
    /**
     * Rendered width and height after TimedConverter.convertTimed; showAd uses them as layout
     * params only when both are positive.
     */
    private int expressWidth;
    private int expressHeight;
    public ToutiaoFeedAd(Context context, TimedComponent decorView, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 positionCallback, AdContainer container, String biddingBidId) {
        super(context, decorView, positionConfigItem, positionCallback, container, biddingBidId);
    }

    /**
     * Width starts at 100 and, once the container has a positive inner width (width minus
     * horizontal padding), becomes the converted width capped at 100. An unlaid-out container with
     * width 0 therefore keeps 100. The accepted height is passed as 0.
     */
    private AdSlot buildAdSlot8() {
        int expressViewWidth8 = 100;
        if (adContainer != null && adContainer.getViewGroup() != null) {
            ViewGroup vg8 = adContainer.getViewGroup();
            int w8 = vg8.getWidth() - vg8.getPaddingLeft() - vg8.getPaddingRight();
            if (w8 > 0) expressViewWidth8 = Math.min(TimedConverter.convertTimedAlt(w8), 100);
        }
        AdSlot.Builder builder8 = new AdSlot.Builder().setCodeId(getAdId()).setSupportDeepLink(true).setAdCount(1).supportIconStyle().setExpressViewAcceptedSize(expressViewWidth8, 0);
        // A non-empty bidAdm adds the bid payload to the slot; otherwise a plain slot is built.
        if (!TextUtils.isEmpty(bidAdm)) builder8.withBid(bidAdm);
        applyAdSlotExtras(builder8);
        return builder8.build();
    }

    @Override
    public String getBidId() {
        // Each call builds a new slot and returns the SDK bidding token for it as the bid id.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 5);
    }

    @Override
    public void onBidCompleteReport() {
        // The slot is rebuilt here, so a bidAdm set after getBidId is included in the load.
        AdSlot slot8 = buildAdSlot8();
        createAdNative2().loadNativeExpressAd(slot8, new TTAdNative.NativeExpressAdListener(){
            @Override
            public void onError(int code8, String message8) {
                onLoadFailed(code8 + StringDecoder.decode("") + message8);
                LogUtils2.error(positionId, StringDecoder.decode("") + code8 + StringDecoder.decode("") + message8);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads8) {
                // An empty or null result skips onLoadFailed and only calls loadNext, unlike
                // onError.
                if (ads8 == null || ads8.isEmpty()) {
                    loadNext();
                    return;
                }
                LogUtils2.info(positionId, StringDecoder.decode(""));
                // Only the first ad is used, matching setAdCount(1) in the slot.
                expressAd = ads8.get(0);
                applyMapParams(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(ToutiaoFeedAd.this));
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (callback != null) callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (callback != null) callback.onVideoPaused();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtils2.error(positionId, StringDecoder.decode("") + msg);
                        onLoadFailed(code + StringDecoder.decode("") + msg);
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The ad is reported as loaded only after rendering succeeds, not when the
                        // fetch returns.
                        adView = view;
                        expressWidth = TimedConverter.convertTimed(width);
                        expressHeight = TimedConverter.convertTimed(height);
                        LogUtils2.info(positionId, StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                        if (callback != null) callback.onAdLoaded();
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // The render outcome reaches onRenderSuccess or onRenderFail in the listener
                // above.
                expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK ad is released and nulled; adView and the stored
        // size are left as they are.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public JSONObject getExtraInfoJson() throws Throwable {
        // Returns null before any ad has loaded or after destroy; reflection failures propagate as
        // Throwable.
        if (expressAd == null) return null;
        // walks two internal SDK fields, then calls a method on the last one that yields the ad's JSON
        Object obj = ReflectUtils.reflect(expressAd).field(StringDecoder.decode("")).get();
        obj = ReflectUtils.reflect(obj).field(StringDecoder.decode("")).get();
        return (JSONObject) ReflectUtils.reflect(obj).method(StringDecoder.decode("")).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null) {
            LogUtils2.error(positionId, ToutiaoFeedAd.class.getSimpleName() + StringDecoder.decode(""));
            return;
        }
        // Listeners and the dislike handler are bound again on each show, with the dislike handler
        // tied to the given activity.
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener(ToutiaoFeedAd.this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike reason detaches the ad view and reports the ad as closed.
                    if (expressAd != null) ViewVisibilityUtil.detachView(expressAd.getExpressAdView());
                    if (callback != null) callback.onAdClosed();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // Adds the view only when it has been rendered, has no parent and a container view exists,
        // so repeated showAd calls do not add it twice.
        if (adView != null && adView.getParent() == null && adContainer != null && adContainer.getViewGroup() != null) {
            ViewGroup vg = adContainer.getViewGroup();
            if (expressWidth > 0 && expressHeight > 0) {
                ViewGroup.LayoutParams childParams = new ViewGroup.LayoutParams(expressWidth, expressHeight);
                vg.addView(adView, childParams);
            } else {
                // Without a positive rendered size, addView falls back to the container's default
                // layout params.
                vg.addView(adView);
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Returns the reflected ad JSON, or null when no ad is held.
        return getExtraInfoJson();
    }
}
