package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Splash ad adapter for Baidu SDK.
 */
public class SplashAdAdapter extends AdBiddingLoader {

    private SplashAd splashAd;

    public SplashAdAdapter(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 listener, AdContainer adContainer, String adCode) {
        super(context, timedComponent, positionConfigItem, listener, adContainer, adCode);
    }

    @Override
    public Object getAd() {
        return splashAd;
    }

    @Override
    public void destroy() {
        super.destroy();

        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""));

        splashAd = new SplashAd(context.getApplicationContext(), adCode, builder.build(), new SplashInteractionListener() {

            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdCacheSuccess() {
                LogUtils2.info(tag, StringDecoder.decode(""));

                applyEncryptedPrice(splashAd.getPECPM(), splashAd.getECPMLevel());

                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                LogUtils2.info(tag, StringDecoder.decode(""));

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                LogUtils2.info(tag, StringDecoder.decode(""));

                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdExposed() {
                LogUtils2.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void onAdFailed(String reason) {
                LogUtils2.error(tag, StringDecoder.decode("") + reason);

                handleLoadFailure(reason);
                releaseResources();
            }

            @Override
            public void onAdPresent() {
                LogUtils2.info(tag, StringDecoder.decode(""));

                if (listener != null) {
                    listener.onVideoPaused();
                }
            }

            @Override
            public void onAdSkip() {
                LogUtils2.info(tag, StringDecoder.decode(""));

                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onLpClosed() {
                LogUtils2.info(tag, StringDecoder.decode(""));
            }
        });

        splashAd.setAppSid(SdkCore.getConfig().getSdkName());
        splashAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        Activity act = activityProvider.getActivity();
        if (act == null) {
            String error = StringDecoder.decode("");
            LogUtils2.error(tag, error);
            reportFailure(error);
            return;
        }
        splashAd.show(activityProvider.getActivity());
    }

    @Override
    public Object loadAdObject() throws Throwable {

        Object inner = ReflectUtils.reflect(splashAd).field(StringDecoder.decode("")).get();
        Object result =ReflectUtils.reflect(inner).field(StringDecoder.decode("")).get();

        return result;
    }

}
