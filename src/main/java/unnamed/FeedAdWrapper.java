/*
 * Loads a single feed ad through the Ks SDK and shows it inside a host container.
 * onBidCompleteReport builds the request scene, sized to the container's width when that is known,
 * and hands the request to runWhenSdkReady. requestFeedAd then either moves on to the next loader
 * and reports failure, or stores the first returned ad, wires its interaction events to the shared
 * callback and reports it loaded. showAd later attaches the stored ad's view to the container, so
 * it has no effect before a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

public class FeedAdWrapper extends AdLoaderBase {

    private KsFeedAd feedAd;
    private KsFeedAd.AdInteractionListener adInteractionListener;

    public FeedAdWrapper(Context context, TimedComponent adScene, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback, AdContainer adContainer, String source) {
        super(context, adScene, positionConfigItem, adCallback, adContainer, source);
    }

    @Override
    public void onBidCompleteReport() {
        KsScene.Builder builder = buildScene();
        builder.adNum(1); // 广告加载数量
        if (adContainer != null && adContainer.getContainerView() != null) {
            int width = adContainer.getContainerView().getWidth();
            // A width of 0, as a view has before layout, is not passed on, and the scene's width
            // stays unset here.
            if (width != 0) {
                builder.width(width);
            }
        }
        // The builder is captured by the lambda and built only when the lambda runs, not at this
        // call.
        runWhenSdkReady(() -> requestFeedAd(builder));
    }

    @Override
    public boolean isBidAvailable() {
        // Always reports a bid as available, whatever the load state.
        return true;
    }

    /**
     * 请求信息流广告数据
     */
    private void requestFeedAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils2.error(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                // On an SDK error the next loader is tried first, and then this loader's failure
                // is reported with the code and the message joined into the reason.
                loadNext();
                onLoadFailed(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                LogUtils2.error(logTag, StringDecoder.decode(""));
                // A null or empty list, or a null first element, counts as a failure; only the
                // first ad is used, matching the adNum of 1 set in the scene.
                if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                    loadNext();
                    onLoadFailed(StringDecoder.decode(""));
                    return;
                }
                feedAd = adList.get(0);
                Map<String, Object> mediaExtraInfo = feedAd.getMediaExtraInfo();
                // The ad's media extras are applied before any callback fires.
                applyExtras(mediaExtraInfo);
                feedAd.setVideoSoundEnable(false);
                // The listener is kept in a field so that showAd can set it on the ad again each
                // time the view is added.
                adInteractionListener = new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogUtils2.info(logTag, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        LogUtils2.info(logTag, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onVideoPaused();
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        LogUtils2.info(logTag, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClosed();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {
                    }
                };
                feedAd.setAdInteractionListener(adInteractionListener);
                // onAdLoaded fires only after feedAd and its listener are set, so a showAd call
                // made from the callback finds a ready ad.
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Returns without effect until a load has stored feedAd, or when no activity is given.
        if (feedAd == null || activity == null) {
            return;
        }
        // The view is added only while it has no parent, so repeated showAd calls never add it
        // twice, and a view already attached elsewhere is left where it is.
        if (feedAd.getFeedView(activity).getParent() == null) {
            // 获取单个广告View
            if (adContainer != null && adContainer.getContainerView() != null) {
                LogUtils2.debug(logTag, StringDecoder.decode("") + getAdId());
                feedAd.setAdInteractionListener(adInteractionListener);
                adContainer.getContainerView().addView(feedAd.getFeedView(activity));
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field of the stored ad by reflection and casts its value to AdInfo; a failed
        // lookup or cast propagates to the caller.
        return (AdInfo) ReflectUtils.reflect(feedAd).field(StringDecoder.decode("")).get();
    }
}
