/*
 * Keeps one process-wide list of listeners and passes each forwarded event to every listener, in
 * the order they were added, on the caller's thread.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands chosen SDK events on to the listeners the app registered (for example its own analytics). */
public final class EventForwarder {
    public interface Listener {
        void onEvent(Context context, String eventName, JSONObject event);
    }

    private static final EventForwarder INSTANCE = new EventForwarder();
    /**
     * A copy-on-write list lets listeners be added or removed while forward is iterating; the
     * running loop keeps seeing the list as it was when it began.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static EventForwarder getInstance() {
        return INSTANCE;
    }

    /**
     * A listener added twice gets each event twice.
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void forward(Context context, String eventName, JSONObject event) {
        for (Listener listener : listeners) {
            listener.onEvent(context, eventName, event);
        }
    }
}
