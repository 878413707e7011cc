/*
 * Sends one JSON API request through an OkHttp client while keeping the listener and
 * error-listener interface of its base request. A builder collects four body and header flags plus
 * a listener, and the constructor copies them into final fields. sendAsync moves work off the main
 * thread and calls doRequest. doRequest encodes the params, wraps the listeners so each result is
 * logged with elapsed time, builds the body, headers and optional timeout and retry tags, and
 * enqueues the call. Responses go to parseResponse; thrown errors go straight to config.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * T is the type the success listener receives; reportSuccess casts the raw response to it without
 * a runtime check.
 */
public class DisposableTask<T> extends BaseRequest<DisposableTask<T>, T> {
    /**
     * When true and jsonProvided is false, the body is the params JSON text as is instead of the
     * output of Convert.encode.
     */
    public final boolean plainJson;
    /**
     * When true, the encoded params are not sent as a header value.
     */
    public final boolean safeHeaders;
    /**
     * When true, the body is the params object's text directly, and plainJson and binaryBody no
     * longer shape the body; binaryBody still adds its header.
     */
    public final boolean jsonProvided;
    /**
     * When true, the body bytes are the UTF-8 JSON string passed through FileDirs.encrypt, and an
     * extra fixed header is sent.
     */
    public final boolean binaryBody;
    public final Callbacks.ResponseListener<T> listener2;

    /**
     * Every flag is false unless the matching builder setter was called before construction.
     */
    public DisposableTask(ApiRequestBuilder<T, ?> builder) {
        super(builder);
        plainJson = ApiRequestBuilder.getPlainJson(builder);
        safeHeaders = ApiRequestBuilder.getSafeHeaders(builder);
        jsonProvided = ApiRequestBuilder.getJsonProvided(builder);
        binaryBody = ApiRequestBuilder.getBinaryBody(builder);
        listener2 = ApiRequestBuilder.getListener(builder);
    }

    /**
     * When logging is on, writes elapsed milliseconds since buildCallbacks, both method forms,
     * url, params, encoded params and the error message, then forwards the error to config if it
     * is set. A null error logs an empty message.
     */
    private void reportError(long start, String normalizedMethod, String compressed, VolleyError error) {
      if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - start), 2);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method + StringDecoder.decode("") + normalizedMethod);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + compressed);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (config != null) {
            config.onError(error);
        }
    }

    /**
     * Logs the same details as reportError plus the response text, then passes the response to the
     * inherited listener. The cast to T is erased, so a wrong type only fails where the listener
     * uses it.
     */
    private void reportSuccess(long start, String normalizedMethod, String compressed, Object response) {
      if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - start), 2);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + method + StringDecoder.decode("") + normalizedMethod);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + url);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + compressed);
            LogUtils2.verbose(StringDecoder.decode(""), new StringBuilder().append(StringDecoder.decode("")).append(response != null ? response.toString() : "").toString());
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        if (listener != null) {
            listener.onResponse((T) response);
        }
    }

    /**
     * Gives the anonymous OkHttp callback access to config, which receives exceptions thrown while
     * parsing.
     */
    public static Callbacks.ErrorListener errorListenerOf(DisposableTask task) {
        return task.config;
    }

    /**
     * Builds a Volley request from the task's own method, url and buildParams() result, with
     * config as the error listener.
     */
    @Override
    public Request<?> createRequest(String requestUrl, JSONObject requestParams) {
        return new VolleyJsonRequest(
                method,
                url,
                buildParams(),
                null,
                config
        );
    }

    /**
     * Any exception thrown while building or enqueuing the call goes to config without logging;
     * only results of the enqueued call pass through the logging wrappers.
     */
    @WorkerThread
    public void doRequest() {
        try {
            // Computed once and reused both for the log lines and for the params header.
            String compressedParams = encodeParams(false);
            String normalizedMethod = NetworkClient.methodName(method);
            // Runs before the body is built, so the elapsed time reported later covers body
            // encoding as well as network time.
            Pair<Callbacks.ResponseListener<T>, Callbacks.ErrorListener> listeners = buildCallbacks(compressedParams, normalizedMethod);
            final Callbacks.ResponseListener<T> messageListener = listeners.first;
            final Callbacks.ErrorListener errorListener = listeners.second;

            // With jsonProvided the caller's params object is sent as is; otherwise buildParams()
            // supplies it. The same payload is later handed to parseResponse.
            final JSONObject payload = jsonProvided ? params : buildParams();
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url);
            // Only POST, PUT and PATCH carry a body; every other method is sent with a null body.
            switch (method) {
                case Request.Method.POST:
                case Request.Method.PUT:
                case Request.Method.PATCH:
                    MediaType mediaType = MediaType.parse(StringDecoder.decode(""));
                    if (jsonProvided) {
                        requestBuilder.method(normalizedMethod, RequestBody.create(mediaType, payload.toString()));
                    } else {
                        // Example: with plainJson false and binaryBody true, the JSON text goes
                        // through Convert.encode, then its UTF-8 bytes through FileDirs.encrypt.
                        String jsonString = plainJson ? payload.toString() : Convert.encode(payload.toString());
                        requestBuilder.method(
                                normalizedMethod,
                                binaryBody
                                        ? RequestBody.create(mediaType, FileDirs.encrypt(jsonString.getBytes(StandardCharsets.UTF_8)))
                                        : RequestBody.create(mediaType, jsonString)
                        );
                    }
                    break;
                default:
                    requestBuilder.method(normalizedMethod, null);
                    break;
            }

            // Two fixed headers are always sent. The later headers call replaces any headers
            // already on the request builder, so all headers must be added here.
            Headers.Builder headerBuilder = new Headers.Builder()
                    .add(StringDecoder.decode(""), StringDecoder.decode(""))
                    .add(StringDecoder.decode(""), StringDecoder.decode(""));
            if (!safeHeaders) {
                // addUnsafeNonAscii accepts non-ASCII characters in the encoded params, which
                // plain add would reject with an exception.
                headerBuilder.addUnsafeNonAscii(StringDecoder.decode(""), compressedParams);
            }
            if (binaryBody) {
                headerBuilder.add(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            if (requestMeta != null) {
                // A timeout of zero or less adds no timeout tag.
                if (requestMeta.getCurrentTimeout() > 0) {
                    requestBuilder.tag(NetworkClient.TimeoutTag.class, new NetworkClient.TimeoutTag(requestMeta.getCurrentTimeout()));
                }
                // Attempts start at 1 and keep that value if the reflective field read throws, so
                // a retry tag of one attempt is still added. A null or non-positive field value
                // adds no retry tag.
                Integer maxAttempts = 1;
                try {
                    maxAttempts = ReflectUtils.reflect(requestMeta).field(StringDecoder.decode("")).get();
                } catch (Throwable ignore) { }

                if (maxAttempts != null && maxAttempts > 0) {
                    requestBuilder.tag(NetworkClient.RetryTag.class, new NetworkClient.RetryTag(maxAttempts, requestMeta.getBackoffMultiplier()));
                }
            }

            requestBuilder.headers(headerBuilder.build());

            NetworkClient.client().newCall(requestBuilder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    NetworkClient.deliverError(errorListener, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    // A missing body is reported with code -1, and parseResponse is not called.
                    if (response.body() == null) {
                        NetworkClient.deliverFailure(errorListener, -1, StringDecoder.decode(""));
                        return;
                    }
                    try {
                        DisposableTask.this.parseResponse(response.body(), payload, messageListener, errorListener);
                    } catch (Throwable throwable) {
                        // Parsing exceptions bypass the logging wrapper and reach config through
                        // errorListenerOf.
                        NetworkClient.deliverError(DisposableTask.errorListenerOf(DisposableTask.this), throwable);
                    }
                }
            });

        } catch (Throwable throwable) {
            NetworkClient.deliverError(config, throwable);
        }
    }

    @Override
    public void sendAsync() {
        // Keep the network work off the main thread
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            // From the main thread the request is handed to TaskExecutor.runTimed; from any other
            // thread, including one with no Looper, it runs inline on the caller.
            TaskExecutor.runTimed(this::doRequest);
        } else {
            doRequest();
        }
    }

    /**
     * Called on OkHttp's callback thread with a non-null body and the payload that was sent. The
     * body here does nothing, so results reach the listeners only if a subclass overrides it.
     */
    public void parseResponse(@NonNull ResponseBody responseBody, JSONObject payload, Callbacks.ResponseListener<T> messageListener, Callbacks.ErrorListener errorListener) throws Throwable {
    }

    /**
     * Captures the start time once and returns lambdas that route results to reportSuccess and
     * reportError with that time and the request description. When logging is on, it also logs the
     * outgoing request, and prefers arrayParams over params when arrayParams is set.
     */
    public Pair<Callbacks.ResponseListener<T>, Callbacks.ErrorListener> buildCallbacks(String compressedParams, String normalizedMethod) {
        long start = SystemClock.elapsedRealtime();
        Callbacks.ResponseListener<T> messageListener = response -> reportSuccess(start, normalizedMethod, compressedParams, response);
        Callbacks.ErrorListener errorListener = error -> reportError(start, normalizedMethod, compressedParams, error);

        if (LogUtils2.isEnabled()) {
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + method + StringDecoder.decode("") + normalizedMethod, 2);
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + url, 2);
            if (arrayParams != null) {
                LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + arrayParams.toString(), 2);
            } else {
                LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + (params != null ? params.toString() : ""), 2);
            }
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + compressedParams, 2);
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
        }

        return new Pair<>(messageListener, errorListener);
    }

    /**
     * Builder for {@link DisposableTask}.
     */
    public abstract static class ApiRequestBuilder<T, InstBuilder extends ApiRequestBuilder<T, InstBuilder>> extends BaseRequest.RequestBuilder<DisposableTask<T>, T> {
        private Callbacks.ResponseListener<T> listener3;
        private boolean plainJson = false;
        private boolean safeHeaders = false;
        private boolean binaryBody = false;
        private boolean jsonProvided = false;

        public ApiRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Static readers used by the DisposableTask constructor. They take raw builders, so the
         * listener's generic type is unchecked.
         */
        public static boolean getPlainJson(ApiRequestBuilder builder) {
            return builder.plainJson;
        }

        public static boolean getBinaryBody(ApiRequestBuilder builder) {
            return builder.binaryBody;
        }

        public static boolean getJsonProvided(ApiRequestBuilder builder) {
            return builder.jsonProvided;
        }

        public static Callbacks.ResponseListener getListener(ApiRequestBuilder builder) {
            return builder.listener3;
        }

        public static boolean getSafeHeaders(ApiRequestBuilder builder) {
            return builder.safeHeaders;
        }

        /**
         * Sets params to an empty JSON object when none was set, so later code that reads params
         * gets an object. A null url is rejected with IllegalArgumentException.
         */
        public void validate() {
            if (params == null) {
                params = new JSONObject();
            }

            if (url == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
        }

        /**
         * InstBuilder is the concrete builder's own type, so each setter returns it through an
         * unchecked cast and chained calls keep the subclass type. Each flag setter only turns its
         * flag on; none turns it back off.
         */
        public InstBuilder setJsonProvided() {
            jsonProvided = true;
            return (InstBuilder) this;
        }

        public InstBuilder setBinaryBody() {
            binaryBody = true;
            return (InstBuilder) this;
        }

        public InstBuilder setSafeHeaders() {
            safeHeaders = true;
            return (InstBuilder) this;
        }

        public InstBuilder setPlainJson() {
            plainJson = true;
            return (InstBuilder) this;
        }

        public InstBuilder setListener2(Callbacks.ResponseListener<T> listener) {
            this.listener3 = listener;
            return (InstBuilder) this;
        }
    }
}
