/*
 * Builds and sends HTTP requests whose body is a serialized protobuf message, and turns the reply
 * back into a message of the caller's response type. A caller gets a Builder from newBuilder, sets
 * the URL and the request message, and optionally the raw-response and no-header flags;
 * buildRequest then creates the request. sendAsync moves work off the main thread into
 * sendRequest2, which posts the bytes through the shared OkHttp client from NetworkClient. Replies
 * are either unwrapped from a NetProtobuf.Response envelope or parsed whole, then passed through
 * logging wrappers built by prepareListeners to this.listener or this.config. createRequest offers
 * a Volley path through ProtoRequest.ProtoVolleyRequest instead.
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
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import unnamed.Callbacks.ErrorListener;
import unnamed.Callbacks.ResponseListener;

/**
 * T is the response message type. Only the responsePrototype instance of T is used, as a factory
 * for parsing; the request message may be of any other Message type.
 */
public class ProtobufRequest<T extends Message> extends BaseRequest<ProtobufRequest<T>, T> {

    /**
     * When true, the whole HTTP body is parsed as T. When false, the body is first read as a
     * NetProtobuf.Response envelope and only its data field is parsed as T.
     */
    private final boolean rawResponse;

    /**
     * Serialized with toByteArray as the HTTP body in sendRequest2. A null value makes that call
     * throw, and the outer catch there reports it to this.config.
     */
    private final Message requestMessage;

    /**
     * Never delivered itself; its newBuilderForType supplies an empty builder of the right type
     * for each reply.
     */
    private final T responsePrototype;

    /**
     * When true, sendRequest2 leaves out the single header that carries the encoded parameters.
     */
    private final boolean headersDisabled;

    /**
     * The base class takes its part of the builder first; the four protobuf-specific settings are
     * then copied through the Builder's static accessors.
     */
    public ProtobufRequest(Builder<T> builder) {
        super(builder);
        this.requestMessage = Builder.getRequestMessage(builder);
        this.responsePrototype = (T) Builder.getResponsePrototype(builder);
        this.rawResponse = Builder.isRawResponse(builder);
        this.headersDisabled = Builder.isHeadersDisabled(builder);
    }

    /**
     * The builder gets a null RequestQueue, so the Volley queue is not used here. The caller must
     * still set a URL, or buildRequest throws, and must normally set a request message before
     * sending.
     */
    public static <T extends Message> Builder<T> newBuilder(Context context, T msg) {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = Builder.withResponsePrototype(new Builder<>(context, null), msg);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return builder;
    }

    /**
     * Parsing happens on the calling thread, in practice the OkHttp callback thread. A malformed
     * payload throws InvalidProtocolBufferException to the caller, which onResponse turns into a
     * failure. Only the listener call is handed to CallbackExecutor. With a null listener the
     * bytes are not parsed at all. A zero-length payload merges nothing, so the built message has
     * default field values.
     */
    private void deliverBytes(ResponseListener<T> responseListener, ByteString byteString) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        if (responseListener != null) {
            Message message = this.responsePrototype.newBuilderForType().mergeFrom(byteString).build();
            CallbackExecutor.execute(() -> {
                long currentTimeMillis2 = System.currentTimeMillis();
                ((ResponseListener) responseListener).onResponse(message);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195856131L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            });
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Here j is the elapsedRealtime captured in prepareListeners, so the logged figure is the time
     * since the listeners were prepared. str is the encoded parameter string. Logging happens only
     * when LogUtils2 is enabled, and a null error logs an empty message. Forwarding to this.config
     * happens in every case where it is set.
     */
    private void deliverError(long j, String str, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - j));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            String m4543m6 = StringDecoder.decode("");
            StringBuilder m6908a = new StringBuilder().append(StringDecoder.decode(""));
            Message message = this.requestMessage;
            LogUtils2.verbose(m4543m6, m6908a.append(message != null ? JsonFormat.printToString(message) : "").toString());
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + str);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + (volleyError != null ? volleyError.getMessage() : ""));
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // this.config serves as the caller's error listener; it is a base-class field.
        ErrorListener errorListener = this.config;
        if (errorListener != null) {
            errorListener.onError(volleyError);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * The success twin of deliverError. It logs the same request details plus the reply as JSON,
     * then forwards the message to this.listener. A null reply, or one whose simple class name
     * matches either of the two decoded names, gets a fixed log line instead of a JSON dump.
     */
    private void deliverMessage(long j, String str, Message message) {
        long currentTimeMillis = System.currentTimeMillis();
        if (LogUtils2.isEnabled()) {
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + (SystemClock.elapsedRealtime() - j), 2);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            String m4543m6 = StringDecoder.decode("");
            StringBuilder m6908a = new StringBuilder().append(StringDecoder.decode(""));
            Message message2 = this.requestMessage;
            LogUtils2.verbose(m4543m6, m6908a.append(message2 != null ? JsonFormat.printToString(message2) : "").toString());
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + str);
            if (message == null || message.getClass().getSimpleName().equals(StringDecoder.decode("")) || message.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(message));
            }
            LogUtils2.verbose(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // This is the caller's own listener; the one passed into deliverBytes is the wrapper that
        // leads here.
        ResponseListener<T> responseListener = this.listener;
        if (responseListener != null) {
            ((ResponseListener) responseListener).onResponse(message);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Static accessor that lets the anonymous OkHttp callback in sendRequest2 read the flag from
     * the outer instance.
     */
    public static boolean isRawResponse(ProtobufRequest request) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = request.rawResponse;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    /**
     * Static bridge to the private deliverBytes. It is used both for the envelope's data field and
     * for a raw body, and lets the parse exception reach the callback's catch.
     */
    public static void deliverRawBytes(ProtobufRequest request, ResponseListener responseListener, ByteString byteString) throws InvalidProtocolBufferException {
        long currentTimeMillis = System.currentTimeMillis();
        request.deliverBytes(responseListener, byteString);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Volley alternative to sendRequest2 with the same method, URL, message, prototype and flag.
     * The JSON argument is ignored. this.listener and this.config go in directly, not through the
     * prepareListeners wrappers, so this path does none of this class's logging.
     */
    @Override
    public Request<?> createRequest(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        ProtoRequest.ProtoVolleyRequest protoVolleyRequest = new ProtoRequest.ProtoVolleyRequest(this.method, this.url, str, this.requestMessage, this.responsePrototype, this.rawResponse, this.listener, this.config);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return protoVolleyRequest;
    }

    /**
     * Performs a blocking setup and then an asynchronous OkHttp call, so it must run off the main
     * thread; sendAsync ensures that. Any failure before the call is enqueued goes to this.config
     * directly. Failures after that go through the logging error wrapper.
     */
    @WorkerThread
    public void sendRequest2() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The resulting string is used twice: in the log lines and as the value of the
            // parameter header.
            final String encodeParams = encodeParams(false);
            // Both wrappers share one start timestamp, so either outcome reports the same elapsed
            // time.
            Pair<ResponseListener<T>, ErrorListener> prepareListeners = prepareListeners(encodeParams, null);
            final ResponseListener<T> responseListener = prepareListeners.first;
            final ErrorListener errorListener = prepareListeners.second;
            // Content type comes from a decoded string; the body is the exact serialized request
            // message.
            RequestBody create = RequestBody.create(MediaType.parse(StringDecoder.decode("")), this.requestMessage.toByteArray());
            // NetworkClient.methodName maps the base class's numeric method to an HTTP verb for
            // OkHttp.
            okhttp3.Request.Builder method = new okhttp3.Request.Builder().url(this.url).method(NetworkClient.methodName(this.method), create);
            if (!this.headersDisabled) {
                // addUnsafeNonAscii is used because the encoded parameters may contain characters
                // that OkHttp's normal header check would reject.
                method.headers(new Headers.Builder().addUnsafeNonAscii(StringDecoder.decode(""), encodeParams).build());
            }
            // Timeout and retry settings travel as request tags for NetworkClient's client to
            // read; with no policy, neither tag is set.
            RetryPolicy retryPolicy = this.requestMeta;
            if (retryPolicy != null) {
                // A timeout of zero or less adds no TimeoutTag, leaving the client's default in
                // place.
                if (retryPolicy.getCurrentTimeout() > 0) {
                    method.tag(NetworkClient.TimeoutTag.class, new NetworkClient.TimeoutTag(this.requestMeta.getCurrentTimeout()));
                }
                // Retry count starts at 1 and is then read by reflection from a private field of
                // the policy. If reflection throws, 1 remains, giving RetryTag(1, backoff). A
                // field holding 0 or null gives no RetryTag.
                Integer num = 1;
                try {
                    num = ReflectUtils.reflect(this.requestMeta).field(StringDecoder.decode("")).get();
                } catch (Throwable unused) {
                }
                if (num != null && num.intValue() > 0) {
                    method.tag(NetworkClient.RetryTag.class, new NetworkClient.RetryTag(num.intValue(), this.requestMeta.getBackoffMultiplier()));
                }
            }
            // enqueue returns at once; both callback methods run later on OkHttp's threads, not
            // the caller's.
            NetworkClient.client().newCall(method.build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException iOException) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // Connection-level errors such as timeouts or DNS failures reach the logging
                    // error wrapper through NetworkClient.notifyFailure.
                    NetworkClient.notifyFailure(errorListener, iOException);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1765195856130L) {
                        System.out.println(currentTimeMillis3 + "");
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    ResponseBody body = response.body();
                    // A missing body is reported as a server error with code -1 rather than parsed
                    // as an empty message.
                    if (body == null) {
                        NetworkClient.notifyServerError(errorListener, -1, StringDecoder.decode(""));
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1765195856130L) {
                            System.out.println(currentTimeMillis3 + "");
                            return;
                        }
                        return;
                    }
                    try {
                        if (!ProtobufRequest.isRawResponse(ProtobufRequest.this)) {
                            // Envelope path: the body is read fully into memory and parsed as a
                            // NetProtobuf.Response.
                            NetProtobuf.Response parseFrom = NetProtobuf.Response.parseFrom(body.bytes());
                            if (LogUtils2.isEnabled()) {
                                // Integer division gives whole thousands of bytes. For example, a
                                // 7999-byte data field gives 7, so the full envelope is dumped as
                                // JSON with the URL; an 8000-byte field gives 8, so only the size
                                // is logged.
                                int size = parseFrom.getData().size() / 1000;
                                if (size <= 7) {
                                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(parseFrom) + StringDecoder.decode("") + ProtobufRequest.this.url);
                                } else {
                                    LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode("") + size + StringDecoder.decode(""));
                                }
                            }
                            // Only code 0 counts as success. Any other code is passed with the
                            // envelope's msg to notifyServerError, and the data field is ignored.
                            if (parseFrom.getCode() == 0) {
                                ProtobufRequest.deliverRawBytes(ProtobufRequest.this, responseListener, parseFrom.getData());
                            } else {
                                LogUtils2.info(StringDecoder.decode(""), StringDecoder.decode(""));
                                NetworkClient.notifyServerError(errorListener, parseFrom.getCode(), parseFrom.getMsg());
                            }
                        } else {
                            // Raw path: response.body() returns the same body object, whose bytes
                            // are copied into a ByteString and parsed directly as T.
                            ProtobufRequest.deliverRawBytes(ProtobufRequest.this, responseListener, ByteString.copyFrom(response.body().bytes()));
                        }
                    } catch (Throwable th) {
                        NetworkClient.notifyFailure(errorListener, th);
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis4 > 1765195856130L) {
                        System.out.println(currentTimeMillis4 + "");
                    }
                }
            });
        } catch (Throwable th) {
            // Uses this.config, not the wrapper, so setup failures skip the request log block in
            // deliverError.
            NetworkClient.notifyFailure(this.config, th);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void sendAsync() {
        long currentTimeMillis = System.currentTimeMillis();
        // Network calls must not run on the main thread
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            // TaskExecutor.runTimed takes the work off the main looper.
            TaskExecutor.runTimed(this::sendRequest2);
        } else {
            sendRequest2();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Builds the two listeners used by sendRequest2 and logs the outgoing request. The JSON
     * argument is unused. elapsedRealtime is read once here, so durations logged on delivery count
     * from this call, including any time spent queued.
     */
    public Pair<ResponseListener<T>, ErrorListener> prepareListeners(final String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        ResponseListener responseListener = (ResponseListener<Message>) message -> deliverMessage(elapsedRealtime, str, message);
        ErrorListener errorListener = volleyError -> deliverError(elapsedRealtime, str, volleyError);

        if (LogUtils2.isEnabled()) {
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + this.method, 2);
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + this.url, 2);
            // When array parameters are set they are logged in place of the request message.
            if (this.arrayParams != null) {
                LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + this.arrayParams.toString(), 2);
            } else {
                String m4543m6 = StringDecoder.decode("");
                StringBuilder m6908a = new StringBuilder().append(StringDecoder.decode(""));
                Message message = this.requestMessage;
                LogUtils2.verboseWithLevel(m4543m6, m6908a.append(message != null ? JsonFormat.printToString(message) : "").toString(), 2);
            }
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode("") + str, 2);
            LogUtils2.verboseWithLevel(StringDecoder.decode(""), StringDecoder.decode(""), 2);
        }

        Pair pair = new Pair<>(responseListener, errorListener);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195856131L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return pair;
    }

    /**
     * Collects the protobuf-specific settings on top of the base RequestBuilder. Both flags start
     * false, so by default replies are unwrapped from the envelope and the parameter header is
     * sent.
     */
    public static class Builder<T extends Message> extends BaseRequest.RequestBuilder {
        private T responsePrototype;

        private boolean headersDisabled;

        private Message requestMessage;

        private boolean rawResponse = false;

        /**
         * Static accessors used by the ProtobufRequest constructor; each returns the stored value
         * unchanged, including null.
         */
        public static Message getRequestMessage(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Message message = builder.requestMessage;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return message;
        }

        /**
         * Static entry used by newBuilder to reach the private setter; it returns the same
         * builder.
         */
        public static Builder withResponsePrototype(Builder builder, Message message) {
            long currentTimeMillis = System.currentTimeMillis();
            Builder builderSetResponsePrototype = builder.setResponsePrototype(message);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return builderSetResponsePrototype;
        }

        public static boolean isRawResponse(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = builder.rawResponse;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return z;
        }

        public static boolean isHeadersDisabled(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = builder.headersDisabled;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return z;
        }

        public static Message getResponsePrototype(Builder builder) {
            long currentTimeMillis = System.currentTimeMillis();
            Message message = builder.responsePrototype;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return message;
        }

        /**
         * Private, so the response type can only be fixed when the builder is created through
         * newBuilder.
         */
        private Builder<T> setResponsePrototype(T t) {
            long currentTimeMillis = System.currentTimeMillis();
            this.responsePrototype = t;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        /**
         * Accepts any Message type, independent of T. It replaces any message set earlier, and a
         * null stored here fails only when the request is sent.
         */
        public <M extends Message> Builder<T> setRequestMessage(M m10) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestMessage = m10;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        /**
         * A missing params object is replaced by an empty JSONObject, so later code can rely on it
         * being non-null. A missing URL is the only check that throws here; a missing request
         * message is not checked until sending.
         */
        public ProtobufRequest<T> buildRequest() {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(""));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765195856130L) {
                    System.out.println(currentTimeMillis2 + "");
                }
                throw illegalArgumentException;
            }
            ProtobufRequest<T> protobufRequest = new ProtobufRequest<>(this);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1765195856130L) {
                System.out.println(currentTimeMillis3 + "");
            }
            return protobufRequest;
        }

        /**
         * One-way switch: once set it cannot be cleared on this builder. The reply will be parsed
         * as T without the envelope or its code check.
         */
        public Builder<T> enableRawResponse() {
            long currentTimeMillis = System.currentTimeMillis();
            this.rawResponse = true;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        /**
         * One-way switch that drops the encoded-parameter header from requests made through
         * sendRequest2.
         */
        public Builder<T> disableHeaders() {
            long currentTimeMillis = System.currentTimeMillis();
            this.headersDisabled = true;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        @Override
        public BaseRequest build3() {
            long currentTimeMillis = System.currentTimeMillis();
            ProtobufRequest<T> requestRequest = buildRequest();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195856130L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return requestRequest;
        }

        /**
         * Private, so builders come only from newBuilder, always with a null RequestQueue.
         */
        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }
    }
}
