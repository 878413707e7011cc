package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The SDK's OkHttp client for its binary and JSON calls. A request may carry a {@link TimeoutTag} (its timeout) and a
 * {@link RetryTag} (how often it is tried on an I/O failure); the client's interceptor applies them. Failures reach
 * the callers' Volley-style error listeners on the main thread.
 */
public final class NetworkClient {
    public static final int DEFAULT_TIMEOUT_MS = 10_000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile OkHttpClient client;

    private NetworkClient() {
    }

    /** Timeout of one request, in ms. */
    public static final class TimeoutTag {
        public final int timeoutMs;

        public TimeoutTag(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }

    /** How many times a request is tried, and the factor its timeout grows by on each new try. */
    public static final class RetryTag {
        public final int maxAttempts;
        public final float backoff;

        public RetryTag(int maxAttempts, float backoff) {
            this.maxAttempts = maxAttempts;
            this.backoff = backoff;
        }
    }

    public static OkHttpClient client() {
        if (client == null) {
            synchronized (NetworkClient.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                            .addInterceptor(NetworkClient::applyTags)
                            .build();
                }
            }
        }
        return client;
    }

    private static Response applyTags(Interceptor.Chain chain) throws IOException {
        TimeoutTag timeout = chain.request().tag(TimeoutTag.class);
        RetryTag retry = chain.request().tag(RetryTag.class);
        int attempts = retry == null ? 1 : Math.max(1, retry.maxAttempts);
        float timeoutMs = timeout == null ? DEFAULT_TIMEOUT_MS : timeout.timeoutMs;
        IOException last = null;
        for (int i = 0; i < attempts; i++) {
            int ms = (int) timeoutMs;
            try {
                return chain.withConnectTimeout(ms, TimeUnit.MILLISECONDS)
                        .withReadTimeout(ms, TimeUnit.MILLISECONDS)
                        .withWriteTimeout(ms, TimeUnit.MILLISECONDS)
                        .proceed(chain.request());
            } catch (IOException e) {
                last = e;
                if (retry != null) {
                    timeoutMs += timeoutMs * retry.backoff;
                }
            }
        }
        throw last;
    }

    /** The HTTP method of a Volley method code. */
    public static String methodName(int method) {
        switch (method) {
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            case Request.Method.HEAD:
                return "HEAD";
            case Request.Method.OPTIONS:
                return "OPTIONS";
            case Request.Method.TRACE:
                return "TRACE";
            case Request.Method.PATCH:
                return "PATCH";
            default:
                return "GET";
        }
    }

    /** The request failed (no answer, or an answer that could not be read). */
    public static void notifyFailure(Callbacks.ErrorListener listener, Throwable cause) {
        deliver(listener, cause instanceof VolleyError ? (VolleyError) cause : new VolleyError(cause));
    }

    public static void deliverError(Callbacks.ErrorListener listener, Throwable cause) {
        notifyFailure(listener, cause);
    }

    /** The server answered with an error code and message. */
    public static void notifyServerError(Callbacks.ErrorListener listener, int code, String message) {
        deliver(listener, new VolleyError(code + ": " + message, new ServerError()));
    }

    public static void deliverFailure(Callbacks.ErrorListener listener, int code, String message) {
        notifyServerError(listener, code, message);
    }

    private static void deliver(Callbacks.ErrorListener listener, VolleyError error) {
        if (listener != null) {
            MAIN.post(() -> listener.onError(error));
        }
    }
}
