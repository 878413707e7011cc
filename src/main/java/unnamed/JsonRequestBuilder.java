/*
 * Builds Volley requests that send an encoded JSON body and hand back a JSONObject to the caller.
 * newBuilder creates a Builder on the secure queue, build() fills in an empty params object,
 * rejects a missing url and wraps the builder, and createRequest then makes a JsonStringRequest
 * wired to deliverResponse and deliverError. On the way back, parseNetworkResponse turns the bytes
 * into text (optionally through Convert.decode), and dispatchResponse hands that text to
 * parseResponse. parseResponse compares the envelope's code with expectedCode and either passes
 * one string field on or raises a YGServerError. That string is parsed again into a JSONObject by
 * the listener given to the superclass, with outcomes posted through ThreadUtils2.runOnMainThread.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求构建器
 */
public final class JsonRequestBuilder extends BaseRequest<JsonRequestBuilder, JSONObject> implements ApiRequest2<JSONObject> {

    /**
     * Copies the builder's settings through BaseRequest, then resets retryCount to 0.
     * createRequest passes retryCount as the expectedCode that an envelope's code must equal, so
     * unless it is changed after construction, a code of 0 means success.
     */
    public JsonRequestBuilder(RequestBuilder<JsonRequestBuilder, JSONObject> builder) {
        super(builder);
        this.retryCount = 0;
    }

    /**
     * Builders made here always use the queue from VolleyManager.getSecureQueue for the given
     * context, and build() still requires a url to have been set.
     */
    public static RequestBuilder<JsonRequestBuilder, JSONObject> newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        RequestBuilder<JsonRequestBuilder, JSONObject> builder = new Builder(
                context,
                VolleyManager.getSecureQueue(context)
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856128L) {
            System.out.println(elapsed + "");
        }

        return builder;
    }

    /**
     * 请求成功
     *
     * @param url      url
     * @param response 后台返回的结果
     */
    private void deliverResponse(String url, JSONObject response) {
        // Last step of a successful request. The url argument is the value captured by
        // createRequest, separate from the this.url field, and both are logged before the parsed
        // object goes to listener; with no listener the result is dropped.
        long startTime = System.currentTimeMillis();
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (response != null ? response.toString() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }


        if (listener != null) {
            listener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856128L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 请求失败，返回错误
     *
     * @param url   url
     * @param error 失败错误
     */
    private void deliverError(String url, VolleyError error) {
        // Failures go to config.onError, not to listener, so a caller that set only a listener
        // sees no errors. The error may be a YGServerError, a ParseError or a VolleyError wrapping
        // a JSONException.
        long startTime = System.currentTimeMillis();
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (config != null) {
            config.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856128L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the request without sending it. Both callbacks close over url, so deliverResponse and
     * deliverError log this call's value. The url argument goes in as the requestBody argument,
     * which JsonStringRequest later sends as a header, and shouldCache selects whether
     * parseNetworkResponse runs Convert.decode.
     */
    @Override
    public Request<?> createRequest(String url, JSONObject requestParam) {
        long startTime = System.currentTimeMillis();
        Callbacks.ResponseListener<JSONObject> successListener = response -> {
            deliverResponse(url, response);
        };
        Callbacks.ErrorListener errorListener = error -> deliverError(url, error);

        // requestParam must be non-null because the constructor calls toString() on it; retryCount
        // fills the expectedCode slot.
        JsonStringRequest jsonRequest = new JsonStringRequest(
                method,
                this.url,
                requestParam,
                url,
                shouldCache,
                successListener,
                errorListener,
                retryCount
        );
        // A caller-supplied requestMeta replaces the default policy entirely, and the fixed policy
        // below applies only when it is null.
        if (requestMeta != null) {
            jsonRequest.setRetryPolicy(requestMeta);
        } else {
            // 设置超时重试机制
            jsonRequest.setRetryPolicy(new RetryPolicy(
                    10000,
                    1,
                    1.0F)
            );
        }

        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            // arrayParams, when present, is logged in place of params, but the body itself is
            // always built from requestParam.
            if (arrayParams != null) {
                LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + arrayParams.toString());
            } else {
                LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            }
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195856128L) {
            System.out.println(elapsed + "");
        }
        return jsonRequest;
    }

    public static class Builder extends RequestBuilder<JsonRequestBuilder, JSONObject> {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public JsonRequestBuilder build() {
            long startTime = System.currentTimeMillis();
            // Requests built without parameters therefore carry an empty object rather than null.
            if (params == null) {
                // 设置为空对象
                params = new JSONObject();
            }

            // A null url is the only case build() rejects; an empty string passes this check.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195856126L) {
                    System.out.println(elapsed + "");
                }
                throw exception;
            } else {
                JsonRequestBuilder jsonRequestBuilder = new JsonRequestBuilder(this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195856126L) {
                    System.out.println(elapsed + "");
                }
                return jsonRequestBuilder;
            }
        }

        @Override
        public JsonRequestBuilder build3() {
            // Delegates to build(), so it has the same params defaulting and throws the same
            // exception for a null url.
            long startTime = System.currentTimeMillis();
            JsonRequestBuilder jsonRequestBuilder = build();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856126L) {
                System.out.println(elapsed + "");
            }
            return jsonRequestBuilder;
        }
    }

    /**
     * Sends its data as an encoded string body and handles the response in two stages. First,
     * parseNetworkResponse and dispatchResponse unwrap the envelope; then the listener passed to
     * the superclass turns the unwrapped string into a JSONObject.
     */
    public static class JsonStringRequest extends StringRequest {
        /**
         * When true, the response bytes go through Convert.decode before anything else reads them.
         */
        private boolean useConverter;
        /**
         * Sent as a header value by getHeaders when non-empty, after the constructor strips one
         * key from it.
         */
        private String requestBody;
        // 默认值
        public static final int DEFAULT_CODE = 0;
        /**
         * Envelope code that counts as success in parseResponse.
         */
        private int expectedCode = DEFAULT_CODE;

        public JsonStringRequest(
                int method,
                String url,
                JSONObject params,
                String requestBody,
                boolean useConverter,
                Callbacks.ResponseListener<JSONObject> listener,
                Callbacks.ErrorListener errorListener,
                int expectedCode
        ) {
            // The body sent is Convert.encode of the params JSON text. The listener lambda is the
            // second parsing stage and receives only the string that parseResponse extracted.
            super(method,
                    url,
                    Convert.encode(params.toString()),
                    rawString -> {
                        long startTime = System.currentTimeMillis();
                        TaskExecutor.runTimed(() -> {
                            long taskStartTime = System.currentTimeMillis();
                            JSONException jsonException = null;
                            JSONObject responseBody = null;
                            try {
                                // An empty or non-JSON string lands in the catch and is reported
                                // as an error rather than a result.
                                responseBody = new JSONObject(rawString);
                            } catch (JSONException e) {
                                jsonException = e;
                            }
                            final JSONException finalE = jsonException;
                            JSONObject finalResponseBody = responseBody;
                            ThreadUtils2.runOnMainThread(() -> {
                                long callbackStartTime = System.currentTimeMillis();
                                // If parsing failed and errorListener is null, finalResponseBody
                                // is also null, so neither callback fires and the response is
                                // dropped.
                                if (finalE != null && errorListener != null) {
                                    errorListener.onError(new VolleyError(finalE));
                                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                                    if (callbackElapsed > 1765195856127L) {
                                        System.out.println(callbackElapsed + "");
                                    }
                                    return;
                                }

                                if (listener != null) {
                                    if (finalResponseBody != null) {
                                        listener.onResponse(finalResponseBody);
                                    }
                                }
                                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                                if (callbackElapsed > 1765195856127L) {
                                    System.out.println(callbackElapsed + "");
                                }
                            });
                            long taskElapsed = System.currentTimeMillis() - taskStartTime;
                            if (taskElapsed > 1765195856127L) {
                                System.out.println(taskElapsed + "");
                            }
                        });
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765195856127L) {
                            System.out.println(elapsed + "");
                        }
                    },
                    errorListener
            );
            this.useConverter = useConverter;
            if (LogUtils2.isEnabled()) {
                LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(
                        "") + Convert.encode(params.toString()));
            }
            this.expectedCode = expectedCode;
            this.requestBody = requestBody;

            try {
                // requestBody is rewritten only when the key is removed; when the key is absent,
                // the original text is kept exactly, with its formatting unchanged.
                JSONObject bodyObject = new JSONObject(requestBody);
                if (bodyObject.has(StringDecoder.decode(""))) {
                    bodyObject.remove(StringDecoder.decode(""));
                    this.requestBody = bodyObject.toString();
                }
            } catch (JSONException e) {
                // not JSON: keep the value as given
            }
        }

        private void deliverSuccess(final String responseBody) {
            long startTime = System.currentTimeMillis();
            // Null, the empty string and one decoded sentinel value are treated alike and replaced
            // by a decoded fallback. super.deliverResult bypasses this class's override, so the
            // text is not sent through dispatchResponse again.
            if (responseBody != null && !StringDecoder.decode("").equals(responseBody) && !"".equals(responseBody)) {
                super.deliverResult(responseBody);
            } else {
                super.deliverResult(StringDecoder.decode(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * 验证状态和数据是否异常
         *
         * @param responseBody 返回数据
         */
        private void parseResponse(String responseBody) {
            long startTime = System.currentTimeMillis();
            try {
                // optInt yields 0 for a missing or non-numeric code, so with expectedCode 0 an
                // empty object {} passes as success. optString then yields "" and deliverSuccess
                // substitutes its fallback.
                JSONObject ygResponse = new JSONObject(responseBody);
                int code = ygResponse.optInt(StringDecoder.decode(""));
                if (code == expectedCode) {
                    final String dataJsonString = ygResponse.optString(StringDecoder.decode(""));
                    ThreadUtils2.runOnMainThread(() -> deliverSuccess(dataJsonString));
                } else {
                    // Any other code becomes a YGServerError. For example, code 1 with
                    // expectedCode 0 is delivered as an error carrying error code 1 and the
                    // envelope's message text.
                    String errorMsg = ygResponse.optString(StringDecoder.decode(""));
                    // 错误处理
                    final YGServerError ygServerError = new YGServerError();
                    ygServerError.setErrorCode(code);
                    ygServerError.setMessage(errorMsg);
                    ThreadUtils2.runOnMainThread(() -> deliverServerError(ygServerError));
                }
            } catch (Exception e) {
                // Any failure here, including non-JSON body text, is posted to the main thread as
                // a ParseError; the stack trace is printed only when logging is enabled.
                if (LogUtils2.isEnabled()) {
                    e.printStackTrace();
                }
                ThreadUtils2.runOnMainThread(() -> deliverParseError(e));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
        }

        private void deliverServerError(YGServerError response) {
            long startTime = System.currentTimeMillis();
            // Passes the server error unchanged to the inherited deliverError.
            deliverError(response);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
        }

        private void deliverParseError(Exception exception) {
            long startTime = System.currentTimeMillis();
            // Copying the stack trace makes the ParseError show the frames where parsing failed
            // rather than where it was wrapped.
            ParseError parseError = new ParseError(exception);
            parseError.setStackTrace(exception.getStackTrace());
            deliverError(parseError);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            // The content type is a fixed decoded constant that does not depend on params or
            // method.
            String str = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
            return str;
        }

        @Override
        public void deliverResult(Object response) {
            long startTime = System.currentTimeMillis();
            // 分发
            dispatchResponse((String) response);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();
            Response<String> callback;
            try {
                String parsed;
                // With useConverter, a null from Convert.decode on a non-empty body falls back to
                // the raw text. If decode returns null for an empty body, parsed stays null and
                // dispatchResponse later delivers the fallback. The bytes are turned into text
                // with the platform default charset.
                if (useConverter) {
                    parsed = Convert.decode(new String(response.data));
                    if (response.data.length > 0 && parsed == null) {
                        parsed = new String(response.data);
                    }
                } else {
                    parsed = new String(response.data);
                }
                callback = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception, including one from Convert.decode, becomes a ParseError result
                // instead of propagating.
                callback = Response.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195856127L) {
                    System.out.println(elapsed + "");
                }
                return callback;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
            return callback;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            // A non-empty requestBody replaces all inherited headers with a map holding only that
            // one entry; otherwise the superclass headers are used.
            if (!TextUtils.isEmpty(requestBody)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(""), requestBody);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195856127L) {
                    System.out.println(elapsed + "");
                }
                return headers;
            }
            Map<String, String> headers = super.getHeaders();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
            return headers;
        }

        public void dispatchResponse(String rawString) {
            long startTime = System.currentTimeMillis();
            // This info line is written on every dispatch and contains the full raw text and the
            // request url.
            LogUtils2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + rawString + StringDecoder.decode("") + getUrl());
            // A null body skips envelope parsing and sends the fallback straight to the superclass
            // delivery, without going back through deliverResult.
            if (rawString == null) {
                super.deliverResult(StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195856127L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // Envelope parsing runs inside TaskExecutor.runTimed, and parseResponse posts its
            // outcome back through ThreadUtils2.runOnMainThread.
            TaskExecutor.runTimed(() -> parseResponse(rawString));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856127L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
