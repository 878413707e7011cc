/*
 * Loads one express banner ad from the Pangle (TTAdSdk) SDK into a host container and relays its
 * events to an AdListener4 callback. getBidId and onBidCompleteReport each build an AdSlot through
 * buildAdSlot4. The load callback keeps only the first ad delivered, wires download and
 * interaction listeners to it and calls render. showAd later attaches that ad's view to the
 * container. The static helpers read and write the instance's private state so the anonymous
 * listener classes can reach it, and the AtomicInteger counters make the first load and first show
 * act once per loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class TtExpressAdLoader extends BaseBiddingAd {
    /**
     * The loaded ad. It is set only by the first non-empty load callback and released and cleared
     * in destroy, so null means not yet loaded or already destroyed.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Written only by setShowPending, which the first onAdShow calls with false.
     */
    private boolean showPending;
    /**
     * Written only by setLoadPending, which the first onAdShow calls with false.
     */
    private boolean loadPending;
    /**
     * Stored so showAd can attach the same listener again that the load callback attached before
     * render.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Passed as the accepted height in buildAdSlot4, and stays 0 unless a caller sets it before a
     * load.
     */
    public int expressHeight = 0;
    /**
     * Counts load callbacks that carried at least one ad. It is never reset in this class, so only
     * the callback that raises it to 1 is used.
     */
    private final AtomicInteger loadCount = new AtomicInteger(0);
    /**
     * Counts onAdShow events. Only the one that raises it to 1 updates the pending flags and the
     * callback.
     */
    private final AtomicInteger showCount = new AtomicInteger(0);

    /**
     * All arguments go to BaseBiddingAd unchanged. That base class supplies the fields used here,
     * such as callback, adContainer, logTag and bidAdm.
     */
    public TtExpressAdLoader(Context context, TimedComponent component, PositionConfigBean.PositionConfigItem item, AdListener4 callback, AdContainer container, String extra) {
        super(context, component, item, callback, container, extra);
    }

    @Override
    public String getBidId() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot4();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825862L)
            System.out.println(l + "");
        return biddingToken;
    }

    @Override
    public void onBidCompleteReport() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot4();
        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                LogUtils2.info(getErrorTag(TtExpressAdLoader.this), StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                onLoadFailed(TtExpressAdLoader.this, code + StringDecoder.decode("") + message);
                retryAdLoad(TtExpressAdLoader.this);
                long l = System.currentTimeMillis() - start;
                if (l > 1765195825860L)
                    System.out.println(l + "");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long start = System.currentTimeMillis();
                // A null or empty list returns without reporting success or failure, so the
                // callback hears nothing about that load.
                if (ads == null || ads.size() == 0) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765195825860L)
                        System.out.println(elapsed + "");
                    return;
                }
                // Example: the first batch makes i 1 and goes on. A second non-empty batch, such
                // as one from a load that refreshAd starts after a render failure, makes i 2 and
                // is dropped, so expressAd keeps the first ad.
                int i = getLoadCount(TtExpressAdLoader.this).incrementAndGet();
                LogUtils2.info(getLoadCountTag(TtExpressAdLoader.this), StringDecoder.decode("") + i);
                if (i > 1) {
                    long l = System.currentTimeMillis() - start;
                    if (l > 1765195825860L)
                        System.out.println(l + "");
                    return;
                }
                // Only the first element is used. This matches the slot, which asks for one ad.
                setExpressAd(TtExpressAdLoader.this, ads.get(0));
                applyMapParams(getExpressAd(TtExpressAdLoader.this).getMediaExtraInfo());
                // A null config counts as an interval of 0, which skips slide setup. A positive
                // interval is in seconds and is turned into milliseconds, so 30 becomes 30000.
                int config = SdkCore.getConfig() == null ? 0 : SdkCore.getConfig().getRefreshInterval();
                if (config > 0) {
                    int slideSeconds = SdkCore.getConfig().getRefreshInterval();
                    LogUtils2.info(getSlideTag(TtExpressAdLoader.this), StringDecoder.decode("") + slideSeconds);
                    if (slideSeconds > 0) {
                        getExpressAd(TtExpressAdLoader.this).setSlideIntervalTime(slideSeconds * 1000);
                    }
                }
                getExpressAd(TtExpressAdLoader.this).setDownloadListener(new AdDownloadListener(TtExpressAdLoader.this));
                // The listener is stored in the field before it is attached, so showAd can find it
                // later.
                setInteractionListener(TtExpressAdLoader.this, new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long clickStart = System.currentTimeMillis();
                        // getClickCallback and getClickTarget both return the same callback field.
                        // The check stops a null callback from being called.
                        if (getClickCallback(TtExpressAdLoader.this) != null) {
                            getClickTarget(TtExpressAdLoader.this).onAdClicked();
                        }
                        LogUtils2.info(getClickTag(TtExpressAdLoader.this), StringDecoder.decode(""));
                        long l = System.currentTimeMillis() - clickStart;
                        if (l > 1765195825859L)
                            System.out.println(l + "");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long showStart = System.currentTimeMillis();
                        // Repeated show events, for example after the SDK slides to a new
                        // creative, only log their count and return early.
                        int show = getShowCount(TtExpressAdLoader.this).incrementAndGet();
                        LogUtils2.info(getShowCountTag(TtExpressAdLoader.this), StringDecoder.decode("") + show);
                        if (show > 1) {
                            long l = System.currentTimeMillis() - showStart;
                            if (l > 1765195825859L)
                                System.out.println(l + "");
                            return;
                        }
                        // Both pending flags are cleared only on the first show.
                        setLoadPending(TtExpressAdLoader.this, false);
                        setShowPending(TtExpressAdLoader.this, false);
                        if (getShowCallback(TtExpressAdLoader.this) != null) {
                            getShowTarget(TtExpressAdLoader.this).onVideoPaused();
                        }
                        LogUtils2.info(getShowTag(TtExpressAdLoader.this), StringDecoder.decode(""));
                        long l = System.currentTimeMillis() - showStart;
                        if (l > 1765195825859L)
                            System.out.println(l + "");
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long failStart = System.currentTimeMillis();
                        // A render failure starts a new load. Because loadCount is already above 0
                        // by then, that load's ads are ignored by the check at the top of
                        // onNativeExpressAdLoad.
                        refreshAd(TtExpressAdLoader.this);
                        LogUtils2.error(getRenderFailTag(TtExpressAdLoader.this), StringDecoder.decode(""));
                        long l = System.currentTimeMillis() - failStart;
                        if (l > 1765195825859L)
                            System.out.println(l + "");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long successStart = System.currentTimeMillis();
                        // The callback is told the ad loaded only after rendering succeeds, not
                        // when the SDK returns the ad.
                        if (getLoadCallback(TtExpressAdLoader.this) != null) {
                            getLoadTarget(TtExpressAdLoader.this).onAdLoaded();
                        }
                        LogUtils2.info(getRenderSuccessTag(TtExpressAdLoader.this), StringDecoder.decode(""));
                        long l = System.currentTimeMillis() - successStart;
                        if (l > 1765195825859L)
                            System.out.println(l + "");
                    }
                });
                // The listener is attached before render() so that the render success and failure
                // callbacks reach it.
                getExpressAd(TtExpressAdLoader.this).setExpressInteractionListener(getInteractionListener(TtExpressAdLoader.this));
                getExpressAd(TtExpressAdLoader.this).render();
                long l = System.currentTimeMillis() - start;
                if (l > 1765195825860L)
                    System.out.println(l + "");
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        LogUtils2.info(logTag, StringDecoder.decode(""));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
    }

    @Override
    public void showAd(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null && adContainer != null && adContainer.getContainer() != null) {
            // The download and interaction listeners are set again on the ad before its view is
            // added to the container.
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            // The dislike dialog is tied to the activity passed in here.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    long start = System.currentTimeMillis();
                    LogUtils2.info(getDislikeCancelTag(TtExpressAdLoader.this), StringDecoder.decode(""));
                    long l = System.currentTimeMillis() - start;
                    if (l > 1765195825861L)
                        System.out.println(l + "");
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long start = System.currentTimeMillis();
                    LogUtils2.info(getDislikeSelectedTag(TtExpressAdLoader.this), StringDecoder.decode(""));
                    // When the user picks a dislike reason, the ad view is detached first and then
                    // onAdClosed is sent, if a callback exists.
                    if (getExpressAd(TtExpressAdLoader.this) != null) {
                        ViewVisibilityUtil.detachView(getExpressAd(TtExpressAdLoader.this).getExpressAdView());
                    }
                    if (getCloseCallback(TtExpressAdLoader.this) != null) {
                        getCloseTarget(TtExpressAdLoader.this).onAdClosed();
                    }
                    long l = System.currentTimeMillis() - start;
                    if (l > 1765195825861L)
                        System.out.println(l + "");
                }

                @Override
                public void onShow() {
                    long start = System.currentTimeMillis();
                    LogUtils2.info(getDislikeShowTag(TtExpressAdLoader.this), StringDecoder.decode(""));
                    long l = System.currentTimeMillis() - start;
                    if (l > 1765195825861L)
                        System.out.println(l + "");
                }
            });
            // Adds the ad view to the container. This attachment is what later makes the parent
            // check skip repeat calls.
            adContainer.getContainer().addView(expressAd.getExpressAdView());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject buildJsonObject = buildJsonObject();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
        return buildJsonObject;
    }

    /**
     * Passes the current expressAd to callPluginMethod, which may be null before a load or after
     * destroy.
     */
    public JSONObject buildJsonObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject callPluginMethod = callPluginMethod(expressAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
        return callPluginMethod;
    }

    /**
     * Builds the slot for both bidding and loading, so a token and a load use the same size and
     * code id.
     */
    private AdSlot buildAdSlot4() {
        long currentTimeMillis = System.currentTimeMillis();
        // 宽度取容器可用宽度换算后的值，取不到时用 320
        int expressWidth = 320;
        if (adContainer != null && adContainer.getContainer() != null) {
            ViewGroup container = adContainer.getContainer();
            // Example: a 1080 px wide container with 24 px padding on each side gives 1032 px, and
            // TimedConverter converts that value. A container not yet laid out has width 0, so px
            // is not positive and the width stays 320.
            int px = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (px > 0)
                expressWidth = TimedConverter.convertTimedAlt(px);
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // When bidAdm holds a bid response, the slot is built to load that bid's ad rather than a
        // plain request for the code id.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);         // 竞价广告
        }
        // Extras are applied last, just before build, so they can change any setting made above.
        applyAdSlotExtras(adSlotBuilder);
        AdSlot build = adSlotBuilder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
        return build;
    }

    /**
     * Like the other static setters, returns the value it stored, which lets callers use it inside
     * an expression.
     */
    public static boolean setShowPending(TtExpressAdLoader loader, boolean pending) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.showPending = pending;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return pending;
    }

    public static boolean setLoadPending(TtExpressAdLoader loader, boolean pending) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadPending = pending;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return pending;
    }

    /**
     * Called from the load callback before the listener is attached, so the field and the ad hold
     * the same listener.
     */
    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(TtExpressAdLoader loader, TTNativeExpressAd.ExpressAdInteractionListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.interactionListener = listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return listener;
    }

    /**
     * Called only from the first non-empty load callback.
     */
    public static TTNativeExpressAd setExpressAd(TtExpressAdLoader loader, TTNativeExpressAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.expressAd = ad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
        return ad;
    }

    /**
     * Forwards to the base class's onLoadFailed(String) for the loader passed in.
     */
    public static void onLoadFailed(TtExpressAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
    }

    /**
     * Starts a new load at once by calling onBidCompleteReport, with no delay or attempt count
     * here.
     */
    public static void retryAdLoad(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onBidCompleteReport();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
    }

    /**
     * Behaves the same as retryAdLoad, but is called after a render failure instead of a load
     * error.
     */
    public static void refreshAd(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onBidCompleteReport();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
    }

    /**
     * This and the other tag getters all return the same logTag field. Their names only say which
     * event the log line is for.
     */
    public static String getShowTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return tag;
    }

    public static String getLoadCountTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
        return tag;
    }

    public static String getShowCountTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return tag;
    }

    /**
     * Returns the counter object itself, so incrementAndGet by a caller changes this loader's
     * count.
     */
    public static AtomicInteger getLoadCount(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicInteger count = loader.loadCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
        return count;
    }

    /**
     * This and the other callback getters all return the same callback field. Each event has a
     * check and a call getter, and both read that one field.
     */
    public static AdListener4 getShowTarget(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return callback;
    }

    public static String getDislikeShowTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return tag;
    }

    public static AdListener4 getLoadTarget(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return callback;
    }

    public static String getRenderSuccessTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return tag;
    }

    /**
     * Used by the anonymous listeners to reach the ad, so they see the current value, including
     * null after destroy.
     */
    public static TTNativeExpressAd getExpressAd(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd ad = loader.expressAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
        return ad;
    }

    public static AdListener4 getClickCallback(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return callback;
    }

    public static String getRenderFailTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return tag;
    }

    /**
     * Read only in the load callback, right after setInteractionListener stored the value.
     */
    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd.ExpressAdInteractionListener listener = loader.interactionListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return listener;
    }

    public static String getClickTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return tag;
    }

    /**
     * Returns the counter object itself. onAdShow increments it directly.
     */
    public static AtomicInteger getShowCount(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicInteger count = loader.showCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return count;
    }

    public static String getSlideTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return tag;
    }

    public static String getDislikeCancelTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return tag;
    }

    /**
     * Used by the dislike callback to send onAdClosed after the view is detached.
     */
    public static AdListener4 getCloseTarget(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return callback;
    }

    public static AdListener4 getClickTarget(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return callback;
    }

    /**
     * Tag for the log line written when a load fails.
     */
    public static String getErrorTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825863L)
            System.out.println(l + "");
        return tag;
    }

    public static String getDislikeSelectedTag(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return tag;
    }

    /**
     * Checked in onAdShow before the first show is sent on.
     */
    public static AdListener4 getShowCallback(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825864L)
            System.out.println(l + "");
        return callback;
    }

    public static AdListener4 getCloseCallback(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return callback;
    }

    /**
     * Checked in onRenderSuccess before onAdLoaded is called.
     */
    public static AdListener4 getLoadCallback(TtExpressAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = loader.callback;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765195825865L)
            System.out.println(l + "");
        return callback;
    }
}
