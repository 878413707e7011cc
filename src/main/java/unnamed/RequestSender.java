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

    public RequestSender(Context context) {
        this.context = context;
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
        JsonRequestBuilder2.create(context).url(url).params(body).method(1)
                .listener(listener).errorListener(errorListener).build().sendAsync();
    }
}
