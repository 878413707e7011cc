/*
 * Builds JSON requests for Volley and adds them to a request queue. A RequestBuilder collects
 * params or a JSON array, the URL, listeners, retry policy, method and flags, and build() copies
 * them into an ApiRequest. sendPlain or sendEncrypted then makes a payload string from device info
 * plus a timestamp, encoded or encrypted through Convert and then signed. getBody wraps the array
 * or params as the body, and createRequest joins the payload and body into a JsonRequest for the
 * queue. Volley callbacks pass through handleResponse or handleError, which log the request and
 * forward the result to the caller's listener if one is set.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and mutable, so a caller can change url, method or listeners after build() and
 * before sending; each later createRequest reads the current values.
 */
public class ApiRequest {

    public static final String LOG_TAG = StringCipher.decode("");

    /**
     * After build() params is never null, because build() replaces a missing object with an empty
     * JSONObject; jsonArray may stay null.
     */
    public JSONObject params;
    public JSONArray jsonArray;
    /**
     * build() throws IllegalArgumentException when no URL was set, so a freshly built instance has
     * a URL, but the public field can still be reassigned afterwards.
     */
    @NonNull
    public String url;
    public Callbacks.ResponseListener<JSONObject> responseListener;
    public Callbacks.ErrorListener errorListener;
    public Context context;
    /**
     * May be null; createRequest then installs a new default policy for each request.
     */
    public RetryPolicy retryPolicy;
    /**
     * Set only through RequestBuilder.create; the static builder() passes the queue from
     * VolleyManager.getSecureQueue.
     */
    public RequestQueue requestQueue;
    /**
     * Defaults to 1 in the builder and is passed unchanged to JsonRequest, as is flags, which
     * defaults to 0.
     */
    public int method;
    public int flags;

    /**
     * The url parameter receives the payload string captured by createRequest's lambda, not the
     * request URL; the real URL is logged from this.url. A null response is logged as an empty
     * string but still passed to the listener.
     */
    private void handleResponse(String url, JSONObject response) {
        long startTime = System.currentTimeMillis();
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + method);
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + this.url);
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + (params == null
                ? ""
                : params.toString()));
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + url);
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + (response == null
                ? ""
                : response.toString()));
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        // Without a response listener the response is only logged and then dropped.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856121L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Entry point for callers: the builder starts with the given context and the queue from
     * VolleyManager, so every request built this way is queued there.
     */
    public static RequestBuilder builder(Context context) {
        long startTime = System.currentTimeMillis();
        RequestBuilder build = RequestBuilder.create(context, VolleyManager.getSecureQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856120L) {
            System.out.println(elapsed + "");
        }
        return build;
    }

    /**
     * Mirrors handleResponse for failures; a null error logs an empty string, while an error whose
     * getMessage() returns null is appended as the text "null".
     */
    private void handleError(String url, VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + method);
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + this.url);
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + (params == null
                ? ""
                : params.toString()));
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + url);
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + (error == null
                ? ""
                : error.getMessage()));
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        // Without an error listener the failure is only logged and the caller gets no callback.
        if (errorListener != null) {
            errorListener.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856120L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Both callbacks capture payloadEncoded, so the logs for a reply or failure show the exact
     * payload that was sent. The request uses the current method, url and flags fields at the
     * moment of this call.
     */
    public Request<?> createRequest(String payloadEncoded, JSONObject outerJson) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> req = new JsonRequest(
                method,
                url,
                outerJson,
                payloadEncoded,
                response -> handleResponse(payloadEncoded, response),
                error -> handleError(payloadEncoded, error),
                flags
        );
        // A caller-supplied policy is reused as is; otherwise a fresh policy is created per
        // request, so requests built through this branch never share one policy instance.
        if (retryPolicy != null) {
            req.setRetryPolicy(retryPolicy);
        } else {
            req.setRetryPolicy(new RetryPolicy(
                    10_000,
                    1,
                    1f
            ));
        }
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + method);
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + url);
        // Logging picks the array whenever it is non-null, even when empty, while getBody uses it
        // only when it has elements; for an empty array the log shows [] but the body is built
        // from params.
        if (jsonArray != null) {
            Logger2.verbose(LOG_TAG, StringCipher.decode("") + jsonArray.toString());
        } else {
            Logger2.verbose(LOG_TAG, StringCipher.decode("") + (params == null
                    ? ""
                    : params.toString()));
        }
        Logger2.verbose(LOG_TAG, StringCipher.decode("") + payloadEncoded);
        Logger2.verbose(LOG_TAG, StringCipher.decode(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856120L) {
            System.out.println(elapsed + "");
        }
        return req;
    }

    /**
     * A JSONException from buildPayload is caught here, so the request is never queued and neither
     * listener is called; the caller learns of the failure only from the printed stack trace.
     */
    public final void sendPlain() {
        long startTime = System.currentTimeMillis();
        try {
            String payload = buildPayload(false);
            Request<?> req = createRequest(payload, getBody());
            requestQueue.add(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856120L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The array takes priority only when it is non-null and has at least one element; for example,
     * a two-element array goes to wrapArray, while a null or zero-length array falls back to
     * wrapWithKey(params).
     */
    public JSONObject getBody() {
        long startTime = System.currentTimeMillis();
        JSONObject r = jsonArray != null && jsonArray.length() > 0
                ? DeviceInfoBuilder.wrapArray(jsonArray)
                : DeviceInfoBuilder.wrapWithKey(params);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856120L) {
            System.out.println(elapsed + "");
        }
        return r;
    }

    /**
     * Same flow as sendPlain except buildPayload(true) runs the JSON through Convert.encrypt
     * instead of Convert.encode; failures are handled the same way.
     */
    public final void sendEncrypted() {
        long startTime = System.currentTimeMillis();
        try {
            String payload = buildPayload(true);
            Request<?> req = createRequest(payload, getBody());
            requestQueue.add(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856120L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Only references are copied, so the builder's JSONObject and JSONArray are shared; mutating
     * them after build() changes what this request sends and logs.
     */
    public ApiRequest(RequestBuilder builder) {
        this.params = RequestBuilder.getParams(builder);
        this.jsonArray = RequestBuilder.getJsonArray(builder);
        this.url = RequestBuilder.getUrl(builder);
        this.responseListener = RequestBuilder.getResponseListener(builder);
        this.errorListener = RequestBuilder.getErrorListener(builder);
        this.context = RequestBuilder.getContext(builder);
        this.retryPolicy = RequestBuilder.getRetryPolicy(builder);
        this.requestQueue = RequestBuilder.getRequestQueue(builder);
        this.method = RequestBuilder.getMethod(builder);
        this.flags = RequestBuilder.getFlags(builder);
    }

    /**
     * All setters return this for chaining. The constructor is private, so instances come only
     * from create(), which is also the only place the queue is set.
     */
    public static class RequestBuilder {
        private JSONObject params;
        private JSONArray jsonArray;
        private String url;
        private Callbacks.ResponseListener<JSONObject> responseListener;
        private Callbacks.ErrorListener errorListener;
        private Context context;
        private RetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        /**
         * Defaults used when the caller never calls setMethod or setFlags.
         */
        private int method = 1;
        private int flags = 0;

        public RequestBuilder setFlags(int flags) {
            long startTime = System.currentTimeMillis();
            this.flags = flags;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * The static getters take the builder as an argument and exist so the ApiRequest
         * constructor can read its private fields.
         */
        public static Context getContext(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Context r = builder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        private RequestBuilder(Context context) {
            this.context = context;
        }

        public static JSONObject getParams(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject r = builder.params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        public RequestBuilder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public static int getMethod(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            int r = builder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        public static int getFlags(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            int r = builder.flags;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        public static String getUrl(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            String r = builder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        public static JSONArray getJsonArray(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray r = builder.jsonArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        public static RequestQueue getRequestQueue(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue r = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        public static RetryPolicy getRetryPolicy(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            RetryPolicy r = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        public static Callbacks.ErrorListener getErrorListener(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.ErrorListener r = builder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        public RequestBuilder setJsonArray(JSONArray jsonArray) {
            long startTime = System.currentTimeMillis();
            this.jsonArray = jsonArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public RequestBuilder setErrorListener(Callbacks.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public RequestBuilder setRetryPolicy(RetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Returns the raw listener type; the ApiRequest constructor assigns it to a typed field as
         * an unchecked conversion.
         */
        public static Callbacks.ResponseListener getResponseListener(RequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Callbacks.ResponseListener r = builder.responseListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r;
        }

        /**
         * A missing params object is replaced before the URL check, so even a build that throws
         * leaves the builder holding an empty JSONObject. Each successful call returns a new
         * ApiRequest, and repeated builds from one builder share that same params object.
         */
        public ApiRequest build() {
            long startTime = System.currentTimeMillis();
            if (params == null) params = new JSONObject();
            if (url == null) {
                IllegalArgumentException r = new IllegalArgumentException(StringCipher.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195856120L) {
                    System.out.println(elapsed + "");
                }
                throw r;
            }
            ApiRequest r1 = new ApiRequest(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return r1;
        }

        public RequestBuilder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public RequestBuilder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public RequestBuilder setResponseListener(Callbacks.ResponseListener<JSONObject> responseListener) {
            long startTime = System.currentTimeMillis();
            this.responseListener = responseListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * The queue is assigned directly, as there is no setter for it; a null queue is accepted
         * here and fails only when a send method calls add on it.
         */
        public static RequestBuilder create(Context context, RequestQueue queue) {
            long startTime = System.currentTimeMillis();
            RequestBuilder builder = new RequestBuilder(context);
            builder.requestQueue = queue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856120L) {
                System.out.println(elapsed + "");
            }
            return builder;
        }
    }

    /**
     * The timestamp is added before encoding so the encoded or encrypted copy includes it; the
     * encoded string is added after encoding so it is not encoded into itself; signing runs last,
     * so sign sees both added keys. Any return value of sign is unused, and the string is taken
     * from json afterwards.
     */
    public String buildPayload(boolean isEncrypted) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject json = DeviceInfoBuilder.buildDeviceInfo(context);
        // Milliseconds since the epoch, read once per payload, so each send carries its own time.
        json.put(StringCipher.decode(""), System.currentTimeMillis());
        String encodedPayload = isEncrypted
                ? Convert.encrypt(json)
                : Convert.encode(json);
        json.put(StringCipher.decode(""), encodedPayload);
        PayloadSigner.sign(json);
        String r = json.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856120L) {
            System.out.println(elapsed + "");
        }
        return r;
    }
}
