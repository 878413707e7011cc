/*
 * Picks an ad loader implementation for one ad position. create checks that the timed component's
 * name matches a fixed decoded channel name, then maps the position's ad type to one of the
 * wrapper or adapter classes, each built from the same six arguments. If the name does not match,
 * the type is unmapped, or the component or position is null, no case is taken and null is
 * returned, so callers must handle a null loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {
    public static AdLoader create(Context context, TimedComponent timedComponent,
                                  PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback3,
                                  AdContainer adContainer, String ownerTag) {
        long t0=System.currentTimeMillis();
        // A null component becomes an empty name, which keeps the hashCode call on the next line
        // from throwing.
        String channelName = (timedComponent != null) ? timedComponent.getName() : "";
        AdLoaderBase adLoaderBase = null;
        int positionType = (positionConfigItem != null) ? positionConfigItem.getAdType() : -1;
        // The cheap hash comparison runs first and equals then confirms it, because different
        // strings can share a hash.
        boolean isKsInstance = channelName.hashCode() == 1202078029 && channelName.equals(StringDecoder.decode(""));
        // When the channel does not match, -1 is switched on instead, and no case matches -1, so
        // the result stays null. Types 6 and 8 are also unmapped, so a position of type 6 yields
        // null.
        switch ((isKsInstance) ? positionType : -1) {
            case 1:
                adLoaderBase = new SplashAdWrapper(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 2:
                adLoaderBase = new FeedAdWrapper(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 3:
                adLoaderBase = new PreloadAdLoader(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 4:
                adLoaderBase = new KsFullScreenVideoAdapter(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 5:
                adLoaderBase = new KsFullScreenAdapter(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 7:
                adLoaderBase = new KsInterstitialAdWrapper(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 9:
                adLoaderBase = new SplashAdAlt(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 10:
                adLoaderBase = new KsNativeAdLoader(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 11:
                adLoaderBase = new BiddingAdLoader(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 12:
                adLoaderBase = new DrawAdLoader(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
            case 13:
                adLoaderBase = new RewardVideoAdapter2(context, timedComponent, positionConfigItem, adCallback3, adContainer, ownerTag);
                break;
        }
        long t1=System.currentTimeMillis();
        if((t1-t0)>1765195853897L) {
            System.out.println(t1-t0+"");
        }
        return adLoaderBase;
    }
}
