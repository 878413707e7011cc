/*
 * Adapts the com.qq.e unified interstitial ad to the BaseAdLoader flow. onBidCompleteReport needs
 * a host Activity; it builds a listener, creates the ad with or without the bid token, applies the
 * sound setting and starts a full-screen load. The listener records price and extra info, sets
 * loadSuccess and forwards lifecycle events to callback; showAd, onBidResult, onNonBiddingLoaded
 * and destroy then act on the single interstitialAd field, and do nothing while it is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 优量汇（广点通）插屏广告
 */
public class InterstitialVideoAdSource extends BaseAdLoader {

    /**
     * 插屏广告
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Hands every argument to BaseAdLoader; this class keeps no state of its own beyond
     * interstitialAd.
     */
    public InterstitialVideoAdSource(Context context, TimedComponent componentAd, PositionConfigBean.PositionConfigItem adConfig, AdListener4 callback, AdContainer adContainer, String pdId) {
        super(context, componentAd, adConfig, callback, adContainer, pdId);
    }

    /**
     * 应用视频配置，静音模式为 0 时不设置
     */
    private void applyVideoOption() {
        // Before onBidCompleteReport creates the ad the field is null, so this returns early;
        // soundMode 0 leaves the library's default sound behaviour untouched.
        if (interstitialAd == null || soundMode == 0) {
            return;
        }
        boolean mute = false;
        // Only 1 mutes; 2 and any other non-zero value play with sound, e.g. soundMode 3 falls to
        // default and gives mute = false.
        switch (soundMode) {
            case 1:
                mute = true;
                break;
            case 2:
                mute = false;
                break;
            default:
                mute = false;
                break;
        }
        // One flag drives both the autoplay and the full-screen detail page, so they can never
        // differ.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(mute)//自动播放的时候是否静音
                .setDetailPageMuted(mute)//全屏播放时是否静音
                .build();
        interstitialAd.setVideoOption(option);
    }


    public JSONObject buildExtraJson() throws Throwable {
        return parseExtra(interstitialAd);
    }

    @Override
    public void onBidCompleteReport() {
        // Without an Activity the ad cannot be built, so the loader moves to the next source,
        // reports the failure, and shows a toast only in debug mode.
        if (getActivity() == null) {
            String error = SlientSurface.getStringResFromJNI("");
            LogUtils2.info(logTag, error);
            loadNext();
            onLoadFailed(error);
            if (SdkCore.getConfig().isDebugMode()) {
                Toast.makeText(context, SlientSurface.getStringResFromJNI("") + logTag + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }



        // One listener instance drives the whole load and show lifecycle of the ad created below.
        UnifiedInterstitialADListener gdtInterstitialAdListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                // Price and level are stored before onAdLoaded fires, so any code reacting to the
                // load already sees them.
                applyEcpm(interstitialAd.getECPM(), interstitialAd.getECPMLevel());

                applyExtraInfo(interstitialAd.getExtraInfo());

                // loadSuccess is set before the callback so a listener querying this loader sees
                // the loaded state.
                loadSuccess = true;
                if (callback != null) {
                    callback.onAdLoaded();
                }


                // The media listener is attached only once an ad has been received; apart from
                // completion it only logs.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                    }

                    @Override
                    public void onVideoLoading() {
                        LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        LogUtils2.info(null, SlientSurface.getStringResFromJNI("") + duration);
                    }

                    @Override
                    public void onVideoStart() {
                        LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                    }

                    @Override
                    public void onVideoPause() {
                        LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                        if (callback != null) {
                            callback.onAdImpression();
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        StringBuilder stringBuilder = new StringBuilder();

                        stringBuilder.append(SlientSurface.getStringResFromJNI(""));
                        // A null error still produces a log line, just without message and code.
                        if (error != null) {
                            stringBuilder.append(SlientSurface.getStringResFromJNI(""))
                                    .append(error.getErrorMsg())
                                    .append(SlientSurface.getStringResFromJNI(""))
                                    .append(error.getErrorCode());
                        }
                        LogUtils2.info(null, stringBuilder.toString());
                    }

                    @Override
                    public void onVideoPageOpen() {
                        LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                    }
                });
            }

            @Override
            public void onADOpened() {
                LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
            }

            @Override
            public void onADExposure() {
                LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                if (callback != null) {
                    callback.onVideoPaused();
                }
            }

            @Override
            public void onADClicked() {
                LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADClosed() {
                LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
                if (callback != null) {
                    callback.onVideoStarted();
                    callback.onAdClosed();
                }

            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onNoAD(AdError error) {
                // Reports the failure, moves on with loadNext, then passes code and message to
                // onLoadFailed; error is read without a null check here.
                replaceAndReport("", 0, 3);
                LogUtils2.info(null, SlientSurface.getStringResFromJNI("") + error.getErrorMsg());
                loadNext();
                onLoadFailed(error.getErrorCode() + SlientSurface.getStringResFromJNI("") + error.getErrorMsg());
            }

            @Override
            public void onVideoCached() {
                LogUtils2.info(null, SlientSurface.getStringResFromJNI(""));
            }
        };

        Activity activity = getActivity();
        // A null or empty bidToken uses the plain constructor; otherwise the token goes to the
        // bidding constructor with null for its fourth argument.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, getAdId(), gdtInterstitialAdListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, getAdId(), gdtInterstitialAdListener, null, bidToken);
        }

        // The video option is set after construction and before loadFullScreenAD so it is in place
        // when the load starts.
        applyVideoOption();

        interstitialAd.loadFullScreenAD();
    }



    @Override
    public void onBidResult(String topWinnerSource, int topWinnerPrice) {
        // Skipped if the ad was never created; otherwise it sends the winner's price, reason code
        // 1 and winner source as a loss notice.
        if (interstitialAd != null) {
            LogUtils2.debug(logTag, SlientSurface.getStringResFromJNI("") + getAdRequest().getName() + SlientSurface.getStringResFromJNI("") + getAdId() + SlientSurface.getStringResFromJNI("") + topWinnerSource + SlientSurface.getStringResFromJNI("") + topWinnerPrice);
            interstitialAd.sendLossNotification(topWinnerPrice, 1, topWinnerSource);
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the library ad is released if one exists.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad was created; callers should wait for onAdLoaded before calling
        // this.
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }


    @Override
    public Object getAdInfo() throws Throwable {
        return buildExtraJson();
    }

    @Override
    public void onNonBiddingLoaded() {
        if (interstitialAd != null) {
            // Reports a win to the library, passing the inherited lossPriceFen as the price; no-op
            // if the ad was never created.
            interstitialAd.sendWinNotification(lossPriceFen);
        }
    }

    @Override
    public boolean isBidding() {
        // Always true, so this source is treated as a bidding source and gets the bid
        // notifications above.
        return true;
    }
}
