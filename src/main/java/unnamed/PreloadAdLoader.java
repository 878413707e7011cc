package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Kuaishou loader of ad type 3 as AdLoaderFactory2 names it. The project holds no Kuaishou ad of this type, so
 * the loader has nothing to load: it reports the type as not served and hands the request on to the next
 * loader of the chain.
 */
public class PreloadAdLoader extends AdLoaderBase {

    public PreloadAdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                           AdListener4 callback, AdContainer adContainer, String positionId) {
        super(context, timedComponent, configItem, callback, adContainer, positionId);
    }

    @Override
    public void onBidCompleteReport() {
        onLoadFailed("ad type 3 not served");
        loadNext();
    }
}
