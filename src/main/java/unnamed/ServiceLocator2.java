package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Registry of the app's service providers, looked up by their interface. */
public class ServiceLocator2 {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }
}
