/*
 * Sends one JSON object holding a single string value as an asynchronous request. The request is
 * built by the builder that getDbInstance returns, with the URL looked up through
 * lookupStringWithSecondKey. getHost returns a value chosen by SdkCore's status code.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonPostRequest extends BaseRequestHandler {

    public JsonPostRequest (final Context context) {
        super(context);
    }

    public void postJson(final String value, Callbacks.ResponseListener<JSONObject> responseListener, Callbacks.ErrorListener errorListener) {
        final String url = lookupStringWithSecondKey(StringDecoder.decode(""));
        try {
            final JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), value);
            // The request is built with a retry count of 1, and its response and error go to the
            // caller's listeners; the cast expects build to yield an ApiRequest2.
            final ApiRequest2 req = (ApiRequest2) getDbInstance().newRequest(url)
                    .params(json)
                    .listener(responseListener)
                    .errorListener(errorListener)
                    .retryCount(1)
                    .build();
            req.sendAsync();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    // Picks one of two values depending on the configured server type
    public String getHost() {
        // Status code 0 selects the first value; any other code selects the second.
        if (SdkCore.getStatusCode() == 0) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }
}
