package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK modules that have started, each with the version it registered. */
public final class SdkModules {
    private static final Map<String, Integer> MODULES = new ConcurrentHashMap<>();

    private SdkModules() {
    }

    public static void register(String name, int version) {
        if (name != null) {
            MODULES.put(name, version);
        }
    }
}
