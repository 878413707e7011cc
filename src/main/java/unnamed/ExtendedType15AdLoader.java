package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * CSJ loader of ad type 15 as ExtendedAdLoaderFactory names it. The project holds no CSJ ad of this type, so the loader
 * has nothing to bid for or load: it reports the type as not served and hands the request on to the next loader.
 */
public class ExtendedType15AdLoader extends BaseBiddingAd {

    public ExtendedType15AdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                              AdListener4 callback, AdContainer adContainer, String positionId) {
        super(context, timedComponent, configItem, callback, adContainer, positionId);
    }

    @Override
    public String getBidId() {
        return null;
    }

    @Override
    public void onBidCompleteReport() {
        onLoadFailed("ad type 15 not served");
        loadNext();
    }
}
