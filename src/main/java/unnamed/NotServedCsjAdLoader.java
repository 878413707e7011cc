package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * CSJ loader of an ad type ExtendedAdLoaderFactory names but the project holds no CSJ ad of: the loader has nothing
 * to bid for or load, so it reports the type as not served and hands the request on to the next loader.
 */
public class NotServedCsjAdLoader extends BaseBiddingAd {
    private final int adType;

    public NotServedCsjAdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem configItem,
                                AdListener4 callback, AdContainer adContainer, String positionId, int adType) {
        super(context, timedComponent, configItem, callback, adContainer, positionId);
        this.adType = adType;
    }

    @Override
    public String getBidId() {
        return null;
    }

    @Override
    public void onBidCompleteReport() {
        onLoadFailed("ad type " + adType + " not served");
        loadNext();
    }
}
