/*
 * Wraps a template native ad from the ad SDK as a bidding ad. It builds an ad slot sized to the
 * host container, requests a bidding token, loads and renders the ad, and later attaches the
 * rendered view to the container. Loading runs in onBidCompleteReport, whose callback keeps the
 * first ad, installs an interaction listener and calls render. Only a successful render stores
 * adView and the render size and reports onAdLoaded. showAd depends on that state: it re-registers
 * listeners, wires the dislike dialog to close the ad, and adds adView inside a centered frame.
 * Load and render failures report onLoadFailed and then call loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdWrapper extends BaseBiddingAd {

    // 渲染尺寸
    private int renderWidth;
    /**
     * Set from onRenderSuccess after conversion; both stay 0 until a render succeeds, and showAd
     * then falls back to default layout params.
     */
    private int renderHeight;

    /** 模板渲染后的 View */
    private View adView;

    /**
     * First ad of the latest load; destroy sets it to null, and showAd then skips all listener
     * setup.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Kept so that showAd can register again the same listener that was installed before render.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public NativeExpressAdWrapper(Context context,
                                  TimedComponent positionConfigBean,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  AdListener4 mAdMobListener,
                                  AdContainer container,
                                  String adTag) {
        super(context, positionConfigBean, positionConfigItem, mAdMobListener, container, adTag);
    }

    @Override
    public String getBidId() {
        // The token request and the load each build their own slot, so a change in container width
        // between the two calls gives them different accepted sizes.
        AdSlot adSlot = buildAdSlot2();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 5);
    }

    @Override
    public void onBidCompleteReport() {
        AdSlot adSlot = buildAdSlot2();
        TTAdNative adNative = createAdNative2();

        // The result arrives asynchronously, and the ad only becomes showable once its render
        // succeeds.
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                onLoadFailed(code + StringDecoder.decode("") + msg);
                LogUtils2.error(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is not reported through onLoadFailed; it only calls
                // loadNext.
                if (ads == null || ads.isEmpty()) {
                    loadNext();
                    return;
                }

                LogUtils2.info(logTag, StringDecoder.decode(""));

                // Only the first ad is kept; any further entries are ignored.
                expressAd = ads.get(0);
                applyMapParams(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(NativeExpressAdWrapper.this));

                // 交互监听（渲染成功后回调）
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (callback != null) {
                            callback.onVideoPaused();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtils2.error(logTag, StringDecoder.decode("") + msg);
                        onLoadFailed(code + StringDecoder.decode("") + msg);
                        loadNext();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Storing the view here is what lets showAd attach it; without a
                        // successful render, adView stays null and showAd adds nothing.
                        adView = view;

                        renderWidth = TimedConverter.convertTimed(width);
                        renderHeight = TimedConverter.convertTimed(height);

                        LogUtils2.info(logTag, StringDecoder.decode(""));

                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                    }
                };

                expressAd.setExpressInteractionListener(interactionListener);
                // render is called after the listener is set, so the listener receives the render
                // success or failure callback.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Built from the current expressAd, so it reflects only the most recently loaded ad.
        return buildExtraJson();
    }

    public JSONObject buildExtraJson() throws Throwable {
        return callPluginMethod(expressAd);
    }

    /** 将渲染好的 adView 添加到容器中展示 */
    @Override
    public void showAd(Activity activity) {
        // Nothing is wired or shown without an activity, because the dislike callback and the
        // wrapping FrameLayout both need it.
        if (activity == null) {
            LogUtils2.error(logTag, StringDecoder.decode(""));
            return;
        }
        // Listeners are set again at show time, with a new download listener bound to this
        // wrapper.
        if (expressAd != null) {
            // ---- 下载监听 ----
            expressAd.setDownloadListener(new AdDownloadListener(this));

            // ---- 交互监听 ----
            expressAd.setExpressInteractionListener(interactionListener);

            // ---- 不喜欢弹窗（关闭）----
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

                @Override
                public void onShow() {
                    // Dislike 弹窗展示
                }

                @Override
                public void onCancel() {
                    // Dislike 取消
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {

                    // Picking a dislike reason detaches the ad's view first and then reports
                    // onAdClosed; expressAd is checked again because destroy may have cleared it.
                    if (expressAd != null) {
                        ViewVisibilityUtil.detachView(expressAd.getExpressAdView());
                    }

                    // 广告关闭
                    if (callback != null) {
                        callback.onAdClosed();
                    }
                }
            });
        }

        // The view is attached only if it exists and has no parent yet, so calling showAd twice
        // does not add the same view a second time.
        if (adView != null && adView.getParent() == null && adContainer != null && adContainer.getContainerView() != null) {
            // This local variable shadows the adContainer field, so the field is reached through
            // this.
            ViewGroup adContainer = this.adContainer.getContainerView();

            // Each show adds a new full-width, wrap-content frame centered in the container, and
            // the ad is centered inside it.
            FrameLayout parentFrame = new FrameLayout(activity);
            FrameLayout.LayoutParams parentFrameLp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            parentFrameLp.gravity = Gravity.CENTER;
            adContainer.addView(parentFrame, parentFrameLp);
            // An explicit size is used only when both sides are positive; for example, width 360
            // with height 0 falls back to the default params of addView.
            if (renderWidth > 0 && renderHeight > 0) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(renderWidth, renderHeight);
                lp.gravity = Gravity.CENTER;
                parentFrame.addView(adView, lp);
            } else {
                parentFrame.addView(adView);
            }
        }
    }

    /** 构建 AdSlot（宽度自适应，高度由模板决定） */
    private AdSlot buildAdSlot2() {

        // Used when the container is missing or not laid out yet; for example, getWidth() of 0
        // minus any padding is not positive, so the width stays 320.
        int viewScopeWidth = 320;

        if (adContainer != null && adContainer.getContainerView() != null) {
            ViewGroup container = adContainer.getContainerView();

            int padding = container.getPaddingLeft() + container.getPaddingRight();
            // For example, width 1080 with 24 padding on each side gives 1032, which
            // convertTimedAlt converts before use.
            int contentWidth = container.getWidth() - padding;

            if (contentWidth > 0) {
                viewScopeWidth = TimedConverter.convertTimedAlt(contentWidth);
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(viewScopeWidth, 0)
                .setImageAcceptedSize(640, 320);
        // An ad markup string from bidding is attached only when it is non-empty; otherwise the
        // slot is built without a bid.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyAdSlotExtras(builder);
        return builder.build();
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the ad is destroyed and cleared, so a second
        // destroy does not destroy it again.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
