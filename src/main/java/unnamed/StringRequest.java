/*
 * Sends the body as UTF-8 bytes and turns the whole reply into UTF-8 text with Volley's cache
 * headers. On success Volley runs deliverResponse, which passes the text through deliverResult to
 * the listener. A failure goes to the error listener.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;

/**
 * Volley request with a text body and a text answer; the answer reaches the listener through
 * {@link #deliverResult(Object)}, which subclasses override to check it first.
 */
public class StringRequest extends Request<String> {
    private final Callbacks.ResponseListener<String> listener;
    private final String body;

    public StringRequest(int method, String url, String body,
                         Callbacks.ResponseListener<String> listener, Callbacks.ErrorListener errorListener) {
        // A null error listener leaves failures unreported.
        super(method, url, error -> {
            if (errorListener != null) errorListener.onError(error);
        });
        this.listener = listener;
        this.body = body;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The charset is always UTF-8, whatever the reply's headers say.
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        deliverResult(response);
    }

    /**
     * The answer is cast to String, so only a String or null may be passed. With no listener the
     * answer is dropped.
     */
    public void deliverResult(Object response) {
        if (listener != null) {
            listener.onResponse((String) response);
        }
    }
}
