/*
 * Adds alias methods over JsonRequestBuilder.Builder so callers can configure a JSON request under
 * different names. Each alias ends in one of the base setters, such as setUrl, setParams,
 * setListener, setConfig, setMethod, setRetryCount or setRequestMeta, and returns this for
 * chaining. The one-argument constructor and the four static factories all choose VolleyManager's
 * secure queue, and useDefaultClient swaps in the plain one. The aliases only store values, so
 * calling two names for the same setting keeps whichever was called last.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/** {@link JsonRequestBuilder}'s builder under the name and the method names part of the callers use. */
public class JsonRequestBuilder2 extends JsonRequestBuilder.Builder {

    public JsonRequestBuilder2(Context context) {
        // Uses the secure queue by default; the two-argument constructor takes any other queue.
        super(context, VolleyManager.getSecureQueue(context));
    }

    public JsonRequestBuilder2(Context context, RequestQueue queue) {
        super(context, queue);
    }

    public static JsonRequestBuilder2 create(Context context) {
        return new JsonRequestBuilder2(context);
    }

    public static JsonRequestBuilder2 forContext(Context context) {
        return new JsonRequestBuilder2(context);
    }

    public static JsonRequestBuilder2 newBuilder(Context context) {
        return new JsonRequestBuilder2(context);
    }

    public static JsonRequestBuilder2 with(Context context) {
        return new JsonRequestBuilder2(context);
    }

    public JsonRequestBuilder2 builder() {
        return this;
    }

    public JsonRequestBuilder2 onSuccess(Callbacks.ResponseListener<JSONObject> listener) {
        return listener(listener);
    }

    /**
     * Adapts the VolleyCallback by method reference and hands it to setConfig, the same setter
     * errorListener uses.
     */
    public JsonRequestBuilder2 onError(VolleyCallback<VolleyError> callback) {
        setConfig(callback::accept);
        return this;
    }

    public JsonRequestBuilder2 url(String url) {
        setUrl(url);
        return this;
    }

    /** The request's address (the form {@link BaseRequestHandler#getDbInstance()}'s callers use). */
    public JsonRequestBuilder2 create(String url) {
        return url(url);
    }

    public JsonRequestBuilder2 newRequest(String url) {
        return url(url);
    }

    public JsonRequestBuilder2 body(JSONObject body) {
        return params(body);
    }

    public JsonRequestBuilder2 json(JSONObject body) {
        return params(body);
    }

    public JsonRequestBuilder2 jsonBody(JSONObject body) {
        return params(body);
    }

    public JsonRequestBuilder2 onFail(Callbacks.ErrorListener errorListener) {
        return errorListener(errorListener);
    }

    /**
     * retryCount and retries set only a count through setRetryCount, while retryPolicy and its
     * aliases store a whole policy through setRequestMeta.
     */
    public JsonRequestBuilder2 retryCount(int retryCount) {
        return retries(retryCount);
    }

    public JsonRequestBuilder2 withListener(Callbacks.ResponseListener<JSONObject> listener) {
        return listener(listener);
    }

    public JsonRequestBuilder2 withErrorListener(Callbacks.ErrorListener errorListener) {
        return errorListener(errorListener);
    }

    public JsonRequestBuilder2 withMethod(int method) {
        return method(method);
    }

    /**
     * Sets the JSON body; body, json and jsonBody all end here, and a later call replaces the
     * earlier body.
     */
    public JsonRequestBuilder2 params(JSONObject params) {
        setParams(params);
        return this;
    }

    public JsonRequestBuilder2 listener(Callbacks.ResponseListener<JSONObject> listener) {
        setListener(listener);
        return this;
    }

    public JsonRequestBuilder2 responseListener(Callbacks.ResponseListener<JSONObject> listener) {
        return listener(listener);
    }

    public JsonRequestBuilder2 errorListener(Callbacks.ErrorListener errorListener) {
        setConfig(errorListener);
        return this;
    }

    public JsonRequestBuilder2 method(int method) {
        setMethod(method);
        return this;
    }

    public JsonRequestBuilder2 retries(int retryCount) {
        setRetryCount(retryCount);
        return this;
    }

    public JsonRequestBuilder2 setRetryPolicy(RetryPolicy retryPolicy) {
        return retryPolicy(retryPolicy);
    }

    public JsonRequestBuilder2 config(RetryPolicy retryPolicy) {
        return retryPolicy(retryPolicy);
    }

    public JsonRequestBuilder2 retryPolicy(RetryPolicy retryPolicy) {
        setRequestMeta(retryPolicy);
        return this;
    }

    /** Sends on the SDK's plain Volley queue instead of the secure one. */
    public JsonRequestBuilder2 useDefaultClient() {
        // Overwrites the queue chosen in the constructor by writing the base builder's
        // requestQueue field, keeping the same context.
        requestQueue = VolleyManager.getQueue(context);
        return this;
    }

    /** The body goes as JSON: the form this builder sends in any case. */
    public JsonRequestBuilder2 asJson() {
        return this;
    }

    /** The retry policy a request of {@link JsonRequestBuilder} gets when none is given: 10 s, one retry. */
    public JsonRequestBuilder2 withRetryPolicy() {
        // Passes 10000, 1 and 1.0F to a new RetryPolicy and stores it the same way retryPolicy
        // does.
        return retryPolicy(new RetryPolicy(10000, 1, 1.0F));
    }
}
