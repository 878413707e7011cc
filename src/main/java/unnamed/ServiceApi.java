package unnamed;

import android.content.Context;

import org.json.JSONObject;

/** The report extension point that {@link ProviderHolder} creates: told of start events and of events to keep. */
public interface ServiceApi {
    void initialize(Context context, String event, JSONObject properties);

    void save(Context context, String event, JSONObject properties);
}
