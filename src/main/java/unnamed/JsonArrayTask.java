/*
 * Builds an Android Volley string request that sends a JSON object body and yields a JSON array.
 * The builder supplies an empty params object and requires a url before creating the task.
 * createRequest wraps the header and body in a JsonStringRequest with a retry policy. The reply
 * text is passed through Convert.decode and then checked in deliverResult for a "code" equal to
 * the success code; its "data" is passed on, and the inner listener parses the string it receives
 * into a JSONArray. Results and errors end in notifySuccess and notifyError, which log the
 * exchange when logging is on and then call the listener or config.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayTask extends BaseRequest<JsonArrayTask, JSONArray> {
    public static class JsonArrayBuilder extends BaseRequest.RequestBuilder {
        public JsonArrayBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * params defaults to an empty object when unset, while a missing url throws
         * IllegalArgumentException here before any task is created.
         */
        @Override
        public BaseRequest build3() {
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url == null) {
                throw new IllegalArgumentException("Net request argument is null");
            }
            return new JsonArrayTask(this);
        }
    }

    public static class JsonStringRequest extends StringRequest {
        /**
         * Sent as the Authorization header; it starts as the raw header string and is replaced by
         * its JSON form without deviceId when the header is signed.
         */
        public String authHeader;
        /**
         * The "code" value in the reply that counts as success; any other code is delivered as a
         * server error.
         */
        public int successCode;

        public JsonStringRequest(int method, String url, JSONObject body, final String header, final Callbacks.ResponseListener<JSONArray> responseListener, final Callbacks.ErrorListener errorListener, int successCode) {
            // The body is serialized and passed through Convert.encode before reaching the
            // superclass. The wrapping listener parses the text it receives into a JSONArray and
            // sends a JSONException to errorListener as a VolleyError. When responseListener is
            // null, the text is dropped without parsing.
            super(method, url, Convert.encode(body.toString()), new Callbacks.ResponseListener<String>() {
                @Override
                public void onResponse(String response) {
                    if (responseListener != null) {
                        try {
                            responseListener.onResponse(new JSONArray(response));
                        } catch (JSONException e) {
                            errorListener.onError(new VolleyError(e));
                        }
                    }
                }
            }, errorListener);
            if (LogUtils2.isEnabled()) {
                LogUtils2.verbose("ygsdk_NET_REQUEST", "requestBody:" + Convert.encode(body.toString()));
            }
            this.successCode = successCode;
            this.authHeader = header;
            // A header that is not JSON throws JSONException here, which is ignored, so the raw
            // header string stays as authHeader.
            try {
                JSONObject headerJson = new JSONObject(header);
                // A signed header is sent without the device id
                if (headerJson.has("signatureD")) {
                    headerJson.remove("deviceId");
                    this.authHeader = headerJson.toString();
                }
            } catch (JSONException ignored) {
            }
        }

        @Override
        public String getBodyContentType() {
            return "application/json;charset=UTF-8";
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
            try {
                // new String uses the platform default charset before Convert.decode; any
                // exception from decoding or cache-header parsing becomes a ParseError response
                // instead of propagating.
                return Response.success(Convert.decode(new String(networkResponse.data)), HttpHeaderParser.parseCacheHeaders(networkResponse));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A null or empty authHeader falls back to the superclass headers; otherwise the
            // returned map holds only the Authorization entry.
            if (!TextUtils.isEmpty(this.authHeader)) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", this.authHeader);
                return headers;
            }
            return super.getHeaders();
        }

        @Override
        public void deliverResult(Object response) {
            // The reply must be a JSON object. For example, with successCode 0,
            // {"code":0,"data":[1,2]} passes "[1,2]" on, while {"code":401,"msg":"x"} becomes a
            // YGServerError with code 401 and message x. A missing code reads as 0 through optInt.
            String json = (String) response;
            LogUtils2.info("NetResponse", "full response : " + json);
            try {
                JSONObject result = new JSONObject(json);
                int code = result.optInt("code");
                if (code == this.successCode) {
                    super.deliverResult(result.optString("data"));
                    return;
                }
                String message = result.optString("msg");
                YGServerError serverError = new YGServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(message);
                deliverError(serverError);
            } catch (Exception e) {
                if (LogUtils2.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
        }
    }

    /**
     * retryCount is set to 0 after the superclass constructor runs; createRequest passes it to
     * JsonStringRequest as the success code.
     */
    public JsonArrayTask(BaseRequest.RequestBuilder<JsonArrayTask, JSONArray> requestBuilder) {
        super(requestBuilder);
        this.retryCount = 0;
    }

    /**
     * Logs method, url, params, header and the error message only when logging is enabled, then
     * hands the error to config if set; a null error or null params is logged as empty text.
     */
    private void notifyError(String header, VolleyError error) {
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose("ygsdk_NET_REQUEST", "============================");
            LogUtils2.verbose("ygsdk_NET_REQUEST", "拿到结果");
            LogUtils2.verbose("ygsdk_NET_REQUEST", "Method:" + this.method);
            LogUtils2.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + this.url);
            StringBuilder sb = new StringBuilder();
            sb.append("RequestData:");
            JSONObject data = this.params;
            sb.append(data != null ? data.toString() : "");
            LogUtils2.verbose("ygsdk_NET_REQUEST", sb.toString());
            LogUtils2.verbose("ygsdk_NET_REQUEST", "hearerStr:" + header);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Response:");
            sb2.append(error != null ? error.getMessage() : "");
            LogUtils2.verbose("ygsdk_NET_REQUEST", sb2.toString());
            LogUtils2.verbose("ygsdk_NET_REQUEST", "============================");
        }
        Callbacks.ErrorListener errorListener = this.config;
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /**
     * Mirror of notifyError for parsed replies: it logs the array text, then calls listener when
     * present.
     */
    private void notifySuccess(String header, JSONArray response) {
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose("ygsdk_NET_REQUEST", "============================");
            LogUtils2.verbose("ygsdk_NET_REQUEST", "拿到结果");
            LogUtils2.verbose("ygsdk_NET_REQUEST", "Method:" + this.method);
            LogUtils2.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + this.url);
            StringBuilder sb = new StringBuilder();
            sb.append("RequestData:");
            JSONObject data = this.params;
            sb.append(data != null ? data.toString() : "");
            LogUtils2.verbose("ygsdk_NET_REQUEST", sb.toString());
            LogUtils2.verbose("ygsdk_NET_REQUEST", "hearerStr:" + header);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Response:");
            sb2.append(response != null ? response.toString() : "");
            LogUtils2.verbose("ygsdk_NET_REQUEST", sb2.toString());
            LogUtils2.verbose("ygsdk_NET_REQUEST", "============================");
        }
        Callbacks.ResponseListener<JSONArray> responseListener = this.listener;
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

    @Override
    public Request<?> createRequest(String header, JSONObject body) {
        // Both anonymous listeners capture header, so each result path logs the header this
        // request was built with.
        Callbacks.ResponseListener responseListener = (Callbacks.ResponseListener<JSONArray>) new Callbacks.ResponseListener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                JsonArrayTask.this.notifySuccess(header, response);
            }
        };
        Request<String> jsonStringRequest = new JsonStringRequest(this.method, this.url, body, header, (Callbacks.ResponseListener<JSONArray>) responseListener, (Callbacks.ErrorListener) new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                JsonArrayTask.this.notifyError(header, error);
            }
        }, this.retryCount);
        // requestMeta, when set, replaces the fallback RetryPolicy(30000, 1, 1.0f) built below.
        RetryPolicy retryPolicy = this.requestMeta;
        if (retryPolicy == null) {
            retryPolicy = new RetryPolicy(30000, 1, 1.0f);
        }
        jsonStringRequest.setRetryPolicy(retryPolicy);
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose("ygsdk_NET_REQUEST", "============================");
            LogUtils2.verbose("ygsdk_NET_REQUEST", "发起请求");
            LogUtils2.verbose("ygsdk_NET_REQUEST", "Method:" + this.method);
            LogUtils2.verbose("ygsdk_NET_REQUEST", "RequestUrl:" + this.url);
            StringBuilder sb = new StringBuilder();
            sb.append("Request");
            // The log prefers arrayParams over params when both are set; this affects only the log
            // line, since the body sent is the body argument.
            JSONArray arrayData = this.arrayParams;
            if (arrayData != null) {
                sb.append("Array:");
                sb.append(arrayData.toString());
            } else {
                sb.append("Data:");
                JSONObject data = this.params;
                sb.append(data != null ? data.toString() : "");
            }
            LogUtils2.verbose("ygsdk_NET_REQUEST", sb.toString());
            LogUtils2.verbose("ygsdk_NET_REQUEST", "hearerStr:" + header);
            LogUtils2.verbose("ygsdk_NET_REQUEST", "============================");
        }
        // The request is returned without being added to any queue.
        return jsonStringRequest;
    }
}
