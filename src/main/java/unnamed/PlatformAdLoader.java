/*
 * An AdLoader that records the request name, platform and source type when it is built. When
 * loaded, it logs the position and source and then hands off to the inherited loadNext. Here the
 * source type is always AdSourceType.ERROR and showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PlatformAdLoader extends AdLoader {

    public String sourceId;
    public String adPlatform;
    public AdSourceType sourceType;
    public TimedComponent adRequest;

    public PlatformAdLoader(Context context, TimedComponent request, PositionConfigBean.PositionConfigItem config,
                            AdListener4 future, AdContainer container, String posId) {
        super(context, request, config, future, container, posId);
        // A null request gives an empty sourceId, and a ChannelFeatureCheck is stored in its
        // place, so getAdRequest here never returns null.
        this.sourceId = request != null ? request.getName() : "";
        this.adPlatform = config.getAdPlatform();
        // getAdSourceType is called during construction, so a subclass override runs before that
        // subclass's own fields are initialised.
        this.sourceType = getAdSourceType();
        this.adRequest = (request == null) ? new ChannelFeatureCheck() : request;
    }

    @Override
    public void load() {
        LogUtils2.info(null, ULogPrintUtil.decode("") + positionId);
        printLog(ULogPrintUtil.decode("") + positionId + ULogPrintUtil.decode("") + sourceId
                + ULogPrintUtil.decode("") + adPlatform + ULogPrintUtil.decode(""));
        // Logging comes first, and the actual loading is left to loadNext.
        loadNext();
    }

    @Override
    public TimedComponent getAdRequest() {
        return adRequest;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.ERROR;
    }

    @Override
    public void showAd(Activity activity) {

    }
}
