package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad networks that joined through their androidx.startup initializers ({@link AdPlatformManager#registerConfig}):
 * one platform object per key, made from the config's SDK class on first use, and the network's loaders made by
 * the config's loader factory.
 */
public class PlatformCache {
    private static final Map<String, TimedComponent> platforms = new HashMap<>();

    /** The platform of {@code key}, or null when no initializer registered that key. */
    public static synchronized TimedComponent getCached(String key) {
        TimedComponent platform = platforms.get(key);
        AdSourceConfig config = AdPlatformManager.getSourceConfig(key);
        if (platform == null && config != null && config.adSourceInitializerClass != null) {
            try {
                platform = (TimedComponent) config.adSourceInitializerClass.newInstance();
                platforms.put(key, platform);
            } catch (Exception e) {
                LogUtils2.warn(null, key + ": " + e);
            }
        }
        return platform;
    }

    /** A loader of {@code adHost}'s network, from the loader factory its initializer registered; null when none. */
    public static AdLoader createAdLoader(Context context, TimedComponent adHost,
                                          PositionConfigBean.PositionConfigItem config, AdListener4 observer,
                                          AdContainer store, String stgId) {
        AdSourceConfig source = adHost != null ? AdPlatformManager.getSourceConfig(adHost.getName()) : null;
        if (source == null || source.adWorkClass == null || !AdLoaderFactory3.class.isAssignableFrom(source.adWorkClass)) {
            return null;
        }
        try {
            AdLoaderFactory3 factory = (AdLoaderFactory3) source.adWorkClass.newInstance();
            return factory.createLoader(context, adHost, config, observer, store, stgId);
        } catch (Exception e) {
            LogUtils2.warn(null, adHost.getName() + ": " + e);
            return null;
        }
    }
}
