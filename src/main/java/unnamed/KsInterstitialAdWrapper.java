/*
 * Wraps a Ks SDK interstitial ad for the ad-loading base class. After the bid step, loading is
 * deferred until the SDK is ready, and then the first returned ad is kept. A failed or empty load
 * calls loadNext for the fallback source and then reports the failure. A successful load builds an
 * interaction listener that forwards selected SDK events to callback, then signals onAdLoaded.
 * After that, showAd can display the stored ad and getAdInfo can read its first AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class KsInterstitialAdWrapper extends AdLoaderBase {

    public String logTag = StringDecoder.decode("");
    /**
     * Built on each successful load and set on the ad then, and again in showAd before display.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;
    /**
     * Holds the first ad of the latest successful load; it stays null until a load succeeds, and
     * showAd does nothing while it is null.
     */
    private KsInterstitialAd interstitialAd;

    public KsInterstitialAdWrapper(Context context, TimedComponent adConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener4 adListener, AdContainer adExtras, String codeId) {
        super(context, adConfig, positionConfigItem, adListener, adExtras, codeId);
    }

    /**
     * Loading starts only here, and runWhenSdkReady holds the load back until the SDK can accept
     * requests.
     */
    @Override
    public void onBidCompleteReport() {
        Runnable runnable = () -> {
            loadAd();
        };
        runWhenSdkReady(runnable);
    }

    /**
     * Reports a bid as available regardless of whether an ad has loaded.
     */
    @Override
    public boolean isBidAvailable() {

        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {

        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {

        // Calling this before onAdLoaded, or with no activity, returns without showing anything.
        if (interstitialAd == null || activity == null) {
            return;
        }

        LogUtils2.debug(logTag, StringDecoder.decode("") + lossPriceFen);

        KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
        KsVideoPlayConfig config = builder.build();
        //设置监听器
        interstitialAd.setAdInteractionListener(interactionListener);
        // A soundMode of 0 leaves the SDK's default sound setting untouched; for example, 1 gives
        // setVideoSoundEnable(false) and 2 gives true.
        if (soundMode != 0) {
            //0 未设置，1 静音，其他值开启声音
            config.setVideoSoundEnable(soundMode != 1);
        }
        //展示插屏广告
        interstitialAd.showInterstitialAd(activity, config);
    }

    /**
     * Requests interstitial ads for the scene from buildScene; the outcome arrives later in
     * exactly one of the listener's load callbacks below.
     */
    private void loadAd() {
        //加载广告
        KsScene.Builder builder = buildScene();
        KsAdSDK.getLoadManager().loadInterstitialAd(builder.build(), new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                // The error code and message are logged, and the same pair, joined, is the failure
                // reason.
                LogUtils2.error(logTag, logTag + StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                //走打底
                loadNext();
                // Runs after loadNext, so the fallback request is already under way when the
                // failure is reported.
                onLoadFailed(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onRequestResult(int requestCode) {

                LogUtils2.info(logTag, logTag + StringDecoder.decode("") + requestCode);

            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> adList) {

                LogUtils2.info(logTag, logTag + StringDecoder.decode("") + adList);
                // A null or empty list is handled like an error, through the same
                // fallback-then-failure path.
                if (adList == null || adList.size() == 0) {
                    //走打底
                    loadNext();
                    onLoadFailed(StringDecoder.decode(""));
                    return;
                }
                // Only the first ad is kept; any further ads in the list are dropped.
                interstitialAd = adList.get(0);
                applyExtras(interstitialAd.getMediaExtraInfo());

                // Every SDK event is logged, but only click, show, page dismiss and skip reach
                // callback, each guarded against a null callback.
                interactionListener = new KsInterstitialAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked() {
                        LogUtils2.info(logTag, logTag + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        LogUtils2.info(logTag, logTag + StringDecoder.decode(""));
                    }

                    @Override
                    public void onAdShow() {
                        LogUtils2.info(logTag, logTag + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onVideoPaused();
                        }
                    }

                    // The close seen by callback comes from this page dismiss, while onAdClosed
                    // above is only logged.
                    @Override
                    public void onPageDismiss() {
                        LogUtils2.info(logTag, logTag + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        LogUtils2.info(logTag, logTag + StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        LogUtils2.info(logTag, logTag + StringDecoder.decode(""));
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        LogUtils2.info(logTag, logTag + StringDecoder.decode("") + i + StringDecoder.decode("") + i1);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        LogUtils2.info(logTag, logTag + StringDecoder.decode(""));
                    }
                };

                //设置交互监听器
                interstitialAd.setAdInteractionListener(interactionListener);
                // Fires after the ad and listener are both stored, so a showAd call made from here
                // finds them set.
                if (callback != null) {
                    callback.onAdLoaded();
                }

            }

        });
    }

    /**
     * Reads a field of the SDK ad object by reflection and casts it to AdTemplate to return its
     * first AdInfo. The result is null if the field is null or the list is empty, and reflection
     * failures propagate to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        Object o = null;
        Object templateObject = ReflectUtils.reflect(interstitialAd).field(StringDecoder.decode("")).get();
        if(templateObject != null){
            AdTemplate template = (AdTemplate) templateObject;
            if(template.adInfoList.size() > 0){
                AdInfo adInfo = template.adInfoList.get(0);
                o = adInfo;
            }
        }
        return o;
    }
}
