/*
 * Gate in front of AdLoaderFactory5: a loader is built only when the platform name matches one
 * accepted name, compared case-insensitively, and null is returned otherwise.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderFactory3 {

    private static final String TAG = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, TimedComponent adPlatform,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener4 adCallback, AdContainer adExtras,
            String positionId) {
        long codeBegin = System.currentTimeMillis();
        // 当前需要加载的广告平台名称
        String platformName = adPlatform != null ? adPlatform.getName() : "";
        // 广告样式
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        String tag = StringDecoder.decode("") + positionId + StringDecoder.decode("");

        // A null platform gives an empty name here; on a mismatch an error is logged and null is
        // returned without calling the factory.
        if (!platformName.equalsIgnoreCase(StringDecoder.decode(""))){
            LogUtils2.error(tag, StringDecoder.decode("") + platformName + StringDecoder.decode(""));
            long codeEnd = System.currentTimeMillis();
            long codeCost = codeEnd - codeBegin;
            if (codeCost > 1765195839485L) {
                System.out.println(codeCost+"");
            }
            return null;
        }
        // The delegate may return null; that is logged as a warning with the ad type, which is -1
        // when positionConfig is null, and the null is passed back.
        AdLoader loader = AdLoaderFactory5.createLoader(context, adPlatform, positionConfig, adCallback, adExtras, positionId);
        if (loader == null) {
            LogUtils2.warn(tag, StringDecoder.decode("") + adType + StringDecoder.decode(""));
        }
        long codeEnd = System.currentTimeMillis();
        long codeCost = codeEnd - codeBegin;
        if (codeCost > 1765195839485L) {
            System.out.println(codeCost+"");
        }
        return loader;
    }
}
