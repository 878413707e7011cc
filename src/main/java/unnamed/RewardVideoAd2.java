/*
 * Wraps a full-screen video ad from the TTAdSdk library in the base bidding ad class. getBidId and
 * onBidCompleteReport each build a fresh AdSlot through buildAdSlot7: the first turns it into a
 * bidding token, and the second loads the ad through an ad native instance. On a successful load,
 * the ad and a newly built interaction listener go into the two fields, the ad's media extras go
 * to the base class, and the callback hears that the ad loaded. On an error, the ad is marked
 * finished and the failure is reported. showAd later reattaches the listeners and presents the
 * stored ad, while the interaction callbacks forward events to the callback and record shows and
 * completions in AdCacheManager.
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

import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAd2 extends BaseBiddingAd {

    /**
     * Created inside onFullScreenVideoAdLoad and kept here so showAd can attach the same instance
     * again before presenting. It stays null until a load succeeds.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * The loaded ad, set only from the load success callback through setFullScreenVideoAd. While
     * it is null, showAd does nothing and buildJsonInfo passes null on to callPluginMethod.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * All arguments go straight to the base class. buildAdSlot7 later reads this.bidAdm, and that
     * base field decides whether the slot carries a bid.
     */
    public RewardVideoAd2(Context context, TimedComponent loader, PositionConfigBean.PositionConfigItem adPosItem, AdListener4 adListener, AdContainer adRecord, String bidAdm) {
        super(context, loader, adPosItem, adListener, adRecord, bidAdm);
    }

    /**
     * Every static accessor below follows one pattern: read one member of the given ad, time the
     * read in milliseconds, and return the value unchanged. The inner listener classes use these
     * accessors instead of touching the fields directly.
     */
    public static String getLogTag(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        // The print runs only if the elapsed time exceeds this many milliseconds, so the returned
        // value never depends on the branch. The same guard, with slightly different constants,
        // closes every method in this class.
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return logTag;
    }

    public static String getLogTag2(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return logTag;
    }

    /**
     * Returns the base callback field as it stands, which may be null. Each caller in the
     * listeners checks it for null before calling through a second accessor that reads the same
     * field.
     */
    public static AdListener4 getAdListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static AdListener4 getAdListener2(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static String getLogTag3(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return logTag;
    }

    public static AdListener4 getAdListener3(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static AdListener4 getAdListener4(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static AdListener4 getAdListener5(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    /**
     * Returns null until onFullScreenVideoAdLoad has stored a listener through
     * setInteractionListener.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = ad.interactionListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825909L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static String getLogTag4(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return logTag;
    }

    public static AdListener4 getAdListener6(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    /**
     * Builds a new slot on each call, so getBidId and onBidCompleteReport never share a builder.
     * The slot carries the ad id as its code id, a 500 by 500 express view size, deep-link support
     * and orientation 1.
     */
    private AdSlot buildAdSlot7() {
        long startTime = System.currentTimeMillis();

        final AdSlot adSlot;
        AdSlot.Builder builder = (new AdSlot.Builder()).setCodeId(this.getAdId()).setExpressViewAcceptedSize(500.0F, 500.0F).setSupportDeepLink(true).setOrientation(1);
        // TextUtils.isEmpty treats null and "" the same, so the bid payload is attached only when
        // it has content. Otherwise the slot is built for a plain load.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }

        // Runs after the fixed settings and the optional bid, so base-class extras are added to a
        // builder that is already filled in and are built into the same slot.
        this.applyAdSlotExtras(builder);
        adSlot = builder.build();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return adSlot;
    }

    public static String getLogTag5(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return logTag;
    }

    /**
     * Despite its name, it returns the same logTag field as the getLogTag accessors, not a
     * separate ad name.
     */
    public static String getAdName(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adName = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return adName;
    }

    /**
     * Returns getAdId(), which is the same value buildAdSlot7 places in the slot as its code id,
     * so logs can be matched to the requested slot.
     */
    public static String getCodeId(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String codeId = ad.getAdId();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return codeId;
    }

    public static String getAdName2(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adName = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return adName;
    }

    public static AdListener4 getAdListener7(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825909L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    /**
     * Sets the base load-finished flag. In the shown code, only the load error path calls it.
     */
    public static void markLoadFinished(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        ad.setLoadFinished(true);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * The ad argument is not read. The Application comes from SdkCore and is used only to obtain
     * the AdCacheManager instance.
     */
    public static Application getApplication(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        Application application = SdkCore.getApplication();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return application;
    }

    /**
     * Stores the listener and returns the same instance back to the caller.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(RewardVideoAd2 ad,
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        ad.interactionListener = listener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static String getLogTag8(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825909L) {
            System.out.println(costTime + "");
        }
        return logTag;
    }

    public static AdListener4 getAdListener8(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    /**
     * Hands the combined error text to the base onLoadFailed. onError calls it only after
     * markLoadFinished has run.
     */
    public static void notifyLoadError(RewardVideoAd2 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Writes the field that showAd, getFullScreenVideoAd and buildJsonInfo read. It returns the
     * stored ad.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(RewardVideoAd2 ad, TTFullScreenVideoAd fullScreenVideoAd) {
        long startTime = System.currentTimeMillis();
        ad.fullScreenVideoAd = fullScreenVideoAd;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return fullScreenVideoAd;
    }

    public static String getLogTag6(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return logTag;
    }

    public static String getLogTag7(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return logTag;
    }

    public static AdListener4 getAdListener9(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    /**
     * Returns the base adContainer, which may be null. onAdShow checks it through this accessor
     * before reading its extra JSON through getAdRecord2.
     */
    public static AdContainer getAdRecord(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdContainer adRecord = ad.adContainer;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return adRecord;
    }

    public static Application getApplication2(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        Application application = SdkCore.getApplication();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return application;
    }

    public static String getCodeId2(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String codeId = ad.getAdId();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return codeId;
    }

    public static AdContainer getAdRecord2(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdContainer adRecord = ad.adContainer;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return adRecord;
    }

    public static AdListener4 getAdListener10(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static AdListener4 getAdListener11(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static AdListener4 getAdListener12(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825908L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    public static String getAdName3(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adName = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return adName;
    }

    /**
     * onFullScreenVideoAdLoad calls this right after setFullScreenVideoAd, so at those points it
     * returns the ad just delivered.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        TTFullScreenVideoAd fullScreenVideoAd = ad.fullScreenVideoAd;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return fullScreenVideoAd;
    }

    public static String getCodeId3(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String codeId = ad.getAdId();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return codeId;
    }

    public static AdListener4 getAdListener13(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825909L) {
            System.out.println(costTime + "");
        }
        return listener;
    }

    @Override
    public String getBidId() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = this.buildAdSlot7();

        // Asks the SDK's ad manager for a token for this slot. The two extra arguments are passed
        // exactly as written.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825906L) {
            System.out.println(costTime + "");
        }
        return biddingToken;
    }

    @Override
    public void onBidCompleteReport() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = this.buildAdSlot7();

        // The ad native instance comes from the base class and is used only for this one load
        // request.
        TTAdNative adNative = this.createAdNative2();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                LogUtils2.error(RewardVideoAd2.getLogTag6(RewardVideoAd2.this), this + StringDecoder.decode("") + RewardVideoAd2.getAdName2(RewardVideoAd2.this) + StringDecoder.decode("") + RewardVideoAd2.getCodeId3(RewardVideoAd2.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // The finished flag is set before the failure is reported, so anything reacting to
                // onLoadFailed already sees the load as finished.
                RewardVideoAd2.markLoadFinished(RewardVideoAd2.this);
                RewardVideoAd2.notifyLoadError(RewardVideoAd2.this, code + StringDecoder.decode("") + message);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1765195825906L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                LogUtils2.info(RewardVideoAd2.getLogTag4(RewardVideoAd2.this), this + StringDecoder.decode("") + RewardVideoAd2.getAdName3(RewardVideoAd2.this) + StringDecoder.decode("") + RewardVideoAd2.getCodeId(RewardVideoAd2.this));
                // The ad must be stored first, because every following step reads it back through
                // getFullScreenVideoAd.
                RewardVideoAd2.setFullScreenVideoAd(RewardVideoAd2.this, ad);
                RewardVideoAd2 outer = RewardVideoAd2.this;
                // The media extra info map from the loaded ad goes to the base applyMapParams.
                // Whatever that method does with a null or empty map decides what happens when the
                // ad supplies none.
                Map<String, Object> mediaExtraInfo = RewardVideoAd2.getFullScreenVideoAd(outer).getMediaExtraInfo();
                outer.applyMapParams(mediaExtraInfo);
                // A new AdDownloadListener bound to this ad is attached here, and showAd attaches
                // a fresh one again before presenting.
                RewardVideoAd2.getFullScreenVideoAd(RewardVideoAd2.this).setDownloadListener(new AdDownloadListener(RewardVideoAd2.this));
                // The listener is stored in the field as well as attached a few lines later. This
                // lets showAd attach the same instance again when the ad is presented.
                RewardVideoAd2.setInteractionListener(RewardVideoAd2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // On show, this logs, notifies the callback if one is set, and records the
                        // show in AdCacheManager.
                        long startTime = System.currentTimeMillis();
                        LogUtils2.info(RewardVideoAd2.getLogTag5(RewardVideoAd2.this), StringDecoder.decode("") + RewardVideoAd2.getAdName(RewardVideoAd2.this) + StringDecoder.decode("") + RewardVideoAd2.getCodeId2(RewardVideoAd2.this));
                        if (RewardVideoAd2.getAdListener8(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListener11(RewardVideoAd2.this).onVideoPaused();
                        }

                        final AdCacheManager cacheManager = AdCacheManager.getInstance(RewardVideoAd2.getApplication2(RewardVideoAd2.this));
                        // Defaults to an empty string, so recordShow gets a value even when no ad
                        // container is set.
                        String extraInfo = "";
                        // Only a non-null container is asked for its extra JSON. A null container
                        // leaves the empty default in place.
                        if (RewardVideoAd2.getAdRecord(RewardVideoAd2.this) != null) {
                            extraInfo = RewardVideoAd2.getAdRecord2(RewardVideoAd2.this).getExtraJson();
                        }

                        cacheManager.recordShow(extraInfo);
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1765195825904L) {
                            System.out.println(costTime + "");
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // A click on the video bar reaches the callback as onAdClicked, and only
                        // when a callback is set.
                        long startTime = System.currentTimeMillis();
                        LogUtils2.info(RewardVideoAd2.getLogTag(RewardVideoAd2.this), StringDecoder.decode(""));
                        if (RewardVideoAd2.getAdListener12(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListener10(RewardVideoAd2.this).onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1765195825905L) {
                            System.out.println(costTime + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // When the video completes, the callback is notified if present, and
                        // AdCacheManager records the completion whether or not a callback exists.
                        long startTime = System.currentTimeMillis();
                        LogUtils2.info(RewardVideoAd2.getLogTag7(RewardVideoAd2.this), StringDecoder.decode(""));
                        if (RewardVideoAd2.getAdListener6(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListener2(RewardVideoAd2.this).onAdImpression();
                        }

                        // The completion is recorded through the same cache manager instance that
                        // onAdShow uses, obtained from the SdkCore Application.
                        AdCacheManager.getInstance(RewardVideoAd2.getApplication(RewardVideoAd2.this)).recordVideoComplete();
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1765195825905L) {
                            System.out.println(costTime + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip is forwarded to the callback's onSkippedVideo only when a
                        // callback is set. Nothing else is recorded.
                        long startTime = System.currentTimeMillis();
                        LogUtils2.info(RewardVideoAd2.getLogTag3(RewardVideoAd2.this), StringDecoder.decode(""));
                        if (RewardVideoAd2.getAdListener4(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListener9(RewardVideoAd2.this).onSkippedVideo();
                        }
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1765195825905L) {
                            System.out.println(costTime + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtils2.info(RewardVideoAd2.getLogTag2(RewardVideoAd2.this), StringDecoder.decode(""));
                        // One null check guards both callback calls, and they run in the order
                        // written.
                        if (RewardVideoAd2.getAdListener(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getAdListener3(RewardVideoAd2.this).onVideoStarted();
                            RewardVideoAd2.getAdListener5(RewardVideoAd2.this).onAdClosed();
                        }
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1765195825905L) {
                            System.out.println(costTime + "");
                        }
                    }
                });
                // Attaches the listener that was just stored, read back through its accessor.
                // Until this line runs, the ad has no interaction listener.
                RewardVideoAd2.getFullScreenVideoAd(RewardVideoAd2.this).setFullScreenVideoAdInteractionListener(RewardVideoAd2.getInteractionListener(RewardVideoAd2.this));
                // The callback may be null. In that case the load still completes and the ad stays
                // stored, but no one is notified.
                if (RewardVideoAd2.getAdListener13(RewardVideoAd2.this) != null) {
                    RewardVideoAd2.getAdListener7(RewardVideoAd2.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1765195825906L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtils2.info(RewardVideoAd2.getLogTag8(RewardVideoAd2.this), this + StringDecoder.decode(""));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1765195825906L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1765195825906L) {
                    System.out.println(costTime + "");
                }
            }


        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Both conditions are required. If there is no loaded ad or no activity, the call does
        // nothing and reports nothing to the callback.
        if (this.fullScreenVideoAd != null && activity != null) {
            // A new download listener replaces the one set at load time. It is attached before the
            // ad is shown, so download events during display reach it.
            this.fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            // Shows the ad with the GAME_GIFT_BONUS scene and a null third argument.
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Passes the ad to the base callPluginMethod and returns its JSON. Before any successful load,
     * the argument is null, and any Throwable from the base method propagates unchanged.
     */
    public JSONObject buildJsonInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = this.callPluginMethod(this.fullScreenVideoAd);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return json;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject json = this.buildJsonInfo();

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return json;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1765195825907L) {
            System.out.println(costTime + "");
        }
        return true;
    }
}
