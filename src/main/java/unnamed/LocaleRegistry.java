package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The locale specific (context) component registry.
 * <p/>
 * An instance of the registry caches references to the components bundle upon request to retrieve the bundle.
 * The following calls to the registry with the same bundle class as the parameter will perform a cache lookup
 * and get a cache hit, that is it will return an instance of the previously resolved (cached) bundle.
 */
public class LocaleRegistry {
    public static final Locale ROOT_LOCALE = new Locale("", "", "");
    private static final InheritableThreadLocal<LocaleRegistry> threadInstance = new InheritableThreadLocal<>();
    private final Locale locale;
    private final ConcurrentHashMap<Class, TranslationBundle> components = new ConcurrentHashMap<>();


    private LocaleRegistry(Locale locale) {
        this.locale = locale;
    }


    /**
     * Detaches the registry from the current thread and clears the shared resource cache.
     */
    public static void clearCurrent() {
        threadInstance.remove();
        LocaleResourceCache.clearCache();
    }


    /**
     * Attaches a registry for the default locale to the current thread.
     */
    public static void prepareCurrent() {
        createForDefaultLocale();
    }


    /**
     * Returns the component bundle for the current thread locale.
     *
     * @param bundleClass A component bundle class.
     */
    public static <T extends TranslationBundle> T getComponent(Class<T> bundleClass) {
        LocaleRegistry registry = threadInstance.get(); //the registry may be inherited from the parent thread
        registry = registry == null ? createForDefaultLocale() : registry;

        return registry.resolveComponent(bundleClass);
    }


    private <T extends TranslationBundle> T resolveComponent(Class<T> bundleClass) {
        TranslationBundle component = components.get(bundleClass);
        if (component == null) {
            component = LocaleResourceCache.getInstance(locale, bundleClass);
            TranslationBundle prevComponent = components.putIfAbsent(bundleClass, component);
            if (prevComponent != null) component = prevComponent; //if another thread put it before
        }

        return (T) component;
    }


    /**
     * Creates a registry for the specified locale and attaches it to the current thread.
     *
     * @param locale The locale used to resolve the bundles.
     */
    public static void setThreadLocale(Locale locale) {
        threadInstance.set(new LocaleRegistry(locale));
    }


    /**
     * Creates a registry for the default locale and attaches it to the current thread.
     *
     * @see Locale#getDefault()
     */
    private static LocaleRegistry createForDefaultLocale() {
        LocaleRegistry registry = new LocaleRegistry(Locale.getDefault());
        threadInstance.set(registry);
        return registry;
    }
}
