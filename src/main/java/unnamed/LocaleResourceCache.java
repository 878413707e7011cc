/*
 * Lazily creates one TranslationBundle per locale and bundle class, loads its translations for
 * that locale once, and returns the cached instance on later calls. clearCache empties everything,
 * so bundles are rebuilt on next use.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 本地语言资源缓存工具
 */
public class LocaleResourceCache {

    private static final Map<Locale, Map<Class, TranslationBundle>> cache = new HashMap<>();

    public static void clearCache() {
        cache.clear();
    }

    /**
     * Synchronized, so concurrent callers asking for the same pair create and load only one
     * bundle.
     */
    public static synchronized <T extends TranslationBundle> T getInstance(Locale locale, Class<T> bundleClass) {
        try {
            Map<Class, TranslationBundle> localeCache = cache.get(locale);
            if (localeCache == null) {
                localeCache = new HashMap<>();
                cache.put(locale, localeCache);
            }
            TranslationBundle bundle = localeCache.get(bundleClass);
            if (bundle == null) {
                // Needs an accessible no-argument constructor; any reflection failure is rethrown
                // as Error.
                bundle = bundleClass.getDeclaredConstructor().newInstance();
                bundle.loadTranslations(locale);
                localeCache.put(bundleClass, bundle);
            }
            return (T) bundle;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException |
                 NoSuchMethodException e) {
            throw new Error(e);
        }
    }

}
