package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Loader factory of the Sigmob ad network (AdSourceConfig.adWorkClass, made by PlatformCache as an
 * {@link AdLoaderFactory3}). Each type code makes a loader of the kind it reports itself: 1 splash, 2 reward video,
 * 3 interstitial, 4 feed, 5 interstitial. Other codes make no loader.
 */
public class SigmobWorker implements AdLoaderFactory3 {
    @Override
    public AdLoader createLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener4 adCallback3, AdContainer adContainer, String extra) {
        switch (positionConfigItem != null ? positionConfigItem.getAdType() : -1) {
            case 1:
                return new SigmobSplashAd(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 2:
                return new RewardVideoAdapter(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 3:
                return new WindInterstitialAdapter(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 4:
                return new SigmobFeedAd(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            case 5:
                return new InterstitialAdAdapter(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
            default:
                return null;
        }
    }
}
