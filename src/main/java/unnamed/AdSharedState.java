package unnamed;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Request parameters shared by all ad positions (AdRequestManager.Accessor). */
public class AdSharedState {
    private final Map<String, String> params = new ConcurrentHashMap<>();
    private volatile boolean enabled;

    public Map<String, String> getParams() {
        return params;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Takes every key of the config as a shared parameter; any config turns sharing on. */
    public void applyConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            params.put(key, config.optString(key));
        }
        enabled = true;
    }
}
