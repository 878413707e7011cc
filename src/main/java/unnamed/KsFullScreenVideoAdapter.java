/*
 * Loads a full-screen video ad through KsAdSDK once bidding completes, then shows it in an
 * activity and forwards its playback events to the shared callback. onBidCompleteReport defers
 * loading until the SDK is ready. A successful load stores the first returned ad in
 * fullScreenVideoAd, applies its media extras and eCPM, and then signals onAdLoaded. showAd and
 * getAdInfo both read that stored ad, so they only have an ad to work with after a load has
 * succeeded.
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
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频广告适配器，负责全屏视频广告的加载和展示。
 */
public class KsFullScreenVideoAdapter extends AdLoaderBase {

    /**
     * 全屏视频广告监听器
     */
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * 全屏视频广告实例
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    /**
     * 构造方法
     */
    public KsFullScreenVideoAdapter(Context context, TimedComponent fullscreen,
                                    PositionConfigBean.PositionConfigItem config, AdListener4 callback,
                                    AdContainer adContainer, String sceneId) {
        super(context, fullscreen, config, callback, adContainer, sceneId);
    }

    @Override
    public void onBidCompleteReport() {
        // Loading starts only after the bid report, and it is routed through runWhenSdkReady so
        // that the load manager is not called before the SDK is set up.
        this.runWhenSdkReady(this::loadFullScreenAd);
    }

    @Override
    public boolean isBidAvailable() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        // If no ad has loaded yet, if the SDK says the ad is no longer enabled, or if there is no
        // activity, the call does nothing at all, with no callback and no log.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable() && activity != null) {
            // A new listener is set on each show, replacing any earlier one. Every forwarded event
            // checks callback for null first, because it may be unset.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        callback.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        callback.onVideoStarted();
                        callback.onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    //跳过视频
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        callback.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    //视频播放完成
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        callback.onAdImpression();
                    }
                }

                // Playback errors are only logged; no callback event is sent for them.
                @Override
                public void onVideoPlayError(int code, int extra) {
                    //视频播放错误
                    LogUtils2.info(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                }

                @Override
                public void onVideoPlayStart() {
                    //视频播放开始
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        callback.onVideoPaused();
                    }
                }
            });

            // Landscape is turned off, so the ad plays in portrait.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            //设置声音：0 不设置，1 关闭声音，其他值开启声音
            if (soundMode != 0) {
                config.setVideoSoundEnable(soundMode != 1);
            }
            LogUtils2.debug(logTag, StringDecoder.decode("") + positionId);

            fullScreenVideoAd.showFullScreenVideoAd(activity, config);
        }

    }

    /**
     * Reads a field of the SDK ad object by name through reflection and casts it to AdTemplate. It
     * returns the first adInfoList entry, or null when the template is null or the list is empty.
     * Any reflection failure is thrown to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        // 使用ReflectUtils获取AdInfo
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode("")).get();
        return adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
    }

    private void loadFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(),
                new KsLoadManager.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // The failure text joins the error code and message. loadNext runs before
                        // onLoadFailed is reported.
                        LogUtils2.error(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + msg);
                        loadNext();
                        onLoadFailed(code + StringDecoder.decode("") + msg);
                    }

                    @Override
                    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                        // 不处理
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                        LogUtils2.error(logTag, StringDecoder.decode(""));

                        // Guards against a null list, an empty list and a null first element. Only
                        // the first ad is kept, and any others are ignored.
                        if (list != null && list.size() > 0 && list.get(0) != null) {
                            //获取全屏广告模型。
                            fullScreenVideoAd = list.get(0);

                            // Extras are applied before the eCPM and before onAdLoaded, so they
                            // are already in place when the callback fires.
                            applyExtras(fullScreenVideoAd.getMediaExtraInfo());

                            if (fullScreenVideoAd.getECPM() > 0) {
                                // Divides the SDK value by 100, so 1500 becomes 15.0. A value of
                                // zero or less leaves the current eCPM unchanged.
                                setEcpm(fullScreenVideoAd.getECPM() / 100D);
                            }

                            if (callback != null) {
                                callback.onAdLoaded();
                            }
                        } else {
                            // An empty or unusable result takes the same path as onError.
                            loadNext();
                            onLoadFailed(StringDecoder.decode(""));
                        }
                    }
                });
    }

    // 沿类层级向上查找声明的字段
    private Field findField(Class<?> clazz, String name) throws Throwable {
        // getDeclaredField only sees fields declared on that exact class, so the loop climbs
        // superclasses and returns the first match, which means a subclass field hides a
        // same-named field higher up. When the search passes Object, getSuperclass returns null,
        // the loop ends, and the exception names both the field and the starting class.
        Class<?> current = clazz;
        while (current != null) {
            try {
                return current.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                current = current.getSuperclass();
            }
        }
        throw new NoSuchFieldException(StringDecoder.decode("") + name
                + StringDecoder.decode("") + clazz.getName());
    }
}
