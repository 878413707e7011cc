/*
 * Same ad wrapper as its parent class, with only the log tag replaced; every constructor argument
 * is passed through unchanged.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class SplashAdAlt extends KsInterstitialAdWrapper {
    public SplashAdAlt(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback, AdContainer adContainer, String sourceName) {
        super(context, timedComponent, positionConfigItem, adCallback, adContainer, sourceName);
        this.logTag = StringDecoder.decode("");
    }
}
