/*
 * Loads and shows a rewarded-video ad through the SDK's RewardVideoAd as one source handled by
 * AdBiddingLoader. load creates the ad with an anonymous listener, configures it from SdkCore's
 * config and the container, then starts the request. Every SDK callback logs under logTag through
 * LogUtils2, and the callbacks that notify the shared callback field do so only when it is
 * non-null. Load failures and video-download failures both report through onLoadFailed and then
 * call loadNext. The public static accessors give the listener its route to logTag, callback,
 * rewardVideoAd and the base methods, so getAd, showAd and loadAdObject all depend on load having
 * set rewardVideoAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 激励视频
 */
public class RewardVideoAdSource2 extends AdBiddingLoader {
    /**
     * 激励视频广告
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Hands every argument to AdBiddingLoader unchanged; rewardVideoAd stays null until load runs,
     * so getAd returns null and showAd throws NullPointerException before then.
     */
    public RewardVideoAdSource2(Context context, TimedComponent adConfig, PositionConfigBean.PositionConfigItem positionConfig, AdListener4 adListener, AdContainer container, String placementName) {
        super(context, adConfig, positionConfig, adListener, container, placementName);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Every method in this class brackets its work with the same timing pattern: read the
        // clock, do the work, subtract, and print the elapsed milliseconds to standard output only
        // when they exceed the long literal in the condition.
        long startTime = System.currentTimeMillis();
        // The same type for every instance; nothing in the configuration or the loaded ad changes
        // it.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Returns true for every instance, so any caller that asks whether this source's ad may be
     * cached gets a yes.
     */
    public boolean isSupportCache() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public Object loadAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Two reflective reads: first a field of rewardVideoAd, then a field of the object that
        // read returned; the second value is the result. Both field names come from StringDecoder.
        // Needs load to have run, and any exception from the reflective reads reaches the caller,
        // as the throws clause allows.
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get()).field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }
        return adObject;
    }

    @Override
    public boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the base decision; the override only wraps the inherited result in the
        // timing pattern.
        boolean biddingEnabled = super.isBiddingEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }
        return biddingEnabled;
    }

    @Override
    public void load() {
        // The SDK ad is built with the listener below and a final false argument passed straight
        // to the SDK constructor, then configured and loaded; a repeated call replaces
        // rewardVideoAd with a new instance.
        long startTime = System.currentTimeMillis();
        // 获取激励视频广告实例
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                // The null check uses getShowListener and the call uses getShowNotifier; both
                // return the same callback field, so the check guards the call.
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getShowLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                if (getShowListener(RewardVideoAdSource2.this) != null) {
                    getShowNotifier(RewardVideoAdSource2.this).onVideoPaused();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClose(float v) {
                // Both notifications run only when callback is non-null, and always in this order;
                // the check and both calls read the same callback field through three differently
                // named accessors.
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getCloseLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                if (getCloseListener(RewardVideoAdSource2.this) != null) {
                    getCloseHandler(RewardVideoAdSource2.this).onVideoStarted();
                    getClosedListener(RewardVideoAdSource2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdFailed(String reason) {
                // The SDK's reason is appended to the decoded log prefix, reported through
                // onLoadFailed, and only after that is loadNext called through reload.
                long startTime = System.currentTimeMillis();
                LogUtils2.error(getFailLogTag(RewardVideoAdSource2.this), StringDecoder.decode("") + reason);
                notifyLoadFailed(RewardVideoAdSource2.this, reason);
                reload(RewardVideoAdSource2.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdLoaded() {
                // The price string and eCPM level are read from the SDK ad and passed to
                // applyEncryptedPrice before the loaded event goes out, so the price is applied by
                // the time the callback hears onAdLoaded.
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getLoadLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                applyEncryptedPrice(getRewardVideoAd(RewardVideoAdSource2.this).getPECPM(), getRewardVideoAd(RewardVideoAdSource2.this).getECPMLevel());
                if (getLoadedNotifier(RewardVideoAdSource2.this) != null) {
                    getLoadedListener(RewardVideoAdSource2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 视频播放页点击跳过按钮
             */
            @Override
            public void onAdSkip(float v) {
                // Forwards the skip as onSkippedVideo when callback is set; the float argument is
                // not used.
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getSkipLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                if (getSkipNotifier(RewardVideoAdSource2.this) != null) {
                    getSkipListener(RewardVideoAdSource2.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClick() {
                // Forwards the click as onAdClicked when callback is set.
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getClickLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                if (getClickNotifier(RewardVideoAdSource2.this) != null) {
                    getClickListener(RewardVideoAdSource2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 激励视频播放完毕被调用
             */
            @Override
            public void playCompletion() {
                // Logs the end of playback and notifies callback only when it is non-null;
                // getCompleteNotifier guards and getCompleteListener is called, both the same
                // field.
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getCompletionLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                if (getCompleteNotifier(RewardVideoAdSource2.this) != null) {
                    getCompleteListener(RewardVideoAdSource2.this).onAdImpression();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            /**
             * 视频素材下载
             */
            @Override
            public void onVideoDownloadSuccess() {
                // Logging only: a successful material download sends nothing to callback and
                // changes no state.
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getDownloadSuccessLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            /**激励验证回调*/
            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // The verify flag is appended to the first log line. With callback set, true logs
                // again and reports onVideoCompleted; false casts callback to EventSink2 and sends
                // an Item with code -500, so on that branch callback must implement EventSink2 or
                // the cast throws ClassCastException. With callback null neither branch runs.
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getRewardVerifyLogTag(RewardVideoAdSource2.this), StringDecoder.decode("") + rewardVerify);
                if (getRewardListener(RewardVideoAdSource2.this) != null) {
                    if (rewardVerify) {
                        LogUtils2.info(getRewardLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                        getRewardCallback(RewardVideoAdSource2.this).onVideoCompleted();
                    } else {
                        ((EventSink2) getRewardFailHandler(RewardVideoAdSource2.this)).onMessage(new Item(-500, StringDecoder.decode("")));
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // Treated like a load failure: a decoded message goes to onLoadFailed through
                // notifyDownloadFailed, then loadNext runs through reloadOnDownloadFailure.
                long startTime = System.currentTimeMillis();
                LogUtils2.error(getDownloadFailLogTag(RewardVideoAdSource2.this), StringDecoder.decode(""));
                notifyDownloadFailed(RewardVideoAdSource2.this, StringDecoder.decode(""));
                reloadOnDownloadFailure(RewardVideoAdSource2.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839478L) {
                    System.out.println(elapsed + "");
                }
            }
        }, false);
        // All configuration is applied before rewardVideoAd.load at the end; app sid and user id
        // come from SdkCore's global config.
        rewardVideoAd.setAppSid(SdkCore.getConfig().getBaiduAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(SdkCore.getConfig().getUserId());
        // Extra info is null when this source was created without a container.
        rewardVideoAd.setExtraInfo(adContainer != null ? adContainer.getExtraJson() : null);
        // Request parameters come from the base class builder and are built here, once per load.
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The static accessors from here on let the anonymous listener reach fields and base methods
     * through an explicit instance. Each tag getter returns logTag and each listener getter
     * returns the same callback field, whatever its name; this one feeds the log line in
     * onAdClick.
     */
    public static String getClickLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    /**
     * Used only as the null check in onAdClick; getClickListener supplies the object that is
     * called.
     */
    public static AdListener4 getClickNotifier(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Its result is cast to EventSink2 in the false branch of onRewardVerify.
     */
    public static AdListener4 getRewardFailHandler(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Feeds the first log line of onRewardVerify, the one carrying the verify flag.
     */
    public static String getRewardVerifyLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    /**
     * Null check for both branches of onRewardVerify.
     */
    public static AdListener4 getRewardListener(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Feeds the second log line of onRewardVerify, written only on the true branch.
     */
    public static String getRewardLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    public static String getDownloadFailLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    /**
     * Same body as reload: both call loadNext on the source; this one is used by
     * onVideoDownloadFailed, reload by onAdFailed.
     */
    public static void reloadOnDownloadFailure(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        source.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * The object that receives onAdClicked; getClickNotifier does the null check for it.
     */
    public static AdListener4 getClickListener(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Null check in playCompletion; getCompleteListener supplies the object that is called.
     */
    public static AdListener4 getCompleteNotifier(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Receives onVideoCompleted on the true branch of onRewardVerify.
     */
    public static AdListener4 getRewardCallback(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    public static String getLoadLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    public static String getShowLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    /**
     * Receives onAdLoaded after applyEncryptedPrice has run; getLoadedNotifier does the null
     * check.
     */
    public static AdListener4 getLoadedListener(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    public static AdListener4 getCompleteListener(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    public static String getFailLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    /**
     * Used only as the null check in onAdLoaded.
     */
    public static AdListener4 getLoadedNotifier(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    public static String getDownloadSuccessLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    /**
     * Receives onSkippedVideo; getSkipNotifier does the null check for it.
     */
    public static AdListener4 getSkipListener(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Same effect as notifyDownloadFailed: both pass the message to onLoadFailed; this one carries
     * the SDK's reason from onAdFailed.
     */
    public static void notifyLoadFailed(RewardVideoAdSource2 source, String message) {
        long startTime = System.currentTimeMillis();
        source.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

    }

    public static String getCloseLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    public static void reload(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        source.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

    }

    public static String getSkipLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    /**
     * First of the two objects notified in onAdClose; getClosedListener supplies the second.
     */
    public static AdListener4 getCloseHandler(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Reads the field at call time, so it returns null if load has not run; onAdLoaded calls it
     * twice, once per price value.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        RewardVideoAd ad = source.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return ad;
    }

    /**
     * Null check in onAdSkip.
     */
    public static AdListener4 getSkipNotifier(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Null check that guards both calls in onAdClose.
     */
    public static AdListener4 getCloseListener(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    public static AdListener4 getClosedListener(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    public static String getCompletionLogTag(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        String tag = source.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return tag;
    }

    /**
     * Used by onVideoDownloadFailed with a decoded message rather than an SDK reason.
     */
    public static void notifyDownloadFailed(RewardVideoAdSource2 source, String message) {
        long startTime = System.currentTimeMillis();
        source.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * The object notified in onAdShow; getShowListener does the null check.
     */
    public static AdListener4 getShowNotifier(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    public static AdListener4 getShowListener(RewardVideoAdSource2 source) {
        long startTime = System.currentTimeMillis();
        AdListener4 listener = source.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return listener;
    }

    /**
     * Returns the SDK ad object itself, not the inner object that loadAdObject reaches by
     * reflection; null before load.
     */
    @Override
    public Object getAd() {
        long startTime = System.currentTimeMillis();
        RewardVideoAd ad = this.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

        return ad;
    }

    /**
     * The activity argument is not passed on; show is called on the ad created in load, so load
     * must have run first or this throws NullPointerException.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        this.rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839479L) {
            System.out.println(elapsed + "");
        }

    }
}
