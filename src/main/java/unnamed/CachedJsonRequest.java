/*
 * Builds a gzip-capable Volley JSON request that, on success, hands two listeners their results in
 * order: first the JSON body this request produced through getBody, then the server's response.
 * The Builder passes URL, body, error listener and retry settings to an ApiRequest.RequestBuilder
 * for the superclass, and keeps the two listeners for this class. createRequest wires the Volley
 * callbacks to handleResponse and handleError, which log and then forward. Until getBody has run,
 * cachedResult is null, and the cached-result listener receives null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CachedJsonRequest extends ApiRequest {
    /**
     * Set only by getBody. Read by the wrapper listener when a response arrives, so it reflects
     * the last body built, not the response.
     */
    private JSONObject cachedResult;
    /**
     * The caller's listener from the Builder, kept apart because the inherited responseListener is
     * replaced in the constructor by a wrapper that calls this one second.
     */
    private final Callbacks.ResponseListener<JSONObject> responseListener2;
    private final Callbacks.ResponseListener<JSONObject> cachedResultListener;

    /**
     * Gathers settings for the superclass into its own RequestBuilder, and holds the two listeners
     * itself because the superclass field gets overwritten.
     */
    public static class Builder {
        private Callbacks.ResponseListener<JSONObject> responseListener;
        private final ApiRequest.RequestBuilder requestBuilder;
        private Callbacks.ResponseListener<JSONObject> cachedResultListener;

        public Builder(Context context) {
            this.requestBuilder = ApiRequest.builder(context);
        }

        public CachedJsonRequest.Builder setUrl(String url) {
            this.requestBuilder.setUrl(url);
            return this;
        }

        public CachedJsonRequest.Builder setJsonBody(JSONObject body) {
            this.requestBuilder.setParams(body);
            return this;
        }

        public CachedJsonRequest.Builder setJsonArrayBody(JSONArray jsonArray) {
            this.requestBuilder.setJsonArray(jsonArray);
            return this;
        }

        public CachedJsonRequest.Builder setResponseListener(Callbacks.ResponseListener<JSONObject> listener) {
            this.responseListener = listener;
            return this;
        }

        public CachedJsonRequest.Builder setCachedResultListener(Callbacks.ResponseListener<JSONObject> cachedResultListener) {
            this.cachedResultListener = cachedResultListener;
            return this;
        }

        public CachedJsonRequest.Builder setErrorListener(Callbacks.ErrorListener listener) {
            this.requestBuilder.setErrorListener(listener);
            return this;
        }

        public CachedJsonRequest.Builder setTimeout(int timeout) {
            this.requestBuilder.setMethod(timeout);
            return this;
        }

        public CachedJsonRequest.Builder setMethod(int method) {
            this.requestBuilder.setFlags(method);
            return this;
        }

        public CachedJsonRequest.Builder setRetryPolicy(RetryPolicy policy) {
            this.requestBuilder.setRetryPolicy(policy);
            return this;
        }

        public CachedJsonRequest build() {
            return new CachedJsonRequest(this);
        }

        /**
         * These static getters let the CachedJsonRequest constructor read the Builder's private
         * state.
         */
        public static ApiRequest.RequestBuilder getRequestBuilder(CachedJsonRequest.Builder builder) {
            return builder.requestBuilder;
        }

        public static Callbacks.ResponseListener getResponseListener(CachedJsonRequest.Builder builder) {
            return builder.responseListener;
        }

        public static Callbacks.ResponseListener getCachedResultListener(CachedJsonRequest.Builder builder) {
            return builder.cachedResultListener;
        }


    }

    /**
     * These static getters are what the anonymous wrapper listener uses to reach the outer
     * request's fields.
     */
    public static Callbacks.ResponseListener getCachedResultListener(CachedJsonRequest request) {
        return request.cachedResultListener;
    }

    public static Callbacks.ResponseListener getResponseListener(CachedJsonRequest request) {
        return request.responseListener2;
    }

    public static JSONObject getCachedResult(CachedJsonRequest request) {
        return request.cachedResult;
    }

    /**
     * super must run first so the base fields exist. The inherited responseListener is then
     * replaced, which makes every success path go through the wrapper below.
     */
    public CachedJsonRequest(Builder builder) {
        super(Builder.getRequestBuilder(builder));
        this.responseListener2 = Builder.getResponseListener(builder);
        this.cachedResultListener = Builder.getCachedResultListener(builder);
        // Hands the cached body to its listener first, then the response to the regular listener
        this.responseListener = new Callbacks.ResponseListener<JSONObject>() {
            // Each listener is skipped when null. With only a cached-result listener set, it
            // receives cachedResult and the network response is not passed on.
            public void deliver(JSONObject response) {
                if (CachedJsonRequest.getCachedResultListener(CachedJsonRequest.this) != null) {
                    CachedJsonRequest.getCachedResultListener(CachedJsonRequest.this).onResponse(CachedJsonRequest.getCachedResult(CachedJsonRequest.this));
                }
                if (CachedJsonRequest.getResponseListener(CachedJsonRequest.this) != null) {
                    CachedJsonRequest.getResponseListener(CachedJsonRequest.this).onResponse(response);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                deliver(response);
            }
        };
    }

    /**
     * Runs on the success callback. It logs only when logging is enabled, then passes result to
     * the wrapper responseListener, so the cached-result listener fires before the caller's
     * listener.
     */
    private void handleResponse(String requestBody, JSONObject result) {
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            // A null params logs as an empty string instead of throwing.
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestBody);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (result != null ? result.toString() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (this.responseListener != null) {
            this.responseListener.onResponse(result);
        }
    }

    /**
     * The error counterpart of handleResponse. It logs when enabled and forwards the VolleyError
     * unchanged to the inherited errorListener, if one is set.
     */
    private void handleError(String requestBody, VolleyError error) {
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestBody);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
    }

    @Override
    public Request<?> createRequest(final String requestBody, JSONObject postData) {
        // Both lambdas capture requestBody so the success and error logs can show what was sent.
        // this.flags is passed through as the request's last argument.
        Request<JSONObject> request = new GzipJsonRequest(this.method, this.url, postData, requestBody, e -> {
            this.handleResponse(requestBody, e);
        }, e -> {
            this.handleError(requestBody, e);
        }, this.flags);
        // A configured policy takes precedence. Otherwise a new RetryPolicy(30000, 0, 1.0F) is
        // created for each request, so separate requests never share a default instance.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new RetryPolicy(30000, 0, 1.0F));
        }

        // Unlike the handlers, this request-side logging is not guarded by LogUtils2.isEnabled().
        LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
        LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
        // When an array body is present, it is logged instead of params.
        if (this.jsonArray != null) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.jsonArray.toString());
        } else {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (this.params != null ? this.params.toString() : ""));
        }

        LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + requestBody);
        LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        return request;
    }

    @Override
    public JSONObject getBody() {
        // Stores the superclass body before returning it, so the cached-result listener later sees
        // the same object that was built for the request.
        return this.cachedResult = super.getBody();
    }
}
