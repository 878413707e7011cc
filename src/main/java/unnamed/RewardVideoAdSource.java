/*
 * Wraps the ad SDK's RewardVideoAd as one bidding ad source. load() builds the ad with a listener,
 * sets the app id, user id, extra info and request parameters, and then starts the request. Each
 * SDK callback logs against positionId and forwards to the shared AdListener4 callback. The caller
 * only hears onAdLoaded after the video has downloaded, and the price is applied for bidding at
 * that same point. A load or download failure is reported through onLoadFailed, and then loadNext
 * passes the position on to the next source. showAd, getAd and loadAdObject all read the ad that
 * load() built, so load() must run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 激励视频广告源实现
 */
public class RewardVideoAdSource extends AdBiddingLoader {

    /**
     * Assigned only in load(), so it stays null until load() has been called; every reader of the
     * ad depends on that.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdSource(Context context, TimedComponent parent, PositionConfigBean.PositionConfigItem mItemBean, AdListener4 listener, AdContainer adContainer, String loadAdId) {
        super(context, parent, mItemBean, listener, adContainer, loadAdId);
    }

    @Override
    public Object getAd() {
        return rewardVideoAd;
    }

    @Override
    public void load() {
        // Each call replaces any earlier ad object with a new one that has its own listener. The
        // trailing false is passed to the SDK constructor unchanged.
        rewardVideoAd = new RewardVideoAd(context, getAdId(), new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                LogUtils2.info(getShowPositionId(RewardVideoAdSource.this), StringDecoder.decode(""));
                // The check accessor and the forwarding accessor both return the same callback
                // field, so the null check guards the call after it; the other callbacks follow
                // the same pattern.
                if (getShowListenerCheck(RewardVideoAdSource.this) != null) {
                    getShowListener(RewardVideoAdSource.this).onVideoPaused();
                }
            }

            @Override
            public void onAdClick() {
                LogUtils2.info(getClickPositionId(RewardVideoAdSource.this), StringDecoder.decode(""));
                if (getClickListenerCheck(RewardVideoAdSource.this) != null) {
                    getClickListener(RewardVideoAdSource.this).onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                LogUtils2.info(getClosePositionId(RewardVideoAdSource.this), StringDecoder.decode(""));
                if (getCloseListenerCheck(RewardVideoAdSource.this) != null) {
                    getAdListener(RewardVideoAdSource.this).onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String message) {
                // The SDK's message is appended to the logged text and is also passed unchanged to
                // onLoadFailed.
                LogUtils2.error(getFailPositionId(RewardVideoAdSource.this), StringDecoder.decode("") + message);
                // The failure is recorded for this source first; only after that does loadNext
                // hand the position to the next source.
                reportLoadError(RewardVideoAdSource.this, message);
                nextAdSource(RewardVideoAdSource.this);
            }

            @Override
            public void onAdLoaded() {
                // Only logs here. The caller learns of the load from onVideoDownloadSuccess
                // instead, so if the video never downloads, this source never reports onAdLoaded.
                LogUtils2.info(getLoadPositionId(RewardVideoAdSource.this), StringDecoder.decode(""));
            }

            @Override
            public void onAdSkip(float v) {
                LogUtils2.info(getSkipPositionId(RewardVideoAdSource.this), StringDecoder.decode(""));
                if (getSkipListenerCheck(RewardVideoAdSource.this) != null) {
                    getSkipListener(RewardVideoAdSource.this).onSkippedVideo();
                }
            }

            @Override
            public void playCompletion() {
                LogUtils2.info(getPlayPositionId(RewardVideoAdSource.this), StringDecoder.decode(""));
                if (getPlayListenerCheck(RewardVideoAdSource.this) != null) {
                    getPlayListener(RewardVideoAdSource.this).onAdImpression();
                }
            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils2.info(getDownloadPositionId(RewardVideoAdSource.this), StringDecoder.decode(""));
                // The price and price level are read from the ad once its video is downloaded and
                // are passed to applyEncryptedPrice before onAdLoaded fires, so the price is
                // already set when the load is reported.
                applyEncryptedPrice(getRewardVideoAd(RewardVideoAdSource.this).getPECPM(), getRewardVideoAd(RewardVideoAdSource.this).getECPMLevel());
                if (getLoadListenerCheck(RewardVideoAdSource.this) != null) {
                    getAdLoadedListener(RewardVideoAdSource.this).onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // A download failure takes the same route as a load failure: it is logged,
                // reported through onLoadFailed, and then loadNext is called.
                LogUtils2.error(getDownloadFailPositionId(RewardVideoAdSource.this), StringDecoder.decode(""));
                reportDownloadError(RewardVideoAdSource.this, StringDecoder.decode(""));
                fallbackAfterDownloadFailure(RewardVideoAdSource.this);
            }

        }, false);
        // The app sid comes from the SDK name in the global config, and the user id below comes
        // from the same config.
        rewardVideoAd.setAppSid(SdkCore.getConfig().getSdkName());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);

        rewardVideoAd.setUserId(SdkCore.getConfig().getUserId());
        // 添加自定义激励回调数据
        rewardVideoAd.setExtraInfo(adContainer != null ? adContainer.getExtraJson() : null);
        // 设置请求参数
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // Nothing is returned here; every result comes back through the listener callbacks set up
        // above.
        rewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // Shows the ad built by load(); the activity argument is not used.
        rewardVideoAd.show();
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // Uses reflection twice: first it reads a field of the SDK ad, then a field of the object
        // it got. Either lookup can throw, which is why the method declares Throwable.
        Object obj = ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get();
        return ReflectUtils.reflect(obj).field(StringDecoder.decode("")).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean isBiddingEnabled() {
        // Keeps the base class's bidding decision unchanged.
        return super.isBiddingEnabled();
    }

    /**
     * Each static accessor from here on reads one field (callback, positionId or rewardVideoAd) or
     * calls one method (loadNext or onLoadFailed) on the given instance; the listener in load()
     * calls them with RewardVideoAdSource.this.
     */
    public static AdListener4 getLoadListenerCheck(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static AdListener4 getClickListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static String getDownloadFailPositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    /**
     * Does the same as nextAdSource: both call loadNext.
     */
    public static void fallbackAfterDownloadFailure(RewardVideoAdSource rewardVideoAdSource) {
        rewardVideoAdSource.loadNext();
    }

    public static String getDownloadPositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    public static String getPlayPositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    public static void nextAdSource(RewardVideoAdSource rewardVideoAdSource) {
        rewardVideoAdSource.loadNext();
    }

    public static AdListener4 getAdLoadedListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static String getLoadPositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    public static String getSkipPositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    public static String getFailPositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    public static AdListener4 getAdListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static AdListener4 getSkipListenerCheck(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static String getClickPositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    public static AdListener4 getPlayListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static AdListener4 getShowListenerCheck(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static AdListener4 getPlayListenerCheck(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static AdListener4 getClickListenerCheck(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static String getShowPositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    public static AdListener4 getSkipListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    /**
     * reportLoadError and reportDownloadError both pass the message to onLoadFailed unchanged.
     */
    public static void reportLoadError(RewardVideoAdSource RewardVideo, String message) {
        RewardVideo.onLoadFailed(message);
    }

    public static void reportDownloadError(RewardVideoAdSource RewardVideo, String message) {
        RewardVideo.onLoadFailed(message);
    }

    public static AdListener4 getCloseListenerCheck(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    public static String getClosePositionId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.positionId;
    }

    public static AdListener4 getShowListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.callback;
    }

    /**
     * Used by onVideoDownloadSuccess to read the price data of the current ad.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.rewardVideoAd;
    }
}
