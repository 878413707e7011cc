/*
 * Loads and shows a KsAdSDK rewarded video ad and maps the SDK's load and playback events onto
 * calls to the inherited callback. Loading starts only after bidding completes and the SDK is
 * ready. A good load keeps the first returned ad and reports it loaded. An error or empty result
 * calls loadNext and then reports failure. showAd needs a loaded, enabled ad and an activity; it
 * attaches an interaction listener, builds a portrait play config, registers a rule under adKey
 * with AdActivityTracker and then starts playback, whose events update the config's visible,
 * verified and enabled flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 快手激励视频广告联盟SDK接入代码
 */
public class RewardVideoAdapter2 extends AdLoaderBase {

    /**
     * Ad from the last good load; null until then. showAd and getAdInfo read it.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Built from a decoded prefix, the position type and this instance's hashCode, so the tracker
     * key differs per position type and per adapter instance.
     */
    private String adKey;
    /**
     * Single-entry list handed to setActivityRule together with adKey just before playback.
     */
    private ArrayList<String> keyList;

    public RewardVideoAdapter2(Context context,
                              TimedComponent adSource,
                              PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdListener4 listener,
                              AdContainer adContainer,
                              String consumerId) {
        super(context, adSource, positionConfigItem, listener, adContainer, consumerId);
        this.adKey = StringDecoder.decode("") + positionConfigItem.getAdPositionType() + hashCode();
        this.keyList = new ArrayList<>();
        this.keyList.add(StringDecoder.decode(""));
    }

    /** 加载快手激励视频联盟广告 */
    private void loadRewardVideoAd2() {
        // The SDK calls this listener back asynchronously; buildScene() is inherited.
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils2.error(logTag, StringDecoder.decode("") + i + StringDecoder.decode("") + s);
                // loadNext runs before onLoadFailed, so the next source is started before the
                // failure is reported. The reason joins the error code and message.
                loadNext();
                onLoadFailed(i + StringDecoder.decode("") + s);
            }

            // Left empty; results are handled only in onRewardVideoAdLoad.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                LogUtils2.error(logTag, StringDecoder.decode(""));
                // Only the first ad is used. A null list, an empty list or a null first element
                // all take the failure branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    rewardVideoAd = list.get(0);
                    // Media extras are applied before the loaded callback fires.
                    applyExtras(rewardVideoAd.getMediaExtraInfo());
                    // 广告数据请求成功
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                } else {
                    loadNext();
                    onLoadFailed(StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public void onBidCompleteReport() {
        // Loading waits for bid completion and then for runWhenSdkReady.
        runWhenSdkReady(this::loadRewardVideoAd2);
    }

    /**
     * EventSink2 callbacks receive the code and message wrapped in an Item through onOpen. Other
     * callbacks only get onAdOpened and lose the details.
     */
    public void notifyPlayError(int code, String msg) {
        if (callback != null) {
            if (callback instanceof EventSink2) {
                ((EventSink2) callback).onOpen(new Item(code, msg));
            } else {
                callback.onAdOpened();
            }
        }
    }

    @Override
    public boolean isBidAvailable() {
        // A bid is always reported as available.
        return true;
    }

    /**
     * If the ad is null, the ad is no longer enabled or the activity is null, nothing is shown and
     * no callback fires.
     */
    @Override
    public void showAd(Activity activity) {
        // 判断是否有可用的激励视频
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            // 添加交互监听器
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onPageDismiss() {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        // The visible flag is refreshed from the tracker before onVideoStarted and
                        // then onAdClosed fire, in that order.
                        getConfig().setVisible(AdActivityTracker.getInstance().isPositionUnchanged());
                        callback.onVideoStarted();
                        callback.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Drops the rule registered in showAd, then reports the error both as a load
                    // failure and through notifyPlayError.
                    AdActivityTracker.getInstance().removeRule(adKey);
                    LogUtils2.info(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + extra);
                    onLoadFailed(code + StringDecoder.decode("") + extra);
                    notifyPlayError(code, StringDecoder.decode("") + extra);
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        callback.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        callback.onAdImpression();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    // The result of removing the rule becomes the verified flag. Storing the
                    // response body in the tracker then sets the enabled flag, and only after that
                    // does the callback fire.
                    boolean removeRule = AdActivityTracker.getInstance().removeRule(adKey);
                    getConfig().setVerified(removeRule);
                    boolean addKeyedValue = AdActivityTracker.getInstance().addKeyedValue(StringDecoder.decode(""), getConfig().getResponseBody());
                    getConfig().setEnabled(addKeyedValue);
                    if (callback != null) {
                        callback.onVideoPaused();
                    }
                }

                @Override
                public void onRewardVerify() {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        // The reward verify overload without arguments is the one that maps to
                        // onVideoCompleted.
                        callback.onVideoCompleted();
                    }
                }

                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    // This overload only logs two map values and fires no callback. A missing key
                    // yields null, which concatenation prints as "null".
                    String value = StringDecoder.decode("") + map.get(StringDecoder.decode("")) +
                            StringDecoder.decode("") + map.get(StringDecoder.decode("")) +
                            StringDecoder.decode("");
                    LogUtils2.info(logTag, StringDecoder.decode("") + value);
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    LogUtils2.info(logTag, StringDecoder.decode("") + extraRewardType);
                    // extraRewardType 取值见枚举类 KsExtraRewardType
                    if (extraRewardType == 1) {
                        // Only EventSink2 callbacks hear about extra reward type 1, through
                        // onClose with a new AdInfo4. Every other type is only logged as a
                        // warning.
                        if (callback != null && callback instanceof EventSink2) {
                            ((EventSink2)callback).onClose(new AdInfo4());
                        }
                    } else {
                        LogUtils2.warn(logTag, StringDecoder.decode("") + extraRewardType + StringDecoder.decode(""));
                    }
                }

                // Step rewards are ignored.
                @Override
                public void onRewardStepVerify(int i, int i1) {
                }

                @Override
                public void onAdClicked() {
                    LogUtils2.info(logTag, StringDecoder.decode(""));
                    if (callback != null) {
                        // The visible flag is refreshed before the click callback, as on
                        // dismissal.
                        getConfig().setVisible(AdActivityTracker.getInstance().isPositionUnchanged());
                        callback.onAdClicked();
                    }
                }
            });
            // 打印出 debug 日志
            LogUtils2.debug(logTag, StringDecoder.decode("") + lossPriceFen);
            // showLandscape(false) requests portrait playback.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // soundMode 0 keeps the SDK default and 1 mutes playback. Any other value turns sound
            // on, for example 2 gives setVideoSoundEnable(true).
            if (soundMode != 0) {
                playConfig.setVideoSoundEnable(soundMode != 1);
            }
            // The rule is set right before playback starts so that onVideoPlayStart or
            // onVideoPlayError can remove it.
            AdActivityTracker.getInstance().setActivityRule(adKey, keyList);
            rewardVideoAd.showRewardVideoAd(activity, playConfig);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field of rewardVideoAd by reflection and casts it to AdInfo. Any reflection or
        // cast failure propagates to the caller as a Throwable.
        return (AdInfo) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get();
    }

    @Override
    public boolean isPreloadSupported() {
        // Preloading is always reported as supported.
        return true;
    }

}
