/*
 * Wraps a full-screen video ad from the TTAdSdk library so it can run through the bidding ad base
 * class. getBidId asks the SDK for a bidding token, and onBidCompleteReport then loads the ad. On
 * success the load callback stores the ad and an interaction listener in this instance, then
 * notifies the shared AdListener4. On failure it moves to the next load. showAd can display the ad
 * only after that callback has filled both fields. The static accessors at the end let the
 * anonymous listeners read and write this instance's fields and inherited members.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

@Deprecated
public class FullScreenVideoAdapter extends BaseBiddingAd {


    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter(Context context, TimedComponent advertDownloadButton, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback, AdContainer adContainer, String spi) {
        super(context, advertDownloadButton, positionConfigItem, adCallback, adContainer, spi);
    }

    //投放token
    @Override
    public String getBidId() {
        // Builds a fresh slot from buildAdSlot on every call and returns the SDK token for it; the
        // extra arguments go to the SDK unchanged.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public void onBidCompleteReport() {
        // Loads with a second, separately built slot; every outcome arrives asynchronously through
        // this anonymous listener.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Logs the SDK error code and message together with the adapter's toString and
                // logTag.
                LogUtils2.error(getLogTagError(FullScreenVideoAdapter.this), toString() + StringDecoder.decode("") + getErrorAdTypeTag(FullScreenVideoAdapter.this) + StringDecoder.decode("") + getErrorLoadTag(FullScreenVideoAdapter.this) + StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                // The next load is requested before the failure text is recorded. For example,
                // code 20001 with message "no fill" first triggers loadNext and then passes
                // "20001" + decoded separator + "no fill" to onLoadFailed.
                notifyLoadFailed(FullScreenVideoAdapter.this);
                setErrorMessage(FullScreenVideoAdapter.this, i + StringDecoder.decode("") + s);
            }

            @Override
            public void onFullScreenVideoCached() {
                // The no-argument cache callback only logs; the overload that receives the ad
                // below does nothing.
                LogUtils2.info(getLogTagCached(FullScreenVideoAdapter.this), toString() + StringDecoder.decode(""));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils2.info(getLogTagLoad(FullScreenVideoAdapter.this), toString() + StringDecoder.decode("") + getAdTypeTag(FullScreenVideoAdapter.this) + StringDecoder.decode("") + getLoadTag(FullScreenVideoAdapter.this));
                // The ad must be stored first, because the lines below reach it through
                // getFullScreenVideoAdField. Without this step they would dereference null.
                setFullScreenVideoAd(FullScreenVideoAdapter.this, ttFullScreenVideoAd);
                FullScreenVideoAdapter adapter = FullScreenVideoAdapter.this;
                // Passes the SDK's media extra info for this ad to the inherited applyMapParams.
                adapter.applyMapParams(getFullScreenVideoAdField(adapter).getMediaExtraInfo());

                // Download events for this ad are reported through an AdDownloadListener bound to
                // this adapter.
                getFullScreenVideoAdField(FullScreenVideoAdapter.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));
                // The listener is kept in a field as well as attached below, so that showAd can
                // attach it again just before display.
                setInteractionListener(FullScreenVideoAdapter.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils2.info(getLogTagShow(FullScreenVideoAdapter.this), StringDecoder.decode("") + getShowTag(FullScreenVideoAdapter.this) + StringDecoder.decode("") + getShowSuffix(FullScreenVideoAdapter.this));

                        // Every callback in this listener is guarded by a null check on the same
                        // callback field, so the listener works when no AdListener4 was supplied.
                        if (getShowCallbackHolder(FullScreenVideoAdapter.this) != null) {
                            getShowCallbackTarget(FullScreenVideoAdapter.this).onVideoPaused();
                        }
                        // The show is recorded even without a callback. The extra JSON comes from
                        // the ad container, or an empty string when no container is set.
                        AdCacheManager.getInstance(getApplicationForShow(FullScreenVideoAdapter.this)).recordShow(getShowCallbackField(FullScreenVideoAdapter.this) != null ? getShowCallback(FullScreenVideoAdapter.this).getExtraJson() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils2.info(getLogTagClick(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        if (getClickCallbackHolder(FullScreenVideoAdapter.this) != null) {
                            getClickCallback(FullScreenVideoAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils2.info(getLogTagCloseAd(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        //关闭按钮
                        if (getCallbackForClose(FullScreenVideoAdapter.this) != null) {
                            getCallbackForAdClose(FullScreenVideoAdapter.this).onVideoStarted();
                            getCloseCallback(FullScreenVideoAdapter.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils2.info(getLogTagVideoComplete(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        // Completion is reported to the callback as onAdImpression. AdCacheManager
                        // records the completion whether or not a callback exists.
                        if (getCompleteCallbackHolder(FullScreenVideoAdapter.this) != null) {
                            getCallbackForComplete(FullScreenVideoAdapter.this).onAdImpression();
                        }

                        AdCacheManager.getInstance(getApplicationForVideo(FullScreenVideoAdapter.this)).recordVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils2.info(getLogTagSkip(FullScreenVideoAdapter.this), StringDecoder.decode(""));
                        //跳过了视频
                        if (getSkipCallbackHolder(FullScreenVideoAdapter.this) != null) {
                            getSkipCallback(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                    }
                });
                getFullScreenVideoAdField(FullScreenVideoAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdapter.this));
                // onAdLoaded fires only after the ad, download listener and interaction listener
                // are all in place. A caller that calls showAd straight from this callback
                // therefore finds both fields set.
                if (getLoadCallbackHolder(FullScreenVideoAdapter.this) != null) {
                    getLoadCallback(FullScreenVideoAdapter.this).onAdLoaded();
                }
            }
        });
    }




    /**
     * Hands the stored ad to callPluginMethod. The ad is null until a load succeeds, and any
     * Throwable from the call propagates.
     */
    public JSONObject createJsonObject() throws Throwable {
        return callPluginMethod(fullScreenVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing, and notifies no one, if no ad has loaded yet or the activity is null.
        if (fullScreenVideoAd != null) {
            if (activity != null) {
                // Attaches the stored listener again before showing, so that callbacks during
                // display reach this adapter.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                fullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        }
    }

    @Override
    public boolean isReady() {
        // Reports ready without checking whether an ad has loaded; showAd makes its own null
        // check.
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {

        return createJsonObject();
    }

    /**
     * Every log-tag getter in this block returns the same inherited logTag field, whatever its
     * name suggests.
     */
    public static String getLogTagLoad(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static String getLogTagClick(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static String getLogTagVideoComplete(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Both container getters return the inherited adContainer, which onAdShow reads for the extra
     * JSON.
     */
    public static AdContainer getShowCallbackField(FullScreenVideoAdapter adapter) {
        return adapter.adContainer;
    }

    /**
     * Every callback getter here returns the same inherited callback field, so the null checks and
     * calls in the listener all target one object.
     */
    public static AdListener4 getSkipCallbackHolder(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    /**
     * A load failure is handled by delegating to the inherited loadNext.
     */
    public static void notifyLoadFailed(FullScreenVideoAdapter adapter) {
        adapter.loadNext();
    }

    public static String getErrorAdTypeTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Stores the listener on the adapter and returns it unchanged.
     */
    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdapter adapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        adapter.interactionListener = listener;
        return listener;
    }

    public static String getLoadTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getLoadCallbackHolder(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static AdListener4 getLoadCallback(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static AdContainer getShowCallback(FullScreenVideoAdapter adapter) {
        return adapter.adContainer;
    }

    public static AdListener4 getSkipCallback(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static String getAdTypeTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Ignores the adapter argument and returns the application held by SdkCore.
     */
    public static Application getApplicationForShow(FullScreenVideoAdapter adapter) {
        return SdkCore.getApplication();
    }

    public static AdListener4 getCloseCallback(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdapter adapter) {
        return adapter.interactionListener;
    }

    public static AdListener4 getCompleteCallbackHolder(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static AdListener4 getShowCallbackHolder(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static String getShowTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static String getShowSuffix(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static String getLogTagError(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Returns null until the load callback has stored an ad.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAdField(FullScreenVideoAdapter adapter) {
        return adapter.fullScreenVideoAd;
    }

    public static AdListener4 getCallbackForClose(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static String getLogTagCloseAd(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static String getErrorLoadTag(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Forwards the combined code-and-message text to the inherited onLoadFailed.
     */
    public static void setErrorMessage(FullScreenVideoAdapter adapter, String message) {
        adapter.onLoadFailed(message);
    }

    public static String getLogTagShow(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Like getApplicationForShow, ignores the adapter and returns the SdkCore application.
     */
    public static Application getApplicationForVideo(FullScreenVideoAdapter adapter) {
        return SdkCore.getApplication();
    }

    public static AdListener4 getCallbackForAdClose(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static AdListener4 getClickCallbackHolder(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static AdListener4 getShowCallbackTarget(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    public static String getLogTagCached(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static String getLogTagSkip(FullScreenVideoAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener4 getCallbackForComplete(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }

    /**
     * Replaces any previously stored ad, so a second successful load overwrites the first.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.fullScreenVideoAd = ad;
        return ad;
    }

    /**
     * Returns the same callback field used by the click null check in onAdVideoBarClick.
     */
    public static AdListener4 getClickCallback(FullScreenVideoAdapter adapter) {
        return adapter.callback;
    }


}
