/*
 * Builds a network request from settings gathered by a builder and adds it to a Volley
 * RequestQueue. The builder's setters fill fields, and the BaseRequest constructor copies them
 * into the request. sendAsync hands the private sendRequest to TaskRunner.runTimed. sendRequest
 * first builds a signed device-info payload with encodeParams, then a wrapped parameter object
 * with buildParams. It passes both to the subclass's createRequest and adds the result to the
 * queue. If a JSONException is thrown along the way, it is printed and nothing is queued.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete request type, bound to itself so the builder's build3 can return it; U is the
 * response type handed to the listener.
 */
public abstract class BaseRequest<T extends BaseRequest<T, U>, U> {

    public static final String EMPTY_KEY = StringDecoder.decode("");
    public JSONObject params;
    public JSONArray arrayParams;
    @NonNull
    public String url;
    public Callbacks.ResponseListener<U> listener;
    public NetworkCallbacks.ErrorListener config;
    public Context context;
    public RetryPolicy requestMeta;
    public RequestQueue requestQueue;
    public int method;
    public int retryCount;
    public boolean shouldCache;


    /**
     * Collects the settings that the BaseRequest constructor copies field for field; each setter
     * returns the builder so calls can be chained, and build3 leaves construction of T to the
     * subclass.
     */
    public abstract static class RequestBuilder<T extends BaseRequest<T, U>, U> {
        public JSONObject params;
        public JSONArray arrayParams;
        public String url;
        public Callbacks.ResponseListener<U> listener;
        public NetworkCallbacks.ErrorListener config;
        public Context context;
        public RetryPolicy requestMeta;
        public RequestQueue requestQueue;
        public int method;
        /**
         * retryCount starts at 1 and method at 0 unless their setters are called.
         */
        public int retryCount = 1;
        public boolean shouldCache;

        /**
         * Only context, the queue and shouldCache (true) are set here; params, url, listener,
         * config and requestMeta stay null until their setters run.
         */
        public RequestBuilder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            shouldCache = true;
        }

        public RequestBuilder<T, U> setConfig(NetworkCallbacks.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.config = errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }

        public abstract T build3();

        public RequestBuilder<T, U> setListener(Callbacks.ResponseListener<U> response_listener) {
            long startTime = System.currentTimeMillis();
            this.listener = response_listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }

        public RequestBuilder<T, U> setRequestMeta(RetryPolicy requestMeta) {
            long startTime = System.currentTimeMillis();
            this.requestMeta = requestMeta;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }

        public RequestBuilder<T, U> setArrayParams(JSONArray arrayParams) {
            long startTime = System.currentTimeMillis();
            this.arrayParams = arrayParams;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }

        public RequestBuilder<T, U> setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }

        public RequestBuilder<T, U> setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }

        public RequestBuilder<T, U> setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }

        public RequestBuilder<T, U> setShouldCache(boolean shouldCache) {
            long startTime = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }

        public RequestBuilder<T, U> setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }
            return this;
        }
    }


    /**
     * The copy is by reference, so the JSONObject and JSONArray given to the builder are the same
     * objects this request later reads in buildParams.
     */
    public BaseRequest(RequestBuilder<T, U> builder) {

        this.params = builder.params;
        this.arrayParams = builder.arrayParams;
        this.url = builder.url;
        this.listener = builder.listener;
        this.config = builder.config;
        this.context = builder.context;
        this.requestMeta = builder.requestMeta;
        this.requestQueue = builder.requestQueue;
        this.method = builder.method;
        this.retryCount = builder.retryCount;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * Receives the serialized, signed payload from encodeParams and the object from buildParams;
     * whatever it returns is added to requestQueue as is.
     */
    public abstract Request<?> createRequest(String encryptedQ, JSONObject vq);

    /**
     * encodeParams runs before buildParams and createRequest, so a JSONException there stops the
     * request before it is built or queued. Only JSONException is caught, so any other exception
     * escapes this method.
     */
    private void sendRequest() {
        final long startTime = System.currentTimeMillis();


        try {

            String encryptedQ;

            // false selects Convert.encode rather than Convert.encodeReversed.
            encryptedQ = encodeParams(false);

            JSONObject vq = buildParams();
            // 创建请求

            Request<?> request = createRequest(encryptedQ, vq);


            requestQueue.add(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }finally {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195856116L) {

                System.out.println(elapsed+"");

            }

        }

    }

    /**
     * A non-empty arrayParams wins over params. For example, an empty array [] with params {"a":1}
     * falls through to wrapWithKey(params). If both are null, wrapWithKey receives null.
     */
    public JSONObject buildParams() {

        final long startTime = System.currentTimeMillis();

        JSONObject obj = arrayParams != null && arrayParams.length() > 0 ? DeviceInfoBuilder.wrapArray(arrayParams) : DeviceInfoBuilder.wrapWithKey(params);
        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856116L) {

            System.out.println(j+"");

        }

        return obj;
    }

    /**
     * Public entry point for sending, since sendRequest is private; the work is passed to
     * TaskRunner.runTimed as a lambda.
     */
    public void sendAsync() {

        final long startTime = System.currentTimeMillis();

        TaskRunner.runTimed(() -> sendRequest());

        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856116L) {

            System.out.println(j+"");

        }


    }

    /**
     * reverse chooses between Convert.encodeReversed and Convert.encode; the rest of the steps are
     * the same. The payload is a fresh object from DeviceInfoBuilder.buildDeviceInfo for each
     * call.
     */
    public String encodeParams(boolean reverse) throws JSONException {
        final long startTime = System.currentTimeMillis();


        JSONObject payload = DeviceInfoBuilder.buildDeviceInfo(context);
        // The timestamp from TimeSync is put before conversion, so the converted form is computed
        // from an object that already holds it.
        payload.put(StringDecoder.decode(""), TimeSync.getCurrentTimeMillis());

        // the converted form of the payload is stored back into it before signing
        String converted;
        if (reverse) {
            converted = Convert.encodeReversed(payload);
        } else {
            converted = Convert.encode(payload);
        }
        payload.put(StringDecoder.decode(""), converted);

        // Signing runs after both puts, so it sees the object with the timestamp and the converted
        // form already added.
        PayloadSigner.sign(payload);


        // The returned string is the JSON text of the payload in its signed state.
        String result = payload.toString();


        long j = System.currentTimeMillis() - startTime;
        if (j > 1765195856116L) {

            System.out.println(j+"");

        }


        return result;
    }




}
