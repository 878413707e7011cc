package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Loader factory of the GDT ad network (AdSourceConfig.adWorkClass, made by PlatformCache as an
 * {@link AdLoaderFactory3}). Each type code makes a loader of the kind it reports: 1 reward video, 2 feed,
 * 3 interstitial, 4 banner, 5 reward video (a full-screen interstitial), 6 splash, 7 interstitial (full-screen),
 * 8 reward video. Loaders 5 and 8 report their kind themselves; the others read it for their code in
 * AdSourceTypeMapper. Other codes make no loader.
 */
public class GdtWorker implements AdLoaderFactory3 {
    @Override
    public AdLoader createLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener4 adCallback3, AdContainer adContainer, String extra) {
        switch (positionConfigItem != null ? positionConfigItem.getAdType() : -1) {
            case 1:
                return new GdtRewardVideoAd(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 2:
                return new GdtNativeAd(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 3:
                return new GdtInterstitialAd(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 4:
                return new UnifiedBannerAdapter(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 5:
                return new InterstitialVideoAdSource(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 6:
                return new SplashAdImpl(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 7:
                return new TencentInterstitialAd(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 8:
                return new RewardVideoAd3(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            default:
                return null;
        }
    }
}
