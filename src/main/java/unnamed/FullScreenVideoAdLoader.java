/*
 * Loads, bids for and shows a full-screen video ad through the TT ad SDK for one ad position.
 * getBidId builds an ad slot and returns the SDK bidding token, onBidCompleteReport loads the ad
 * with the same slot, and showAd plays the ad once the load callback has stored it. The load
 * callback keeps the loaded ad and its interaction listener in two fields, and it passes the SDK's
 * load, show, click, close, completion and skip events on to the AdListener4 callback inherited
 * from the base class. Load failures move on to the next source and report the error to the base
 * class.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告加载
 */
public class FullScreenVideoAdLoader extends BaseBiddingAd {
    /**
     * Null until onFullScreenVideoAdLoad runs; while it is null, showAd does nothing and
     * getExtraJson hands null to the plugin call.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built and stored in the same load callback that stores the ad, so by the time showAd can run
     * past its null check this is set too.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * All arguments go straight to BaseBiddingAd, which holds positionId, callback, adContainer
     * and the code id that the static accessors below read.
     */
    public FullScreenVideoAdLoader(Context context,
                                   TimedComponent timedDismissComponent,
                                   PositionConfigBean.PositionConfigItem adPositionInfo,
                                   AdListener4 callback3,
                                   AdContainer AdContainer,
                                   String codeId) {
        super(context, timedDismissComponent, adPositionInfo, callback3, AdContainer, codeId);
    }

    /**
     * Static accessors that read or write this loader's fields for the anonymous SDK listeners;
     * every String position getter returns positionId, and every AdListener4 getter returns the
     * same callback.
     */
    public static String getPositionName(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static String getPositionTitle(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static AdListener4 getEventListener(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static AdListener4 getEventCallback(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static String getPositionTag(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static AdListener4 getEventHandler(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static AdListener4 getEventSink(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static AdListener4 getEventDispatcher(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdLoader loader) {
        return loader.interactionListener;
    }

    public static String getPositionText(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static AdListener4 getEventReceiver(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static String getPositionDesc(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    /**
     * Returns the base class's getSourceId; getSourceLabel and getSourceTag return the same value.
     */
    public static String getSourceName(FullScreenVideoAdLoader loader) {
        return loader.getSourceId();
    }

    /**
     * Returns the base class's getAdId, the code id that is put on the ad slot; getCodeKey and
     * getCodeValue match it.
     */
    public static String getCodeId(FullScreenVideoAdLoader loader) {
        return loader.getAdId();
    }

    public static String getSourceLabel(FullScreenVideoAdLoader loader) {
        return loader.getSourceId();
    }

    public static AdListener4 getEventTarget(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    /**
     * Despite its name, this only calls loadNext on the loader; it releases nothing here.
     */
    public static void release(FullScreenVideoAdLoader loader) {
        loader.loadNext();
    }

    /**
     * Ignores the loader and returns the application held by SdkCore; getAppContext does the same.
     */
    public static Application getApplication(FullScreenVideoAdLoader loader) {
        return SdkCore.getApplication();
    }

    /**
     * Returns the listener it stored so the call can be chained; the load callback ignores that
     * return value.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdLoader loader,
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        loader.interactionListener = listener;
        return listener;
    }

    public static String getPositionNote(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static AdListener4 getEventObserver(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    /**
     * Passes the message to the base class's onLoadFailed.
     */
    public static void reportError(FullScreenVideoAdLoader loader, String message) {
        loader.onLoadFailed(message);
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdLoader loader, TTFullScreenVideoAd fullScreenVideoAd) {
        loader.fullScreenVideoAd = fullScreenVideoAd;
        return fullScreenVideoAd;
    }

    public static String getPositionKey(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static String getPositionCaption(FullScreenVideoAdLoader loader) {
        return loader.positionId;
    }

    public static AdListener4 getEventNotifier(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    /**
     * Returns adContainer, which may be null; onAdShow checks it with this getter before reading
     * its extra JSON through getExtraData.
     */
    public static AdContainer getExtraInfo(FullScreenVideoAdLoader loader) {
        return loader.adContainer;
    }

    public static Application getAppContext(FullScreenVideoAdLoader loader) {
        return SdkCore.getApplication();
    }

    public static String getCodeKey(FullScreenVideoAdLoader loader) {
        return loader.getAdId();
    }

    public static AdContainer getExtraData(FullScreenVideoAdLoader loader) {
        return loader.adContainer;
    }

    public static AdListener4 getEventRelay(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static AdListener4 getEventSubscriber(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static AdListener4 getEventBroadcaster(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    public static String getSourceTag(FullScreenVideoAdLoader loader) {
        return loader.getSourceId();
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdLoader loader) {
        return loader.fullScreenVideoAd;
    }

    public static String getCodeValue(FullScreenVideoAdLoader loader) {
        return loader.getAdId();
    }

    public static AdListener4 getEventConsumer(FullScreenVideoAdLoader loader) {
        return loader.callback;
    }

    /**
     * Marks this loader as the full-video ad source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    /**
     * Does nothing if the ad has not loaded or no activity is given. Otherwise it attaches a fresh
     * download listener and the stored interaction listener on each show, then plays the ad in the
     * GAME_GIFT_BONUS scene.
     */
    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    /**
     * Returns true in every case, whether or not an ad has been loaded.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Builds the slot used by both bidding and loading, so the token request and the load describe
     * the same request: this code id, a 500 by 500 express size, deep links on and orientation 1.
     */
    private AdSlot buildAdSlot6() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);

        // The slot carries the bid's ad markup only once bidAdm is set; while it is null or empty
        // the slot is a plain request.
        if (!TextUtils.isEmpty(bidAdm)) builder.withBid(bidAdm);
        // Lets the base class add its own settings before the slot is built.
        applyAdSlotExtras(builder);

        return builder.build();
    }

    /**
     * Asks the SDK for a bidding token that matches the slot that will later be loaded.
     */
    @Override
    public String getBidId() {
        AdSlot adSlot = buildAdSlot6();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
    }

    /**
     * Loads the ad after bidding. The SDK answers through the anonymous listener below with
     * onError or onFullScreenVideoAdLoad.
     */
    @Override
    public void onBidCompleteReport() {
        AdSlot adSlot = buildAdSlot6();

        TTAdNative createAdNative2 = createAdNative2();
        createAdNative2.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Logs the source, code id, error code and message under the position key.
                LogUtils2.error(getPositionKey(FullScreenVideoAdLoader.this),
                        toString() + StringCodec.decode("") + getSourceLabel(FullScreenVideoAdLoader.this) + StringCodec.decode("") + getCodeValue(FullScreenVideoAdLoader.this) + StringCodec.decode("") + code + StringCodec.decode("") + message);
                // Moves on to the next source through loadNext, then reports the failure with the
                // code and message joined.
                release(FullScreenVideoAdLoader.this);
                reportError(FullScreenVideoAdLoader.this, code + StringCodec.decode("") + message);
            }

            @Override
            public void onFullScreenVideoCached() {
                // The cache event is only logged; it changes no state and sends no callback.
                LogUtils2.info(getPositionNote(FullScreenVideoAdLoader.this), toString() + StringCodec.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils2.info(getPositionText(FullScreenVideoAdLoader.this), toString() + StringCodec.decode("") + getSourceTag(FullScreenVideoAdLoader.this) + StringCodec.decode("") + getCodeId(FullScreenVideoAdLoader.this));
                setFullScreenVideoAd(FullScreenVideoAdLoader.this, ad);
                // Gives the ad's media extra info to the base class's applyMapParams as soon as
                // the ad is stored.
                applyMapParams(getFullScreenVideoAd(FullScreenVideoAdLoader.this).getMediaExtraInfo());

                //设置下载监听
                getFullScreenVideoAd(FullScreenVideoAdLoader.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdLoader.this));
                //设置全屏广告状态监听器
                setInteractionListener(FullScreenVideoAdLoader.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // Counts the show in AdCacheManager, passing the container's extra JSON, or an
                    // empty string when there is no container.
                    @Override
                    public void onAdShow() {
                        LogUtils2.info(getPositionDesc(FullScreenVideoAdLoader.this), StringCodec.decode("") + getSourceName(FullScreenVideoAdLoader.this) + StringCodec.decode("") + getCodeKey(FullScreenVideoAdLoader.this));
                        if (getEventObserver(FullScreenVideoAdLoader.this) != null) {
                            getEventSubscriber(FullScreenVideoAdLoader.this).onVideoPaused();
                        }
                        AdCacheManager.getInstance(getAppContext(FullScreenVideoAdLoader.this)).recordShow(getExtraInfo(FullScreenVideoAdLoader.this) != null ? getExtraData(FullScreenVideoAdLoader.this).getExtraJson() : "");
                    }

                    // Passes a click on the video bar to onAdClicked.
                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils2.info(getPositionName(FullScreenVideoAdLoader.this), StringCodec.decode(""));
                        if (getEventBroadcaster(FullScreenVideoAdLoader.this) != null) {
                            getEventRelay(FullScreenVideoAdLoader.this).onAdClicked();
                        }
                    }

                    // Fires two callbacks on close, onVideoStarted first and then onAdClosed, both
                    // on the same listener.
                    @Override
                    public void onAdClose() {
                        LogUtils2.info(getPositionTitle(FullScreenVideoAdLoader.this), StringCodec.decode(""));
                        if (getEventListener(FullScreenVideoAdLoader.this) != null) {
                            getEventHandler(FullScreenVideoAdLoader.this).onVideoStarted();
                            getEventDispatcher(FullScreenVideoAdLoader.this).onAdClosed();
                        }
                    }

                    // Reports onAdImpression when the video finishes, then records completion in
                    // AdCacheManager whether or not a callback exists.
                    @Override
                    public void onVideoComplete() {
                        LogUtils2.info(getPositionCaption(FullScreenVideoAdLoader.this), StringCodec.decode(""));
                        if (getEventReceiver(FullScreenVideoAdLoader.this) != null) {
                            getEventCallback(FullScreenVideoAdLoader.this).onAdImpression();
                        }
                        AdCacheManager.getInstance(getApplication(FullScreenVideoAdLoader.this)).recordVideoComplete();
                    }

                    // Passes the SDK skip event to the callback's onSkippedVideo.
                    @Override
                    public void onSkippedVideo() {
                        LogUtils2.info(getPositionTag(FullScreenVideoAdLoader.this), StringCodec.decode(""));
                        if (getEventSink(FullScreenVideoAdLoader.this) != null) {
                            getEventNotifier(FullScreenVideoAdLoader.this).onSkippedVideo();
                        }
                    }
                });

                // The listener is attached here and again in showAd, so events are routed even if
                // the ad is played without showAd.
                getFullScreenVideoAd(FullScreenVideoAdLoader.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdLoader.this));
                // onAdLoaded fires only after the ad, download listener and interaction listener
                // are all in place, so a caller that shows from this callback finds everything
                // ready.
                if (getEventConsumer(FullScreenVideoAdLoader.this) != null) {
                    getEventTarget(FullScreenVideoAdLoader.this).onAdLoaded();
                }
            }
        });
    }

    /**
     * Hands the current ad object, which may still be null, to the base class's callPluginMethod
     * and returns its JSON. Any error it throws passes on to the caller.
     */
    public JSONObject getExtraJson() throws Throwable {
        return callPluginMethod(fullScreenVideoAd);
    }
    /**
     * The ad info is the same JSON that getExtraJson returns.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        return getExtraJson();
    }
}
