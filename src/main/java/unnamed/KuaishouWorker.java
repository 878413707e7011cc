package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Loader factory of the Kuaishou ad network, as its androidx.startup initializer registers it
 * (AdSourceConfig.adWorkClass, made by PlatformCache as an {@link AdLoaderFactory3}): the Kuaishou loaders
 * come from {@link AdLoaderFactory2}.
 */
public class KuaishouWorker implements AdLoaderFactory3 {
    @Override
    public AdLoader createLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener4 adCallback3, AdContainer adContainer, String extra) {
        return AdLoaderFactory2.create(context, timedComponent, positionConfigItem, adCallback3, adContainer, extra);
    }
}
