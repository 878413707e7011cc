package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the SDK's report events to the report server (the host the core was started with), in order and in
 * batches; events wait in a bounded queue while no host is set or the server does not answer.
 */
public final class EventUploader {
    public static final int MAX_PENDING = 200;
    public static final String KEY_EVENTS = "events";
    public static final String KEY_NAME = "event";
    public static final String KEY_DATA = "data";

    private static volatile EventUploader instance;
    private final Context context;
    private final List<JSONObject> pending = new ArrayList<>();
    private boolean sending;

    private EventUploader(Context context) {
        this.context = context;
    }

    public static EventUploader getInstance(Context context) {
        if (instance == null) {
            synchronized (EventUploader.class) {
                if (instance == null) {
                    instance = new EventUploader(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void upload(String eventName, JSONObject event) {
        JSONObject item = new JSONObject();
        try {
            item.put(KEY_NAME, eventName);
            item.put(KEY_DATA, event);
        } catch (JSONException e) {
            return;
        }
        synchronized (this) {
            pending.add(item);
            while (pending.size() > MAX_PENDING) {
                pending.remove(0);
            }
        }
        flush();
    }

    public synchronized List<JSONObject> getPending() {
        return new ArrayList<>(pending);
    }

    /** Sends what waits when a report host is set and no batch is on its way. */
    public void flush() {
        String host = SdkCore.getCacheStore().getHost();
        final List<JSONObject> batch;
        synchronized (this) {
            if (sending || pending.isEmpty() || TextUtils.isEmpty(host)) {
                return;
            }
            sending = true;
            batch = new ArrayList<>(pending);
        }
        JSONObject body = new JSONObject();
        try {
            body.put(KEY_EVENTS, new JSONArray(batch));
        } catch (JSONException e) {
            sending = false;
            return;
        }
        try {
            JsonRequestBuilder2.create(context).url(host).params(body).method(1)
                    .listener(response -> {
                        synchronized (this) {
                            pending.removeAll(batch);
                            sending = false;
                        }
                    })
                    .errorListener(error -> {
                        synchronized (this) {
                            sending = false;
                        }
                    })
                    .build().sendAsync();
        } catch (RuntimeException e) {
            // no request could be made (e.g. the secure queue could not be set up): the events keep waiting
            LogUtils2.logThrowable(null, e);
            synchronized (this) {
                sending = false;
            }
        }
    }
}
