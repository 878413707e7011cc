/*
 * Loads a draw-style ad through the KsAdSDK load manager once the bid completes, keeps the first
 * ad returned, and forwards its click and impression events to the shared callback. When the load
 * fails or returns nothing usable, the next loader is started and the failure is reported. The
 * loaded ad and its listener are stored in fields, so onBidCompleteReport must finish loading
 * before getAdInfo or showAd can use the ad; until then drawAd is null and showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class DrawAdLoader extends AdLoaderBase {

    private KsDrawAd.AdInteractionListener adInteractionListener;
    private KsDrawAd drawAd;

    public DrawAdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback3, AdContainer adContainer, String positionId) {
        super(context, timedComponent, positionConfigItem, adCallback3, adContainer, positionId);
    }

    @Override
    public boolean isBidAvailable() {
        // The bid is reported as available with no condition checked.
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // the ad template is read by reflection from a field of the loaded draw ad
        AdTemplate template = (AdTemplate) ReflectUtils.reflect(drawAd).field(StringDecoder.decode("")).get();
        // Yields the first entry of the template's adInfoList, or null when the template is
        // missing or the list is empty.
        return template != null && template.adInfoList.size() > 0 ? template.adInfoList.get(0) : null;
    }

    @Override
    public void onBidCompleteReport() {
        // The load is handed to runWhenSdkReady instead of running at once.
        runWhenSdkReady(() -> loadDrawAd2());
    }

    private void loadDrawAd2() {
        // The request is built from buildScene(), and the result arrives in the listener below.
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils2.error(logTag, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                /** 加载失败 */
                loadNext();
                // The failure reason joins the error code i and the message s into one string.
                onLoadFailed(i + StringDecoder.decode("") + s);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                LogUtils2.error(logTag, StringDecoder.decode(""));
                // Only the first ad is kept; a null list, an empty list or a null first element is
                // treated as a failed load.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    drawAd = list.get(0);
                    // The ad's media extra info goes to applyExtras before onAdLoaded is sent to
                    // the callback.
                    applyExtras(drawAd.getMediaExtraInfo());
                    // The listener is kept in a field so that showAd can attach it again before
                    // adding the view.
                    adInteractionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            LogUtils2.info(logTag, StringDecoder.decode(""));
                            if (callback != null) callback.onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils2.info(logTag, StringDecoder.decode(""));
                            if (callback != null) callback.onAdImpression();
                        }

                        // The video playback events are only logged and are not forwarded to the
                        // callback.
                        @Override
                        public void onVideoPlayStart() {
                            LogUtils2.info(logTag, StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            LogUtils2.info(logTag, StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            LogUtils2.info(logTag, StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            LogUtils2.info(logTag, StringDecoder.decode(""));
                        }

                        @Override
                        public void onVideoPlayError() {
                            LogUtils2.info(logTag, StringDecoder.decode(""));
                        }
                    };
                    drawAd.setAdInteractionListener(adInteractionListener);
                    // onAdLoaded is sent only after the interaction listener is set, so later
                    // clicks and impressions reach the callback.
                    if (callback != null) callback.onAdLoaded();
                } else {
                    /** 加载失败 */
                    loadNext();
                    onLoadFailed(StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // The view is added only when it has no parent, because Android's addView throws for a
        // view that is already attached. For example, a second showAd call finds the view's parent
        // is the container and does nothing.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null && adContainer != null && adContainer.getContainerView() != null) {
            // The debug log includes lossPriceFen.
            LogUtils2.debug(logTag, StringDecoder.decode("") + lossPriceFen);
            drawAd.setAdInteractionListener(adInteractionListener);
            adContainer.getContainerView().addView(drawAd.getDrawView(activity));
        }
    }


}
