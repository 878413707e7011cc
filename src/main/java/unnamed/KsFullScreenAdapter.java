/*
 * Connects a full-screen video ad from the KsAdSDK load manager to the AdLoaderBase flow. After
 * bidding, onBidCompleteReport hands the load to runWhenSdkReady. A successful load keeps the
 * first returned ad and reports onAdLoaded, while an error or an empty result calls loadNext and
 * then onLoadFailed. showAd only works after a successful load: it attaches a listener that
 * forwards SDK events to callback and then shows the video. getAdInfo reads the held ad's template
 * by reflection and returns its first AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenAdapter extends AdLoaderBase {
    /**
     * Holds the first ad from the latest successful load and stays null until then. Both showAd
     * and getAdInfo read it.
     */
    private KsFullScreenVideoAd ad;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenAdapter(final Context context, final TimedComponent TimedComponent, final PositionConfigBean.PositionConfigItem positionConfigItem, final AdListener4 adCallback3, final AdContainer adContainer, final String tag) {
        super(context, TimedComponent, positionConfigItem, adCallback3, adContainer, tag);
    }

    @Override
    public Object getAdInfo() throws Throwable {

        AdInfo   adInfo       = null;
        // The field name comes from StringDecoder. A null template makes the method return null.
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(this.ad).field(StringDecoder.decode("")).get();
        // Only the first AdInfo is used, and an empty list leaves the result null.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    @Override
    public boolean isBidAvailable() {
        // Always returns true, whether or not an ad has been loaded.
        return true;
    }

    @Override
    public void onBidCompleteReport() {
        // The load is started only from here, and it runs through runWhenSdkReady rather than
        // being called directly.
        this.runWhenSdkReady(() -> loadFullScreenAd());
    }

    private void loadFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils2.error(logTag, StringDecoder.decode("") + code
                        + StringDecoder.decode("") + msg);
                // loadNext runs before onLoadFailed, the same order as in the empty-result branch.
                // The failure text is the code and message joined by a decoded string.
                loadNext();
                onLoadFailed(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                LogUtils2.error(logTag, StringDecoder.decode(""));
                // The result is accepted only when the list exists, is non-empty and has a
                // non-null first element. Any further ads in the list are ignored.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    ad = list.get(0);
                    // The media extra info goes to applyExtras before onAdLoaded fires, so it is
                    // in place by the time the load is reported.
                    applyExtras(ad.getMediaExtraInfo());
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                } else {
                    loadNext();
                    onLoadFailed(StringDecoder.decode(""));
                }

            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            }
        });
    }

    @Override
    public void showAd(final Activity activity) {
        // If the ad is missing or disabled, or the activity is null, nothing is shown and no
        // callback fires.
        if (this.ad != null && this.ad.isAdEnable() && activity != null) {
            final KsVideoPlayConfig videoPlayConfig =
                    new KsVideoPlayConfig.Builder().showLandscape(false).build();
            LogUtils2.debug(logTag, StringDecoder.decode("") + price);
            // The listener is set on each showAd call before the ad is shown, so events from this
            // showing reach callback.
            this.ad.setFullScreenVideoAdInteractionListener(
                    new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode(""));
                            if (callback != null) {
                                callback.onAdClicked();
                            }

                        }

                        @Override
                        public void onPageDismiss() {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode(""));
                            if (callback != null) {
                                callback.onVideoStarted();
                                callback.onAdClosed();
                            }

                        }

                        @Override
                        public void onSkippedVideo() {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode(""));
                            if (callback != null) {
                                callback.onSkippedVideo();
                            }

                        }

                        @Override
                        public void onVideoPlayEnd() {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode(""));
                            if (callback != null) {
                                callback.onAdImpression();
                            }

                        }

                        @Override
                        public void onVideoPlayError(int what, int extra) {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode("") + what
                                            + StringDecoder.decode("") + extra);
                        }

                        @Override
                        public void onVideoPlayStart() {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode(""));
                            if (callback != null) {
                                callback.onVideoPaused();
                            }

                        }
                    });
            // Showing comes last, so the listener is already attached when playback events begin.
            this.ad.showFullScreenVideoAd(activity, videoPlayConfig);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    // Looks up a declared field in the class or any of its superclasses.
    private Field findField(final Class<?> clazz, final String name) throws Throwable {
        // Walks from clazz up the superclass chain and returns the first declared field with that
        // name. getDeclaredField also finds private fields, but fields declared only on interfaces
        // are never searched.
        Class<?> superclass = clazz;
        while (superclass != null) {
            try {
                return superclass.getDeclaredField(name);
            } catch (NoSuchFieldException ex) {
                superclass = superclass.getSuperclass();
                continue;
            }
        }
        // This is reached only when the walk passes the top of the hierarchy, where getSuperclass
        // returns null, without finding a match.
        throw new NoSuchFieldException(StringDecoder.decode("") + name +
                StringDecoder.decode("") + clazz.getName());
    }
}
