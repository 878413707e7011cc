package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class GzipJsonRequest extends JsonRequest {

    /**
     * Creates a new request with the given method.
     *
     * @param method        the request method to use
     * @param url           URL to fetch the JSON at
     * @param jsonRequest   A {@link JSONObject} to post with the request
     */
    public GzipJsonRequest(int method, String url, JSONObject jsonRequest, String requestTag, Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        super(method, url, jsonRequest, requestTag, listener, errorListener);
    }


    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long t=System.currentTimeMillis();
        Map<String,String> m = super.getHeaders();
        m.put(StringDecoder.decode(""),
                StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765195856132L)
            System.out.println(elapsed+"");
        return m;
    }

    @Override
    public byte[] getBody() {
        long t=System.currentTimeMillis();
        byte[] bytes = super.getBody();
        byte[] fb = FileDirs.gzip(bytes);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1765195856132L)
            System.out.println(elapsed+"");
        return fb;
    }

    public GzipJsonRequest(int method, String url, JSONObject jsonRequest, String requestTag, Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener, int mode) {
        super(method, url, jsonRequest, requestTag, listener, errorListener, mode);
    }

}
