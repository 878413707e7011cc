/*
 * Adapts a TTAdSdk full-screen video ad to the BaseBiddingAd contract that the rest of the ad
 * layer uses. getBidId hands out a bidding token for the slot, and onBidCompleteReport then loads
 * the ad. The load callback stores the ad, attaches a download listener and an interaction
 * listener, and only then reports onAdLoaded, so showAd can later reuse those stored objects to
 * display it. Playback events from the SDK are logged and forwarded to the single AdListener4 held
 * by the base class, and show and completion counts go to AdCacheManager. The public static
 * accessors let the anonymous listener classes read and write instance state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Holds the loaded SDK ad and its interaction listener between the asynchronous load callback and
 * a later showAd, buildAdJson or destroy call.
 */
public class FullScreenVideoAd2 extends BaseBiddingAd {

    /**
     * Set only by the load callback through setFullScreenVideoAd and cleared by destroy; while it
     * is null, showAd does nothing and buildAdJson passes null to callPluginMethod.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built inside the load callback and kept so that showAd can attach the same listener to the
     * ad again just before display.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Returns false unconditionally in this implementation, whether or not an ad has been loaded
     * and stored.
     */
    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Reports this source as AdSourceType.INTERACTION as a fixed value rather than deriving the
     * type from the loaded SDK ad.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Passes the stored SDK ad to the base class callPluginMethod and returns the JSON it builds.
     * The ad is null before a successful load and after destroy, and any Throwable from that call
     * propagates to the caller.
     */
    public JSONObject buildAdJson() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject object = callPluginMethod(fullScreenVideoAd);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return object;
    }

    /**
     * Asks the SDK ad manager for a bidding token built from buildAdSlot, the same slot builder
     * that onBidCompleteReport uses for its load, so the token and the later load describe the
     * same slot settings.
     */
    @Override
    public String getBidId() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825893L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    /**
     * Starts the actual load once bidding is done. The result arrives later through the listener
     * passed below, so this method returns before any ad is stored and callers must wait for
     * onAdLoaded or onLoadFailed.
     */
    @Override
    public void onBidCompleteReport() {
        long start = System.currentTimeMillis();
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // The failure log joins this instance's toString, the logTag field, the SDK error
                // code and the SDK message, so a log line can be tied to a specific adapter
                // instance.
                LogUtils2.error(
                        getErrorLogTag(FullScreenVideoAd2.this),
                        toString() + StringDecoder.decode("") + getSourceLogName(FullScreenVideoAd2.this) + StringDecoder.decode("") + getErrorAdTypeName(FullScreenVideoAd2.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + message
                );
                // The base class is told to move on with loadNext before the failure is reported,
                // so anything onLoadFailed triggers runs after that step has already started.
                callReleaseAd(FullScreenVideoAd2.this);
                // The reason string carries both the numeric error code and the SDK message, so
                // the code is still reported when the message is empty.
                reportLoadError(FullScreenVideoAd2.this, code + StringDecoder.decode("") + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195825892L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Order matters here. The ad must be stored before the listeners are attached and
                // before onAdLoaded fires, because a caller that reacts to onAdLoaded may call
                // showAd at once, and showAd silently skips while the field is still null.
                long start = System.currentTimeMillis();
                LogUtils2.info(
                        getLoadLogTag(FullScreenVideoAd2.this),
                        toString() + StringDecoder.decode("") + getLoadSourceName(FullScreenVideoAd2.this) + StringDecoder.decode("") + getAdTypeName(FullScreenVideoAd2.this)
                );
                setFullScreenVideoAd(FullScreenVideoAd2.this, ad);
                // Media extra info that the SDK attaches to the ad is handed to the base class
                // applyMapParams right after the ad is stored, so the parameters are applied
                // before the load is announced.
                FullScreenVideoAd2.this.applyMapParams(getFullScreenVideoAd(FullScreenVideoAd2.this).getMediaExtraInfo());
                getFullScreenVideoAd(FullScreenVideoAd2.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAd2.this));
                // The listener is saved in the field as well as attached below, so showAd can
                // attach the same instance again to the same ad.
                setInteractionListener(FullScreenVideoAd2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        LogUtils2.info(
                                getShowLogTag(FullScreenVideoAd2.this),
                                StringDecoder.decode("") + getSourceName(FullScreenVideoAd2.this) + StringDecoder.decode("") + getAdNameForShow(FullScreenVideoAd2.this)
                        );
                        // Each guard in these callbacks tests the base class callback field, and
                        // each forwarded call goes to that same field through a differently named
                        // accessor, so the null check does protect the call that follows it.
                        if (getShowCallback(FullScreenVideoAd2.this) != null) {
                            getShowListener(FullScreenVideoAd2.this).onVideoPaused();
                        }
                        // Records the show in AdCacheManager with the container's extra JSON, or
                        // an empty string when the adContainer field is null.
                        AdCacheManager.getInstance(getAppContext(FullScreenVideoAd2.this)).recordShow(
                                getStatsCallback(FullScreenVideoAd2.this) != null ? getShowStatsCallback(FullScreenVideoAd2.this).getExtraJson() : ""
                        );
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765195825891L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        LogUtils2.info(
                                getClickLogTag(FullScreenVideoAd2.this),
                                StringDecoder.decode("")
                        );
                        // The click is forwarded only when a callback exists; unlike show and
                        // completion, no click is recorded in AdCacheManager.
                        if (getClickCallback(FullScreenVideoAd2.this) != null) {
                            getClickListener(FullScreenVideoAd2.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765195825891L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        LogUtils2.info(
                                getCloseLogTag(FullScreenVideoAd2.this),
                                StringDecoder.decode("")
                        );
                        // Both onVideoStarted and onAdClosed go to the same callback object, in
                        // that order, and only when that callback is non-null.
                        if (getCloseCallback(FullScreenVideoAd2.this) != null) {
                            getCloseListener(FullScreenVideoAd2.this).onVideoStarted();
                            getAdClosedListener(FullScreenVideoAd2.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765195825891L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        LogUtils2.info(
                                getVideoCompleteLogTag(FullScreenVideoAd2.this),
                                StringDecoder.decode("")
                        );
                        if (getVideoCompleteCallback(FullScreenVideoAd2.this) != null) {
                            getRewardListener(FullScreenVideoAd2.this).onAdImpression();
                        }
                        // The completion is recorded in AdCacheManager even when no callback is
                        // set, unlike the forwarded notification just above.
                        AdCacheManager.getInstance(getApplication(FullScreenVideoAd2.this)).recordVideoComplete();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765195825891L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        LogUtils2.info(
                                getSkipLogTag(FullScreenVideoAd2.this),
                                StringDecoder.decode("")
                        );
                        // The skip is forwarded as onSkippedVideo only when a callback exists and
                        // is not recorded in AdCacheManager.
                        if (getSkipCallback(FullScreenVideoAd2.this) != null) {
                            getVideoSkipListener(FullScreenVideoAd2.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765195825891L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                // Attaches the listener that was just stored in the field, so the ad and the field
                // hold the same instance.
                getFullScreenVideoAd(FullScreenVideoAd2.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAd2.this));
                // onAdLoaded is sent only after the ad, the download listener and the interaction
                // listener are all in place.
                if (getLoadCallback(FullScreenVideoAd2.this) != null) {
                    getAdListener(FullScreenVideoAd2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195825892L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                LogUtils2.info(
                        getCachedLogTag(FullScreenVideoAd2.this),
                        toString() + StringDecoder.decode("")
                );
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195825892L) {
                    System.out.println(elapsed + "");
                }
            }

            // This overload does no work with the ad it receives; the ad stored by
            // onFullScreenVideoAdLoad is the one that showAd uses.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195825893L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes every argument unchanged to BaseBiddingAd. The two fields above start null and are
     * filled only by a successful load.
     */
    public FullScreenVideoAd2(
            Context context, TimedComponent application,
            PositionConfigBean.PositionConfigItem position, AdListener4 callback,
            AdContainer statsCallback, String sourceName
    ) {
        super(context, application, position, callback, statsCallback, sourceName);
    }

    /**
     * Runs the base class cleanup first, then drops the reference to the SDK ad so that later
     * showAd and buildAdJson calls see null. The interaction listener field is left as it is.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Showing is skipped with no callback or error when no ad has loaded, after destroy, or
        // when the activity is null.
        if (fullScreenVideoAd != null && activity != null) {
            // Listeners are attached again right before display, so the ad gets a new
            // AdDownloadListener bound to this adapter and keeps the interaction listener built at
            // load time.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAd2.this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows the ad with the GAME_GIFT_BONUS scene constant and a null custom scene string.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Delegates to buildAdJson, so it returns whatever callPluginMethod builds from the currently
     * stored ad, and it propagates any Throwable.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject object = buildAdJson();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return object;
    }

    /**
     * The static accessors from here on give the anonymous listener classes access to instance
     * state. Every accessor named with LogTag returns the adapter's getAdId value.
     */
    public static String getErrorLogTag(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String tag = contextAdvertisementRecord.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getCachedLogTag(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String tag = contextAdvertisementRecord.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825903L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Every accessor in this class that returns AdListener4 reads the same callback field; the
     * different names do not select different listeners.
     */
    public static AdListener4 getLoadCallback(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825903L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static String getLoadLogTag(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String tag = contextAdvertisementRecord.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * The accessors that return a source or type name all return the logTag field.
     */
    public static String getAdTypeName(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String name = contextAdvertisementRecord.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    public static String getLoadSourceName(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String name = contextAdvertisementRecord.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    public static AdListener4 getShowCallback(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static String getShowLogTag(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String tag = contextAdvertisementRecord.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener4 getRewardListener(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static String getVideoCompleteLogTag(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String tag = contextAdvertisementRecord.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener4 getCloseListener(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static String getSourceName(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String name = contextAdvertisementRecord.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    public static AdListener4 getVideoCompleteCallback(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = contextAdvertisementRecord.interactionListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825903L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Stores the listener in the field and returns the same value, so the call can also be used as
     * an expression.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAd2 contextAdvertisementRecord, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener displayInteractionListener) {
        long start = System.currentTimeMillis();
        contextAdvertisementRecord.interactionListener = displayInteractionListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return displayInteractionListener;
    }

    public static String getSourceLogName(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String name = contextAdvertisementRecord.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    /**
     * Reports a failed load to the base class onLoadFailed with the given reason string.
     */
    public static void reportLoadError(FullScreenVideoAd2 contextAdvertisementRecord, String reason) {
        long start = System.currentTimeMillis();
        contextAdvertisementRecord.onLoadFailed(reason);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The argument is unused; this returns the application held by SdkCore, the same object that
     * getAppContext returns.
     */
    public static Application getApplication(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        Application application = SdkCore.getApplication();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    /**
     * Also ignores its argument and returns SdkCore's application, exactly as getApplication does.
     */
    public static Application getAppContext(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        Application application = SdkCore.getApplication();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return application;
    }

    public static String getSkipLogTag(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String tag = contextAdvertisementRecord.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getErrorAdTypeName(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String name = contextAdvertisementRecord.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    public static String getAdNameForShow(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String name = contextAdvertisementRecord.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    public static AdListener4 getSkipCallback(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    /**
     * Returns the adContainer field, which may be null; onAdShow checks it for null before reading
     * extra JSON through getShowStatsCallback.
     */
    public static AdContainer getStatsCallback(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdContainer container = contextAdvertisementRecord.adContainer;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return container;
    }

    public static AdListener4 getVideoSkipListener(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    /**
     * Writes the ad field and returns the value passed in, so the load callback can store and use
     * the ad in one step.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAd2 contextAdvertisementRecord, TTFullScreenVideoAd displayFullScreenAd) {
        long start = System.currentTimeMillis();
        contextAdvertisementRecord.fullScreenVideoAd = displayFullScreenAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return displayFullScreenAd;
    }

    public static AdListener4 getAdListener(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825903L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    /**
     * Reads the ad field as it is, which is null before a load and after destroy.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        TTFullScreenVideoAd ad = contextAdvertisementRecord.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    public static String getClickLogTag(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String tag = contextAdvertisementRecord.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getCloseLogTag(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        String tag = contextAdvertisementRecord.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener4 getCloseCallback(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getAdClosedListener(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    /**
     * Calls loadNext on the given adapter and does nothing else; onError uses it before reporting
     * the failure.
     */
    public static void callReleaseAd(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        contextAdvertisementRecord.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825894L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads the same adContainer field as getStatsCallback.
     */
    public static AdContainer getShowStatsCallback(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdContainer container = contextAdvertisementRecord.adContainer;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return container;
    }

    public static AdListener4 getClickListener(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825902L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getShowListener(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825895L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getClickCallback(FullScreenVideoAd2 contextAdvertisementRecord) {
        long start = System.currentTimeMillis();
        AdListener4 callback = contextAdvertisementRecord.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195825901L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

}
