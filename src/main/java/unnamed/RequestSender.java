package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Posts one ad report (its type index, the page it came from, its parameters and data) to the report address. */
public class RequestSender {
    public static final String KEY_TYPE = "type";
    public static final String KEY_PAGE_URL = "page_url";
    public static final String KEY_PARAMS = "params";
    public static final String KEY_DATA = "data";

    private final Context context;

    private static volatile RequestSender instance;

    public RequestSender(Context context) {
        this.context = context;
    }

    /** The sender on the SDK's application (the form {@link EventTracker} uses). */
    public static RequestSender getInstance() {
        if (instance == null) {
            synchronized (RequestSender.class) {
                if (instance == null) {
                    instance = new RequestSender(SdkCore.getContext());
                }
            }
        }
        return instance;
    }

    /** Posts the parameters to the SDK server address of the config. */
    public void sendRequest(JSONObject params, Callbacks.ResponseListener<JSONObject> listener,
                            Callbacks.ErrorListener errorListener) {
        post(SdkCore.getConfig().getServerUrl(), params, listener, errorListener);
    }

    /** Posts the parameters to the report address of the config. */
    public void sendReport(JSONObject params, Callbacks.ResponseListener<JSONObject> listener,
                           Callbacks.ErrorListener errorListener) {
        post(SdkCore.getConfig().getReportUrl(), params, listener, errorListener);
    }

    private void post(String url, JSONObject params, Callbacks.ResponseListener<JSONObject> listener,
                      Callbacks.ErrorListener errorListener) {
        JsonRequestBuilder2.create(context).url(url).params(params).method(1)
                .listener(listener).errorListener(errorListener).build().sendAsync();
    }

    public void request(int type, String url, String pageUrl, String params, String data,
                        Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(KEY_TYPE, type);
            body.put(KEY_PAGE_URL, pageUrl);
            body.put(KEY_PARAMS, params);
            body.put(KEY_DATA, data);
        } catch (JSONException e) {
            return;
        }
        post(url, body, listener, errorListener);
    }
}
