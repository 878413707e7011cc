/*
 * Creates an ad loader only when the component's name matches one fixed decoded value, ignoring
 * case. Otherwise it logs an error and returns null. A matching request goes to
 * ExtendedAdLoaderFactory, and a warning carrying the ad type is logged when that factory gives
 * back no loader. Each call is timed, and the elapsed milliseconds are printed only when they pass
 * a large constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider implements AdLoaderFactory3 {

    private static final String logTag = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, TimedComponent component, PositionConfigBean.PositionConfigItem positionConfig
            , AdListener4 listener, AdContainer adContainer, String posId) {
        long __st = System.currentTimeMillis();
        try {
            // A null component or config falls back to an empty name or ad type -1, so the check
            // and the log text below need no null guards.
            String componentName = component != null ? component.getName() : "";
            int adType = positionConfig != null ? positionConfig.getAdType() : -1;
            String logId = StringDecoder.decode("") + posId + StringDecoder.decode("");
            if (!componentName.equalsIgnoreCase(StringDecoder.decode(""))) {
                LogUtils2.error(logId,
                        StringDecoder.decode("")
                                + componentName + StringDecoder.decode(""));
                return null;
            }
            AdLoader adLoader = ExtendedAdLoaderFactory.createLoader(context, component, positionConfig
                    , listener, adContainer, posId);
            if (adLoader == null) {
                LogUtils2.warn(logId, StringDecoder.decode("")
                        + adType + StringDecoder.decode(""));
            }
            return adLoader;
        } finally {
            long __et = System.currentTimeMillis();
            long __cost = __et - __st;
            if (__cost > 1765195825819L) {
                System.out.println(__cost + "");
            }
        }
    }
}
