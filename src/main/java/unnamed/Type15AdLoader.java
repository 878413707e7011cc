package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Baidu loader of ad type 15 as AdLoaderFactory5 names it. The project holds no Baidu ad of this type, so
 * the loader has nothing to load: it reports the type as not served and hands the request on to the next
 * loader of the chain.
 */
public class Type15AdLoader extends AdBiddingLoader {

    public Type15AdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                         AdListener4 callback, AdContainer adContainer, String positionId) {
        super(context, timedComponent, configItem, callback, adContainer, positionId);
    }

    @Override
    public Object getAd() {
        return null;
    }

    @Override
    public void load() {
        onLoadFailed("ad type 15 not served");
        loadNext();
    }
}
