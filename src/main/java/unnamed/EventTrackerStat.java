package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports whether the device id the id SDK gave was valid (the SDK's switch state) through the app's provider. */
public final class EventTrackerStat {
    public static final String EVENT_SWITCH_STATE = "switch_state";
    public static final String KEY_VALID = "valid";

    private EventTrackerStat() {
    }

    public static void logSwitchState(boolean valid) {
        LogUtils2.info(EVENT_SWITCH_STATE, String.valueOf(valid));
        AppContextProvider provider = ServiceLocator2.get(AppContextProvider.class);
        if (provider == null) {
            return;
        }
        try {
            provider.reportEvent(EVENT_SWITCH_STATE, new JSONObject().put(KEY_VALID, valid));
        } catch (JSONException ignored) {
        }
    }
}
