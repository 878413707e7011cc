package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Base of the report extension point ({@link ProviderHolder}): the events it is started with and the ones it is
 * asked to keep both go to {@link #onTrack}.
 */
public abstract class EventLoggerBase implements ServiceApi {

    public abstract void onTrack(Context context, String event, JSONObject properties);

    @Override
    public void initialize(Context context, String event, JSONObject properties) {
        onTrack(context, event, properties);
    }

    @Override
    public void save(Context context, String event, JSONObject properties) {
        onTrack(context, event, properties);
    }
}
