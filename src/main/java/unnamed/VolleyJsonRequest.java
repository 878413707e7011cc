/*
 * Bridges the SDK listeners to Volley's own. The parsed JSON reply and any error pass through
 * lambdas, which drop the outcome when the matching listener is null.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** Volley JSON request whose answer and error go to the SDK's {@link Callbacks} listeners. */
public class VolleyJsonRequest extends JsonObjectRequest {

    public VolleyJsonRequest(int method, String url, JSONObject body,
                             Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        // A null body is handed on as it is, and Volley then sends no body.
        super(method, url, body,
                response -> {
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                },
                error -> {
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                });
    }
}
