/*
 * Sends the account requests of UserSessionManager: WeChat sign-in, the current session, the
 * account state and a batch form. Each public method builds a JSONObject and hands it to the
 * private post method. post turns the endpoint constant into a URL through
 * lookupStringWithSecondKey and sends the request asynchronously. Results arrive only through the
 * given listener or errorListener.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Account server calls of {@link UserSessionManager}: WeChat sign-in and binding, the session, the account state
 * and batched calls. Endpoints and field names are hidden like those of {@link ServerApi}.
 */
public class ApiClient2 extends BaseAdSource2 {

    /**
     * Decoded once when the class loads. These values are not used as URLs directly; post passes
     * each one through lookupStringWithSecondKey to get the URL.
     */
    private static final String batchEndpoint = StringDecoder.decode("");
    private static final String loginEndpoint = StringDecoder.decode("");
    private static final String sessionEndpoint = StringDecoder.decode("");
    private static final String statusEndpoint = StringDecoder.decode("");

    public ApiClient2(Context appContext) {
        super(appContext);
    }

    @Override
    public String getKey() {
        // Decoded again on every call rather than cached.
        return StringDecoder.decode("");
    }

    /** Posts the form's entries as one request. */
    public void postBatch(Map<String, String> form, Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        // With org.json, a null value removes the key instead of storing null, and a null key
        // throws. A throw stops the loop, and the request still goes out with the entries added
        // before it, in the map's iteration order.
        try {
            for (Map.Entry<String, String> entry : form.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(batchEndpoint, params, listener, errorListener);
    }

    /** Signs in (or binds) with the WeChat profile. */
    public void postLoginForm(String iconUrl, String nickName, String openId, String unionId,
                              Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        // A null argument leaves its field out of the body. For example, a missing unionId sends
        // only the other three fields.
        try {
            params.put(StringDecoder.decode(""), iconUrl);
            params.put(StringDecoder.decode(""), nickName);
            params.put(StringDecoder.decode(""), openId);
            params.put(StringDecoder.decode(""), unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(loginEndpoint, params, listener, errorListener);
    }

    /** The signed-in user of this device. */
    public void fetchSession(Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        // Sends an empty JSON body; the request carries no fields of its own.
        post(sessionEndpoint, new JSONObject(), listener, errorListener);
    }

    /** The account's current state. */
    public void fetchStatus(Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        post(statusEndpoint, new JSONObject(), listener, errorListener);
    }

    private void post(String endpoint, JSONObject params, Callbacks.ResponseListener<JSONObject> listener,
                      Callbacks.ErrorListener errorListener) {
        // sendAsync returns at once. The listener or errorListener runs later, so callers must not
        // expect a result on return.
        JsonRequestBuilder2
                .create(appContext)
                .url(lookupStringWithSecondKey(endpoint))
                .params(params)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build().sendAsync();
    }
}
