package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Loader factory of the GDT ad network, as its androidx.startup initializer registers it
 * (AdSourceConfig.adWorkClass, made by PlatformCache as an {@link AdLoaderFactory3}). The first commit holds no
 * GDT factory; the type codes follow the AdSourceTypeMapper table whose kinds are these loaders' kinds (the loaders
 * read their kind there by code): 1 reward video, 2 feed, 3 interstitial, 4 banner, 5 full-screen video, 6 splash,
 * 7 full-screen interstitial; 8 is the reward video that reports its own kind. Other codes make no loader.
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
