package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The app's session ids, one per process, kept on the device; {@link StartupReporter} sends the current one and the
 * ones loaded so far with its start-up request.
 */
public final class SessionRecorder {
    private static final String STORE = "session_recorder";
    private static final String KEY_IDS = "session_ids";
    private static final SessionRecorder INSTANCE = new SessionRecorder();

    public interface Callback {
        void onLoaded(Set<String> sessionIds);
    }

    private final String currentSessionId = UUID.randomUUID().toString();
    private final Set<String> sessionIds = new LinkedHashSet<>();

    private SessionRecorder() {
    }

    public static SessionRecorder getInstance() {
        return INSTANCE;
    }

    public String getCurrentSessionId() {
        return currentSessionId;
    }

    /** Loads the kept ids, adds this process's one and keeps them again, then answers them. */
    public void loadSessions(Context context, Callback callback) {
        Set<String> loaded;
        synchronized (this) {
            SharedPreferences prefs = context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
            loaded = new LinkedHashSet<>(prefs.getStringSet(KEY_IDS, Collections.<String>emptySet()));
            loaded.add(currentSessionId);
            prefs.edit().putStringSet(KEY_IDS, loaded).apply();
            sessionIds.clear();
            sessionIds.addAll(loaded);
        }
        callback.onLoaded(loaded);
    }

    public synchronized Set<String> getSessionIds() {
        return new LinkedHashSet<>(sessionIds);
    }
}
