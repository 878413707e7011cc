/*
 * Sends a JSON body with the given HTTP method through Volley and hands the parsed JSONObject
 * answer or the error to optional listeners; a null listener simply drops that outcome. A payload,
 * when given, goes as one extra header on top of Volley's own headers. Parsing reads the body in
 * the charset named by the response headers, falling back to UTF-8. When mode is non-zero it
 * decodes the text with Convert.decode, and on success it keeps Volley's cache headers.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talratra.guang.convert.Convert;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request of the SDK's JSON calls: posts the request JSON, carries the signed device payload in the
 * {@link #PAYLOAD_KEY} header (as JsonRequestBuilder.JsonStringRequest does) and answers a JSONObject; with a
 * non-zero mode the answer text is first decoded by the SDK's Convert.
 */
public class JsonRequest extends com.android.volley.toolbox.JsonRequest<JSONObject> {
    public static final String PAYLOAD_KEY = "payload";
    private final String payload;
    private final int mode;

    public JsonRequest(int method, String url, JSONObject jsonRequest, String payload,
                       Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        this(method, url, jsonRequest, payload, listener, errorListener, 0);
    }

    public JsonRequest(int method, String url, JSONObject jsonRequest, String payload,
                       Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener, int mode) {
        // A null request JSON is passed as a null body rather than the text "null".
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(),
                response -> {
                    if (listener != null) listener.onResponse(response);
                },
                error -> {
                    if (errorListener != null) errorListener.onError(error);
                });
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's base getHeaders answers an empty unmodifiable map, so the headers are copied
        // into a HashMap before the payload is added; a null payload adds nothing.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        if (payload != null) {
            headers.put(PAYLOAD_KEY, payload);
        }
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")));
            if (mode != 0) {
                text = Convert.decode(text);
            }
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
