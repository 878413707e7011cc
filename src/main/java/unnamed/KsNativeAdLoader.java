/*
 * Loads a native ad through the ad SDK once bidding completes and keeps the first ad returned,
 * wrapped as a data item. The load goes through runWhenSdkReady. On an error or an empty result,
 * it requests the next source through loadNext and then reports the failure. Showing only logs and
 * marks the ad as shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class KsNativeAdLoader extends AdLoaderBase {
    private KsNativeAd nativeAd;
    private NativeAdData adData;

    public KsNativeAdLoader(final Context context, final TimedComponent adConfig, final PositionConfigBean.PositionConfigItem itemBean, final AdListener4 listener, final AdContainer extras, final String testAppSrcId) {
        super(context, adConfig, itemBean, listener, extras, testAppSrcId);
    }

    @Override
    public void onBidCompleteReport() {
        this.runWhenSdkReady(() -> loadNativeAd2());
    }

    @Override
    public boolean isBidAvailable() {
        // Reports the bid as available unconditionally, whether or not an ad has loaded.
        return true;
    }

    @Override
    public void showAd(final Activity activity) {
        LogUtils2.debug(this.getAdId(), StringDecryptor.decrypt("") + this.logTag);
        this.markShown();
    }

    // Reads the SDK's internal ad info from the loaded native ad via reflection.
    @Override
    public Object getAdInfo() throws Throwable {
        return ((AdInfo) ReflectUtils.reflect(this.nativeAd).field(StringDecryptor.decrypt("")).get());
    }

    private void loadNativeAd2() {
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        final KsScene scene = this.buildScene().build();
        loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils2.info(KsNativeAdLoader.this.getAdId(), StringDecryptor.decrypt(""));
                // The next source is requested before the failure is reported. The reason joins
                // the SDK code and message around a decrypted string.
                KsNativeAdLoader.this.loadNext();
                KsNativeAdLoader.this.onLoadFailed(code + StringDecryptor.decrypt("") + message);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // Only the first ad is used. A null list, an empty list or a null first element
                // all take the failure path.
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    KsNativeAdLoader.this.nativeAd = list.get(0);
                    // Extras are applied and the data item is built before onAdLoaded fires, so
                    // both are in place when the callback runs.
                    KsNativeAdLoader.this.applyExtras(KsNativeAdLoader.this.nativeAd.getMediaExtraInfo());
                    KsNativeAdLoader.this.adData = new KuaishouNativeAdItem(KsNativeAdLoader.this.nativeAd, KsNativeAdLoader.this.callback);
                    // With no callback, the ad is still kept, but no one is told that it loaded.
                    if (KsNativeAdLoader.this.callback != null) {
                        KsNativeAdLoader.this.callback.onAdLoaded();
                    }
                }
                else {
                    KsNativeAdLoader.this.loadNext();
                    KsNativeAdLoader.this.onLoadFailed(StringDecryptor.decrypt(""));
                }
            }
        });
    }
}
