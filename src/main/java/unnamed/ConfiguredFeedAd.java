/*
 * Reuses TtExpressAdLoader loading unchanged and only sets the express ad height to 45; the
 * assignment runs after the superclass constructor returns, so only later uses of expressHeight
 * see 45.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class ConfiguredFeedAd extends TtExpressAdLoader {

    public ConfiguredFeedAd(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfig, AdListener4 adListener, AdContainer adContainer, String positionId) {
        super(context, timedComponent, positionConfig, adListener, adContainer, positionId);
        expressHeight = 45;
    }

}
