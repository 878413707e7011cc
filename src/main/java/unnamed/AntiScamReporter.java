package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports how the device-id SDK answered (the id or state and how long it took) through the app's provider. */
public final class AntiScamReporter {
    public static final String KEY_VALUE = "value";
    public static final String KEY_SPEND_TIME = "spend_time";

    private AntiScamReporter() {
    }

    public static void reportEvent(String eventName, String value, long spendTime) {
        AppContextProvider provider = ServiceLocator2.get(AppContextProvider.class);
        if (provider == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_VALUE, value);
            data.put(KEY_SPEND_TIME, spendTime);
        } catch (JSONException e) {
            return;
        }
        provider.reportEvent(eventName, data);
    }
}
