// Stand-in for the Sensors Analytics SDK (reporting server client). Nothing is sent: events and
// properties are kept in memory so that callers and tests can see what the app reported.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAPI {
    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    /** Events tracked so far: {name, properties or null}. */
    public final List<Object[]> trackedEvents = new ArrayList<>();
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject profile = new JSONObject();
    public final List<AutoTrackEventType> autoTrackEvents = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public synchronized void track(String eventName) {
        trackedEvents.add(new Object[]{eventName, null});
    }

    public synchronized void track(String eventName, JSONObject properties) {
        trackedEvents.add(new Object[]{eventName, properties});
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, false);
    }

    public synchronized void profileSet(JSONObject properties) {
        copy(properties, profile, false);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        copy(properties, profile, true);
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> eventTypes) {
        if (eventTypes != null) autoTrackEvents.addAll(eventTypes);
    }

    private static void copy(JSONObject from, JSONObject to, boolean once) {
        if (from == null) return;
        java.util.Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            if (once && to.has(k)) continue;
            try {
                to.put(k, from.opt(k));
            } catch (org.json.JSONException ignored) {
            }
        }
    }
}
