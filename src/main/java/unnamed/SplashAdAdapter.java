/*
 * Loads and shows a splash ad through the Baidu mobads SDK as one source in the AdBiddingLoader
 * flow. load builds request parameters sized to the screen in dp, creates a SplashAd whose
 * listener forwards SDK events to the inherited callback, and starts loading. showAd needs load to
 * have run first, because it uses the splashAd field that load sets. On cache success, the SDK's
 * encrypted price and level go to applyEncryptedPrice before the callback is told of the load. On
 * failure the listener calls onLoadFailed and then loadNext.
 */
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

    /**
     * Assigned in load and read by showAd, getAd, destroy, loadAdObject and the listener; it is
     * null until load runs.
     */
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

        // The null check covers destroy being called before load has run.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void load() {
        // Height and width come from the current configuration in dp, not in pixels.
        RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp)
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .addExtra(StringDecoder.decode(""), StringDecoder.decode(""));

        // The listener is created before splashAd is assigned, but its methods read the field only
        // when the SDK calls back after load, and by then the assignment has happened.
        splashAd = new SplashAd(context.getApplicationContext(), getAdId(), builder.build(), new SplashInteractionListener() {

            @Override
            public void onADLoaded() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdCacheSuccess() {
                LogUtils2.info(logTag, StringDecoder.decode(""));

                // Price data is applied before callback.onAdLoaded, so code notified of the load
                // runs after it.
                applyEncryptedPrice(splashAd.getPECPM(), splashAd.getECPMLevel());

                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdClick() {
                LogUtils2.info(logTag, StringDecoder.decode(""));

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                LogUtils2.info(logTag, StringDecoder.decode(""));

                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdExposed() {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onAdFailed(String reason) {
                LogUtils2.error(logTag, StringDecoder.decode("") + reason);

                // The failure is recorded with onLoadFailed before loadNext runs, and a failed
                // load never reaches callback.onAdLoaded.
                onLoadFailed(reason);
                loadNext();
            }

            @Override
            public void onAdPresent() {
                LogUtils2.info(logTag, StringDecoder.decode(""));

                if (callback != null) {
                    callback.onVideoPaused();
                }
            }

            @Override
            public void onAdSkip() {
                LogUtils2.info(logTag, StringDecoder.decode(""));

                if (callback != null) {
                    callback.onSkippedVideo();
                }
            }

            @Override
            public void onLpClosed() {
                LogUtils2.info(logTag, StringDecoder.decode(""));
            }
        });

        // The app SID comes from the global SdkCore config and is set before load starts the
        // request.
        splashAd.setAppSid(SdkCore.getConfig().getSdkName());
        splashAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        Activity act = activity;
        // A null activity is reported through onLoadFailed. A non-null activity is not used any
        // further, because the ad is shown in adContainer's view.
        if (act == null) {
            String error = StringDecoder.decode("");
            LogUtils2.error(logTag, error);
            onLoadFailed(error);
            return;
        }
        splashAd.show(adContainer.getContainer());
    }

    @Override
    public Object loadAdObject() throws Throwable {

        // Reads two nested fields of the SDK object by reflection, with field names from
        // StringDecoder. Any reflection failure propagates to the caller.
        Object inner = ReflectUtils.reflect(splashAd).field(StringDecoder.decode("")).get();
        Object result =ReflectUtils.reflect(inner).field(StringDecoder.decode("")).get();

        return result;
    }

}
