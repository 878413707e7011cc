package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A loaded CSJ (Pangle) native or draw-video ad as the ad view templates show it, with the loader that loaded it. */
public class DrawAdWrapper extends NativeAdData<TTNativeAd> {
    /** CSJ's interaction type of an ad that downloads an app. */
    private static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private final AdLoader loader;

    public DrawAdWrapper(TTNativeAd ad, AdListener4 listener, AdLoader loader) {
        super(ad, listener);
        this.loader = loader;
    }

    @Override
    public boolean isDownloadAd() {
        return ad != null && ad.getInteractionType() == INTERACTION_TYPE_DOWNLOAD;
    }
}
