/*
 * Base for Volley-backed network request handlers. Each instance binds to the application context
 * and a queue from VolleyManager. It sends GET or POST calls through RequestDispatcher with itself
 * as the handler. It derives signature strings by passing a device or session value, the subclass
 * key and the caller's input to DeviceInfoBuilder.buildSignature. Subclasses supply getKey() and
 * get request builders sharing the same context and queue from getDbInstance() or newRequest().
 * onDestroy() cancels the queue's requests and drops both references, so it must be the last call
 * on an instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * 网络请求基类
 * 1. 支持GET和POST请求方式
 * 2. 使用Volley作为网络请求库
 */
public abstract class BaseRequestHandler {
    public static final int TIMEOUT_MS = 5000;

    /**
     * Method flags handed to RequestDispatcher: getRequest passes FLAG_GET (0) and postRequest
     * passes FLAG_POST (1).
     */
    public static final int FLAG_GET = 0;
    public static final int FLAG_POST = 1;

    public Context appContext;

    public RequestQueue requestQueue;

    public BaseRequestHandler(Context context) {
        // Keeping the application context rather than the given one avoids holding on to a
        // shorter-lived context such as an Activity; a null context throws here.
        this.appContext = context.getApplicationContext();
        requestQueue = VolleyManager.getSecureQueue(appContext);
    }

   /**
     * 获取当前类的简单名称
     */
    public String getTagName() {
        final long timeMillis = System.currentTimeMillis();

        // Uses the runtime class, so each subclass gets its own simple name as tag.
        final var className = this.getClass().getSimpleName();

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856118L) {
            System.out.println(resultTime + "ms)");
        }
        return className;
    }

    /**
     * Subclass-specific key that computeValue, computeValueB, computeValueC and
     * lookupStringWithSecondKey place in the middle argument of buildSignature.
     */
    public abstract String getKey();

    public <T extends BaseModel> void postRequest(Object tag, String url, Class<T> modelType,
                                                     @Nullable Callbacks.ResponseListener<JSONObject> requestFinishListener, @NonNull Callbacks.ResponseListener<Callbacks<T>> responseListener) {
        final long timeMillis = System.currentTimeMillis();

        // The optional finish listener may be null, but responseListener must not be, as the
        // annotations require.
        RequestDispatcher.request(this, tag, FLAG_POST, url, modelType, requestFinishListener, responseListener);

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856118L) {
            System.out.println(resultTime + "ms)");
        }
    }

    public String lookupString(String input, String input2) {
        final long timeMillis = System.currentTimeMillis();

        final var key = getKeyA();
        // The channel id from getKeyA() always fills the first slot, so lookupString(a, b) yields
        // buildSignature(channelId, a, b).
        final var resultPath = DeviceInfoBuilder.buildSignature(key, input, input2);

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856118L) {
            System.out.println(resultTime + "ms)");
        }
        return resultPath;
    }

    public String getKeyA() {
        final long timeMillis = System.currentTimeMillis();

        final var key = DeviceInfoBuilder.getChannelId();

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856118L) {
            System.out.println(resultTime + "ms)");
        }
        return key;
    }

    public JsonRequestBuilder2 getDbInstance() {
        final long timeMillis = System.currentTimeMillis();

        // A fresh builder is made per call; after onDestroy() both the context and the queue
        // passed here are null.
        final var instance = new JsonRequestBuilder2(appContext, requestQueue);
        final JsonRequestBuilder2 resultPath = instance;

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856118L) {
            System.out.println(resultTime + "ms)");
        }
        return resultPath;
    }

    /** A new request of this handler (the form part of the subclasses use for {@link #getDbInstance()}). */
    public JsonRequestBuilder2 newRequest() {
        return getDbInstance();
    }

    public String computeValueC(String input) {
        final long timeMillis = System.currentTimeMillis();

        final var sessionId = DeviceInfoBuilder.getSessionId();
        final var key = getKey();
        // Same shape as computeValue, but the session id fills the first slot.
        final var resultPath = DeviceInfoBuilder.buildSignature(sessionId, key, input);

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856117L) {
            System.out.println(resultTime + "ms)");
        }
        return resultPath;
    }

    public String lookupStringWithSecondKey(String input) {
        final long timeMillis = System.currentTimeMillis();

        String key = getKey();
        // getKey() becomes the first input of lookupString, giving buildSignature(channelId,
        // getKey(), input).
        final var resultPath = lookupString(key, input);

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856117L) {
            System.out.println(resultTime + "ms)");
        }
        return resultPath;
    }

    public String computeValue(String input) {
        final long timeMillis = System.currentTimeMillis();

        final var token = DeviceInfoBuilder.getToken();
        final var key = getKey();

        // The token fills the first slot, the subclass key the second and the caller's input the
        // third.
        final var resultPath = DeviceInfoBuilder.buildSignature(token, key, input);
        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856118L) {
            System.out.println(resultTime + "ms)");
        }
        return resultPath;
    }

    public void onDestroy() {
        final long timeMillis = System.currentTimeMillis();

        if (requestQueue != null) {
            // The filter returns true for every request, so every pending request in this queue is
            // cancelled.
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    final long timeMillis = System.currentTimeMillis();

                    final long resultTime = System.currentTimeMillis() - timeMillis;
                    if (resultTime > 1765195856117L) {
                        System.out.println(resultTime + "ms)");
                    }
                    return true;
                }
            });
            // Nulling the queue makes a repeated onDestroy() skip the cancel step.
            requestQueue = null;
        }
        appContext = null;

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856117L) {
            System.out.println(resultTime + "ms)");
        }
    }

    public <T extends BaseModel> void getRequest(Object tag, String url,
                                                    Class<T> modelType, @Nullable Callbacks.ResponseListener<JSONObject> requestFinishListener,
                                                    @NonNull Callbacks.ResponseListener<Callbacks<T>> responseListener) {
        final long timeMillis = System.currentTimeMillis();

        // Mirrors postRequest, differing only in passing FLAG_GET.
        RequestDispatcher.request(this, tag, FLAG_GET, url, modelType,
                requestFinishListener, responseListener);

        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856118L) {
            System.out.println(resultTime + "ms)");
        }
    }

    public String computeValueB(String input) {
        final long timeMillis = System.currentTimeMillis();

        final var oaid = DeviceInfoBuilder.getOaid();
        final var key = getKey();

        // The OAID fills the first slot, followed by the subclass key and the input.
        final var resultPath = DeviceInfoBuilder.buildSignature(oaid, key, input);
        final long resultTime = System.currentTimeMillis() - timeMillis;
        if (resultTime > 1765195856118L) {
            System.out.println(resultTime + "ms)");
        }
        return resultPath;
    }
}
