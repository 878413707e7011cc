package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Kuaishou loader of ad type 11 as AdLoaderFactory2 names it. The project holds no Kuaishou ad of this type, so
 * the loader has nothing to load: it reports the type as not served and hands the request on to the next
 * loader of the chain.
 */
public class BiddingAdLoader extends AdLoaderBase {

    public BiddingAdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                           AdListener4 callback, AdContainer adContainer, String positionId) {
        super(context, timedComponent, configItem, callback, adContainer, positionId);
    }

    @Override
    public void onBidCompleteReport() {
        onLoadFailed("ad type 11 not served");
        loadNext();
    }
}
