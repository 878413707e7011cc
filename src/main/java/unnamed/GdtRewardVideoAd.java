/*
 * Adapts a rewarded video ad from the GDT SDK (RewardVideoAD) to the BaseAdLoader contract.
 * onBidCompleteReport builds the SDK object with an anonymous listener and starts loading. The SDK
 * callbacks then log, record eCPM and extra info, and pass load, show, click, reward and close
 * events to the shared callback. showAd registers an activity rule under this instance's
 * requestKey before showing, and onADShow removes it again. Bid outcomes go back to the SDK as win
 * or loss notifications, and static accessors let the listener reach the loader's fields and
 * base-class members.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK object stays null until onBidCompleteReport runs, so showAd, onNonBiddingLoaded and
 * onBidResult do nothing when called before it.
 */
public class GdtRewardVideoAd extends BaseAdLoader {

    private RewardVideoAD rewardVideoAd;
    private boolean loaded = false;
    /**
     * Set by the first accepted showAd call and never cleared here, so one loader shows at most
     * once. isShown reports true from this point, even before the SDK confirms display.
     */
    private boolean showRequested = false;
    /**
     * Four decoded entries filled by the constructor and passed with requestKey to
     * AdActivityTracker.setActivityRule when the ad is shown.
     */
    private ArrayList<String> tags;
    /**
     * Links the activity rule added in showAd to its removal in onADShow and onError. It is built
     * from a decoded prefix, the position type and this object's hash code.
     */
    private String requestKey;

    @Override
    public boolean isAvailable() {
        return true;
    }


    @Override
    public boolean isPreloadSupported() {
        return true;
    }


    @Override
    public boolean hasActivity() {
        return true;
    }


    @Override
    public boolean isShown() {
        // True once showAd accepted a request or once the SDK reports the ad as shown. False when
        // there is no SDK object and no show was requested.
        return showRequested || (rewardVideoAd != null && rewardVideoAd.hasShown());
    }


    @Override
    public Object getAdInfo() throws Throwable {
        // Delegates to buildReportJson, so ad info is whatever parseExtra derives from the current
        // SDK object.
        return buildReportJson();
    }


    @Override
    public void onBidCompleteReport() {
        // Each call replaces any earlier SDK object and starts a new load, using context,
        // positionId and unitId from the base loader. Results arrive later through the listener
        // below.
        rewardVideoAd = createRewardVideoAd(context, positionId, new RewardVideoADListener() {

            @Override
            public void onADExpose() {
                LogUtils2.debug(getExposeTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString()
                        + StringDecoder.decode("")
                        + getExposeAdId(GdtRewardVideoAd.this) + StringDecoder.decode("")
                        + getExposePositionId(GdtRewardVideoAd.this));
            }


            @Override
            public void onADClick() {
                LogUtils2.debug(getClickTag(GdtRewardVideoAd.this), StringDecoder.decode(""));
                if (getClickListener(GdtRewardVideoAd.this) != null) {
                    // Stores in the config whether the tracked position is unchanged at click
                    // time, then tells the callback. Both steps are skipped when no callback is
                    // set.
                    getClickCache(GdtRewardVideoAd.this).setVisible(AdActivityTracker.getInstance().isPositionUnchanged());
                    getClickNotifier(GdtRewardVideoAd.this).onAdClicked();
                }
            }


            @Override
            public void onVideoCached() {
                LogUtils2.debug(getVideoCachedTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder.decode(""));
            }


            @Override
            public void onADLoad() {
                LogUtils2.debug(getLoadTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString()
                        + StringDecoder.decode("")
                        + getLoadAdId(GdtRewardVideoAd.this) + StringDecoder.decode("")
                        + getLoadPositionId(GdtRewardVideoAd.this));
                // Returns early while isLoaded reports true, so price, extra info and the ready
                // state are applied only when that flag is false.
                if (isLoaded(GdtRewardVideoAd.this)) {
                    return;
                }
                setLoaded(GdtRewardVideoAd.this, true);
                // eCPM and its level are read from the SDK object and handed to the base class
                // before onAdLoaded fires. Bidding code therefore already sees the price when the
                // callback hears the ad is ready.
                applyEcpm(getRewardVideoAd(GdtRewardVideoAd.this).getECPM(),
                        getRewardVideoAd(GdtRewardVideoAd.this).getECPMLevel());
                applyExtraInfo(getRewardVideoAd(GdtRewardVideoAd.this).getExtraInfo());
                // setLoaded and setAdReady both write the base field loadSuccess, so this call
                // sets the same flag a second time.
                setAdReady(GdtRewardVideoAd.this, true);
                if (getLoadListener(GdtRewardVideoAd.this) != null) {
                    getLoadNotifier(GdtRewardVideoAd.this).onAdLoaded();
                }
            }


            @Override
            public void onVideoComplete() {
                LogUtils2.debug(getVideoCompleteTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder.decode(""));
                if (getVideoListener(GdtRewardVideoAd.this) != null) {
                    // Video completion reaches the callback as onAdImpression.
                    getVideoNotifier(GdtRewardVideoAd.this).onAdImpression();
                }
            }


            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils2.debug(getRewardTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder.decode(""));
                // The value stored under the decoded key is only logged and is not passed on.
                Object object = map.get(StringDecoder.decode(""));
                LogUtils2.debug(getRewardDataTag(GdtRewardVideoAd.this), GdtRewardVideoAd.this.toString() + object);
                if (getRewardListener(GdtRewardVideoAd.this) != null) {
                    // The reward reaches the callback as onVideoCompleted.
                    getRewardNotifier(GdtRewardVideoAd.this).onVideoCompleted();
                }
            }


            @Override
            public void onADShow() {
                LogUtils2.debug(getShowTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString()
                        + StringDecoder.decode("")
                        + getShowAdId(GdtRewardVideoAd.this) + StringDecoder.decode("")
                        + getShowPositionId(GdtRewardVideoAd.this));
                // Removes the rule showAd registered under requestKey and stores whether removal
                // succeeded as the config's verified flag. The variable is then reused for the
                // result of adding a keyed value that holds the config's response body.
                boolean rule = AdActivityTracker.getInstance().removeRule(getRequestKey(GdtRewardVideoAd.this));
                getShowStateCache(GdtRewardVideoAd.this).setVerified(rule);
                rule = AdActivityTracker.getInstance().addKeyedValue(StringDecoder.decode(""),
                        getConfigCache(GdtRewardVideoAd.this).getResponseBody());
                getShowRewardCache(GdtRewardVideoAd.this).setEnabled(rule);
                if (getShowListener(GdtRewardVideoAd.this) != null) {
                    // Showing reaches the callback as onVideoPaused.
                    getShowNotifier(GdtRewardVideoAd.this).onVideoPaused();
                }
            }


            @Override
            public void onError(AdError adError) {
                // These defaults apply only to a null error. The reporting below runs only for a
                // non-null error, so a null error produces just the log line.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                LogUtils2.debug(getErrorTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString()
                        + StringDecoder.decode("")
                        + getErrorAdId(GdtRewardVideoAd.this)
                        + StringDecoder.decode("")
                        + getErrorPositionId(GdtRewardVideoAd.this)
                        + StringDecoder.decode("")
                        + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    // The branch follows isLoaded. The first path drops the activity rule, passes
                    // "code + separator + message" to onLoadFailed and calls notifyFailure. The
                    // other path calls replaceAndReport, passes the same text to onLoadFailed and
                    // then calls loadNext.
                    if (isLoaded(GdtRewardVideoAd.this)) {
                        AdActivityTracker.getInstance().removeRule(getRequestKey(GdtRewardVideoAd.this));
                        setErrorMsg(GdtRewardVideoAd.this,
                                adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        notifyFailure(errorCode, errorMsg);
                    } else {
                        replaceAndReport("", 0, 3);
                        setLoadErrorMsg(GdtRewardVideoAd.this,
                                adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        invokeLoadFailure(GdtRewardVideoAd.this);
                    }
                }
            }


            @Override
            public void onADClose() {
                LogUtils2.debug(getCloseTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder.decode(""));
                if (getCloseListener(GdtRewardVideoAd.this) != null) {
                    // Closing fires three steps in order: onVideoStarted, then storing the
                    // position-unchanged flag in the config, then onAdClosed.
                    getCloseHandler(GdtRewardVideoAd.this).onVideoStarted();
                    getCloseCache(GdtRewardVideoAd.this).setVisible(AdActivityTracker.getInstance().isPositionUnchanged());
                    getCloseNotifier(GdtRewardVideoAd.this).onAdClosed();
                }
            }

        }, unitId);
        rewardVideoAd.loadAD();
    }


    @Override
    public void showAd(Activity activity) {
        // A repeated call after a show request only logs a warning. With no SDK object yet, the
        // call does nothing at all.
        if (showRequested) {
            LogUtils2.warn(null, StringDecoder.decode(""));
        } else if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                showRequested = true;
                // The rule must exist before showAD, because onADShow and onError remove it by
                // requestKey.
                AdActivityTracker.getInstance().setActivityRule(requestKey, tags);
                rewardVideoAd.showAD();
            } else {
                LogUtils2.warn(null, StringDecoder.decode(""));
            }
        }
    }


    @Override
    public void onNonBiddingLoaded() {
        if (rewardVideoAd != null) {
            // Sends a win notification to the SDK, using lossPriceFen from the base loader as the
            // price.
            rewardVideoAd.sendWinNotification(lossPriceFen);
        }
    }


    @Override
    public void onBidResult(String winnerAdnId, int winPrice) {
        if (rewardVideoAd != null) {
            LogUtils2.debug(logTag, StringDecoder.decode("") + getAdRequest().getName()
                    + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("")
                    + winnerAdnId + StringDecoder.decode("") + winPrice);
            // Sends a loss with the winning price, reason code 1 and the winner's id. It is
            // skipped when the SDK object was never created.
            rewardVideoAd.sendLossNotification(winPrice, 1, winnerAdnId);
        }
    }


    /**
     * Passes the current SDK object to parseExtra. That object is still null if this runs before
     * onBidCompleteReport.
     */
    public JSONObject buildReportJson() throws Throwable {
        return parseExtra(rewardVideoAd);
    }



    public GdtRewardVideoAd(Context context, TimedComponent component, PositionConfigBean.PositionConfigItem position,
            AdListener4 callback, AdContainer containerLayout, String posId) {
        super(context, component, position, callback, containerLayout, posId);
        // Appending the instance hash code gives loaders of one position type separate keys unless
        // their hash codes collide.
        requestKey = StringDecoder.decode("") + position.getAdPositionType() + hashCode();
        tags = new ArrayList<>();
        tags.add(StringDecoder.decode(""));
        tags.add(StringDecoder.decode(""));
        tags.add(StringDecoder.decode(""));
        tags.add(StringDecoder.decode(""));
    }


    // Static accessors used by the reward video listener.

    public static String getExposeTag(GdtRewardVideoAd adLoader) {
        // Each static accessor returns one field or base-class value for the listener. Many share
        // a body: every tag method returns logTag, every position method returns positionId, and
        // every listener, notifier or handler method returns the same callback.
        return adLoader.logTag;
    }


    public static String getClickTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getVideoCachedTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getLoadTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getVideoCompleteTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getRewardTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getRewardDataTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getShowTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getErrorTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getCloseTag(GdtRewardVideoAd adLoader) {
        return adLoader.logTag;
    }


    public static String getExposePositionId(GdtRewardVideoAd adLoader) {
        return adLoader.positionId;
    }


    public static String getExposeAdId(GdtRewardVideoAd adLoader) {
        // The ad-id accessors all call getAdId on each use, so the logged id reflects the loader's
        // state at callback time.
        return adLoader.getAdId();
    }


    public static String getLoadPositionId(GdtRewardVideoAd adLoader) {
        return adLoader.positionId;
    }


    public static String getLoadAdId(GdtRewardVideoAd adLoader) {
        return adLoader.getAdId();
    }


    public static String getShowPositionId(GdtRewardVideoAd adLoader) {
        return adLoader.positionId;
    }


    public static String getShowAdId(GdtRewardVideoAd adLoader) {
        return adLoader.getAdId();
    }


    public static String getErrorPositionId(GdtRewardVideoAd adLoader) {
        return adLoader.positionId;
    }


    public static String getErrorAdId(GdtRewardVideoAd adLoader) {
        return adLoader.getAdId();
    }


    public static LoaderSettings getShowStateCache(GdtRewardVideoAd adLoader) {
        // All five settings accessors return getConfig(), so the verified, enabled and visible
        // flags set through them land on the same settings object.
        return adLoader.getConfig();
    }


    public static LoaderSettings getShowRewardCache(GdtRewardVideoAd adLoader) {
        return adLoader.getConfig();
    }


    public static LoaderSettings getClickCache(GdtRewardVideoAd adLoader) {
        return adLoader.getConfig();
    }


    public static LoaderSettings getCloseCache(GdtRewardVideoAd adLoader) {
        return adLoader.getConfig();
    }


    public static LoaderSettings getConfigCache(GdtRewardVideoAd adLoader) {
        return adLoader.getConfig();
    }


    public static String getRequestKey(GdtRewardVideoAd adLoader) {
        // Read by onADShow and onError so they remove exactly the rule that showAd registered.
        return adLoader.requestKey;
    }


    public static AdListener4 getClickListener(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getClickNotifier(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getRewardListener(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getVideoNotifier(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getLoadListener(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getLoadNotifier(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getVideoListener(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getRewardNotifier(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getShowListener(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getShowNotifier(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getCloseNotifier(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getCloseHandler(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static AdListener4 getCloseListener(GdtRewardVideoAd adLoader) {
        return adLoader.callback;
    }


    public static boolean isLoaded(GdtRewardVideoAd adLoader) {
        // Reads this class's own loaded field, not the loadSuccess field written by setLoaded.
        return adLoader.loaded;
    }


    public static boolean setLoaded(GdtRewardVideoAd adLoader, boolean bool) {
        // Writes the base loadSuccess field and returns its argument unchanged.
        adLoader.loadSuccess = bool;
        return bool;
    }


    public static boolean setAdReady(GdtRewardVideoAd adLoader, boolean bool) {
        adLoader.loadSuccess = bool;
        return bool;
    }


    public static RewardVideoAD getRewardVideoAd(GdtRewardVideoAd adLoader) {
        return adLoader.rewardVideoAd;
    }


    public static void setErrorMsg(GdtRewardVideoAd adLoader, String msg) {
        // setErrorMsg and setLoadErrorMsg both forward the message to onLoadFailed.
        adLoader.onLoadFailed(msg);
    }


    public static void setLoadErrorMsg(GdtRewardVideoAd adLoader, String msg) {
        adLoader.onLoadFailed(msg);
    }


    public static void invokeLoadFailure(GdtRewardVideoAd adLoader) {
        // Moves the base loader on through loadNext after a failure on the not-loaded path.
        adLoader.loadNext();
    }
}
