/*
 * Wraps a Baidu full-screen video ad so it can run as an AdBiddingLoader. load() builds a
 * FullScreenVideoAd with an anonymous listener, sets its request parameters and app sid, and
 * starts the request. Each SDK callback reads this instance's logTag and callback fields through
 * the static accessors below, logs the event, and forwards it to the callback when one is set.
 * Both load failures and video download failures report through onLoadFailed and then move on with
 * loadNext. The price is applied, and the callback told the ad loaded, only after the video has
 * downloaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullScreenVideoSource extends AdBiddingLoader {

    /**
     * Stays null until load() runs, and each call to load() replaces it with a new ad object.
     */
    private FullScreenVideoAd fullScreenAd;

    public FullScreenVideoSource(Context mContext, TimedComponent mStrategy, PositionConfigBean.PositionConfigItem mPositionConfigItem, AdListener4 mLoadCallback, AdContainer container, String mAdId) {
        super(mContext, mStrategy, mPositionConfigItem, mLoadCallback, container, mAdId);
    }

    @Override
    public Object getAd() {
        // Returns null if load() has not run yet.
        return fullScreenAd;
    }

    @Override
    public void load() {
        // The anonymous listener refers back to this loader through FullScreenVideoSource.this, so
        // every callback acts on the fields of the instance that started the load.
        fullScreenAd = new FullScreenVideoAd(context, getAdId(), new FullScreenVideoAd.FullScreenVideoAdListener() {
            //广告点击
            @Override
            public void onAdClick() {
                LogUtils2.info(getClickTag(FullScreenVideoSource.this), StringCodec.decode(""));
                // The check and the call both read the same callback field, so the check only
                // skips the forward when no callback was given.
                if (getClickCheck(FullScreenVideoSource.this) != null) {
                    getClickListener(FullScreenVideoSource.this).onAdClicked();
                }
            }

            //广告关闭
            @Override
            public void onAdClose(float v) {
                LogUtils2.info(getCloseTag(FullScreenVideoSource.this), StringCodec.decode(""));
                // When no callback is set, the close event is only logged.
                if (getCloseHandler(FullScreenVideoSource.this) != null) {
                    getCloseListener(FullScreenVideoSource.this).onAdClosed();
                }
            }

            //广告加载失败
            @Override
            public void onAdFailed(String s) {
                LogUtils2.error(getFailTag(FullScreenVideoSource.this), StringCodec.decode("") + s);
                // The failure is reported before loadNext runs, so the base records this failure
                // before the next load begins.
                handleAdFailed(FullScreenVideoSource.this, s);
                reloadAd(FullScreenVideoSource.this);
            }

            //广告加载成功
            @Override
            public void onAdLoaded() {
                // Nothing is forwarded here. The callback's onAdLoaded fires only in
                // onVideoDownloadSuccess, once the video itself is ready.
                LogUtils2.info(getLoadedTag(FullScreenVideoSource.this), StringCodec.decode(""));
            }

            //广告曝光
            @Override
            public void onAdShow() {
                LogUtils2.info(getShowTag(FullScreenVideoSource.this), StringCodec.decode(""));
                // Both accessors return the same callback field, so the null check covers the call
                // on the next line.
                if (getShowListener(FullScreenVideoSource.this) != null) {
                    getShowHandler(FullScreenVideoSource.this).onVideoPaused();
                }
            }

            //跳过视频
            @Override
            public void onAdSkip(float v) {
                LogUtils2.info(getSkipTag(FullScreenVideoSource.this), StringCodec.decode(""));
                // When no callback is set, the skip event is only logged.
                if (getSkipListener(FullScreenVideoSource.this) != null) {
                    getSkipListenerHandler(FullScreenVideoSource.this).onSkippedVideo();
                }
            }

            //视频下载失败
            @Override
            public void onVideoDownloadFailed() {
                LogUtils2.error(getVideoFailTag(FullScreenVideoSource.this), StringCodec.decode(""));
                // This path ends the same way as onAdFailed: onLoadFailed, then loadNext.
                handleFailure(FullScreenVideoSource.this, StringCodec.decode(""));
                reloadAdAfterDownloadFail(FullScreenVideoSource.this);
            }

            //视频下载成功
            @Override
            public void onVideoDownloadSuccess() {
                LogUtils2.info(getDownloadSuccessTag(FullScreenVideoSource.this), StringCodec.decode(""));
                // Reads the price and level from the ad object after the download. It applies them
                // before onAdLoaded is forwarded, so the price is already set when the callback
                // runs.
                applyEncryptedPrice(getFullScreenAd(FullScreenVideoSource.this).getPECPM(),
                        getFullScreenAd(FullScreenVideoSource.this).getECPMLevel());
                if (getLoadedCheck(FullScreenVideoSource.this) != null) {
                    getLoadListener(FullScreenVideoSource.this).onAdLoaded();
                }
            }

            @Override
            public void playCompletion() {
                LogUtils2.info(getVideoTag(FullScreenVideoSource.this), StringCodec.decode(""));
                // The callback is told only when playback completes. A skipped video goes through
                // onAdSkip instead.
                if (getCompletionCheck(FullScreenVideoSource.this) != null) {
                    getCompletionListener(FullScreenVideoSource.this).onAdImpression();
                }
            }
        }, false);

        // Request parameters and the app sid must be set before load(), because they are part of
        // the request that load() sends.
        fullScreenAd.setRequestParameters(buildRequestParameters().build());
        fullScreenAd.setAppSid(SdkCore.getConfig().getSdkName());
        fullScreenAd.load();
    }

    @Override
    public boolean isBiddingEnabled() {
        // Only defers to the base class; bidding behaviour is unchanged.
        return super.isBiddingEnabled();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Tells the base class which kind of ad this loader serves.
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        // fullScreenAd is null until load() has run, so calling this first throws a
        // NullPointerException.
        fullScreenAd.show();
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // Walks two levels of fields by reflection: first one field of the SDK ad object, then one
        // field of the value found there. A missing field surfaces as an exception, which is why
        // the method declares Throwable.
        Object obj = ReflectUtils.reflect(fullScreenAd)
                .field(StringCodec.decode("")).get();
        Object obj2 = ReflectUtils.reflect(obj)
                .field(StringCodec.decode("")).get();
        return obj2;
    }

    /**
     * This and the accessors below each return a single field of the given instance unchanged.
     * Those that return a String give logTag, and those that return AdListener4 give the shared
     * callback.
     */
    public static String getClickTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    public static AdListener4 getClickListener(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    /**
     * Returns the same callback as getCloseListener, and onAdClose uses it only as the null check.
     */
    public static AdListener4 getCloseHandler(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static String getCloseTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    public static AdListener4 getCloseListener(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static String getFailTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    public static void handleAdFailed(FullScreenVideoSource fullScreenVideoSource, String str) {
        // Hands the SDK's error text straight to the base class's failure handling.
        fullScreenVideoSource.onLoadFailed(str);
    }

    public static void reloadAd(FullScreenVideoSource fullScreenVideoSource) {
        // Called right after a failure has been reported, so the base class can go on to the next
        // load.
        fullScreenVideoSource.loadNext();
    }

    public static String getLoadedTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    public static String getShowTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    /**
     * Returns the same callback as getShowHandler.
     */
    public static AdListener4 getShowListener(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static AdListener4 getShowHandler(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static String getSkipTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    /**
     * Returns the same callback as getSkipListenerHandler.
     */
    public static AdListener4 getSkipListener(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static AdListener4 getSkipListenerHandler(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static String getVideoFailTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    /**
     * Same as handleAdFailed. It is used for video download failures, which are reported the same
     * way as load failures.
     */
    public static void handleFailure(FullScreenVideoSource fullScreenVideoSource, String str) {
        fullScreenVideoSource.onLoadFailed(str);
    }

    /**
     * Same as reloadAd, and it runs after handleFailure in the download-failure path.
     */
    public static void reloadAdAfterDownloadFail(FullScreenVideoSource fullScreenVideoSource) {
        fullScreenVideoSource.loadNext();
    }

    public static String getDownloadSuccessTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    /**
     * Returns null before load(). It is only called from onVideoDownloadSuccess, after load() has
     * assigned the field.
     */
    public static FullScreenVideoAd getFullScreenAd(FullScreenVideoSource fullScreenVideoSource) {
        FullScreenVideoAd fullScreenVideoAd = fullScreenVideoSource.fullScreenAd;
        return fullScreenVideoAd;
    }

    /**
     * Returns the same callback as getLoadListener.
     */
    public static AdListener4 getLoadedCheck(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static AdListener4 getLoadListener(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static String getVideoTag(FullScreenVideoSource fullScreenVideoSource) {
        String str = fullScreenVideoSource.logTag;
        return str;
    }

    /**
     * Returns the same callback as getCompletionListener.
     */
    public static AdListener4 getCompletionCheck(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    public static AdListener4 getCompletionListener(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

    /**
     * Returns the same callback as getClickListener. onAdClick uses it as the null check before
     * forwarding the click.
     */
    public static AdListener4 getClickCheck(FullScreenVideoSource fullScreenVideoSource) {
        AdListener4 adListener4 = fullScreenVideoSource.callback;
        return adListener4;
    }

}
