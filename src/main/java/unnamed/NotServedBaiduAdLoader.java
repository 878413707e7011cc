package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * Baidu loader of an ad type AdLoaderFactory5 names but the project holds no Baidu ad of: the loader has nothing to
 * load, so it reports the type as not served and hands the request on to the next loader of the chain.
 */
public class NotServedBaiduAdLoader extends AdBiddingLoader {
    private final int adType;

    public NotServedBaiduAdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                                  AdListener4 callback, AdContainer adContainer, String positionId, int adType) {
        super(context, timedComponent, configItem, callback, adContainer, positionId);
        this.adType = adType;
    }

    @Override
    public Object getAd() {
        return null;
    }

    @Override
    public void load() {
        onLoadFailed("ad type " + adType + " not served");
        loadNext();
    }
}
