/*
 * Sends a protobuf request through Volley and turns the response bytes back into a message of the
 * caller's prototype type. Callers get a Builder from newBuilder, which binds the secure queue and
 * the response prototype, optionally add an outgoing message and raw mode, then build. When
 * createRequest is called with a token, the outer request wraps its stored values in a
 * ProtoVolleyRequest. That inner request sends the message as the body and the token as a header,
 * then either merges the whole reply into the prototype or unwraps a NetProtobuf.Response envelope
 * whose code picks success or error. Successes reach the outer listener; server codes and parse
 * failures reach the config's onError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * ProtoRequest
 * 基于Protocol Buffer进行通信的Request
 *
 * @param <T> message
 */
public class ProtoRequest<T extends Message> extends BaseRequest<ProtoRequest<T>, T> {

    /**
     * Outgoing body message, taken from the builder's extra message; it may be any Message type,
     * unlike the response prototype.
     */
    private final Message message;
    /**
     * Used only as a template: its newBuilderForType creates the builder that each response is
     * merged into.
     */
    private final T prototype;
    private boolean rawMode;

    public ProtoRequest(final Builder<T> builder) {
        super(builder);

        this.message = Builder.getExtraMessage(builder);
        this.prototype = Builder.getMessage(builder);
        this.rawMode = Builder.isRawMode(builder);
        // Sets the base class retry count to zero; the Volley retry policy chosen in createRequest
        // is set separately.
        this.retryCount = 0;//ProtoRequest默认不进行重试
    }

    /**
     * 自动创建一个Builder
     */
    public static <T extends Message> Builder<T> newBuilder(Context context, T prototype) {
        // Binds the secure request queue and the prototype, which is the only way to set the
        // prototype because setMessage is private.
        return Builder.withMessage(
                new Builder<T>(context, VolleyManager.getSecureQueue(context)),
                prototype);
    }

    /**
     * 收到结果后，调用 {@link Callbacks.ResponseListener}
     */
    private void deliverResponse(final String token, final Message data) {
        // Logging runs only when debug logging is on. Afterwards the listener, if set, is cast to
        // ResponseListener. A listener of another type throws ClassCastException inside
        // deliverParsed's try block, so the caller sees a ParseError instead of a result.
        if (DebugLog.isEnabled()) {
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") +
                    (this.message != null ? JsonFormat.printToString(this.message) : ""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + token);
            if (data != null && !data.getClass().getSimpleName().equals(StringDecoder.decode(""))
                    && !data.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(data));
            } else {
                DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        //正常返回
        if (this.listener != null) {
            ((Callbacks.ResponseListener) this.listener).onResponse(data);
        }
    }

    /**
     * 服务端错误报文 {@link Callbacks.ErrorListener}
     */
    private void deliverError(final String token, final VolleyError error) {
        if (DebugLog.isEnabled()) {
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") +
                    (this.message != null ? JsonFormat.printToString(this.message) : ""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + token);
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        // Errors go to the config, not to the listener; if no config is set, the error is dropped.
        if (this.config != null) {
            this.config.onError(error);
        }
    }

    /**
     * 创建Volley Request {@link ProtoVolleyRequest}
     */
    @Override
    public Request<?> createRequest(final String token, final JSONObject params) {
        // Both lambdas capture the token, so the logs in the deliver methods show the token this
        // request was sent with.
        Callbacks.ResponseListener<T> l = data -> ProtoRequest.this.deliverResponse(token, data);

        Callbacks.ErrorListener c = error -> ProtoRequest.this.deliverError(token, error);

        // The raw type lets the prototype and listener pass without generic checks; the outgoing
        // message becomes the body in getBody.
        Request request = new ProtoVolleyRequest(this.method, this.url, token, this.message,
                this.prototype, this.rawMode, l, c);

        if (this.requestMeta != null) {
            request.setRetryPolicy(this.requestMeta);
        } else {
            // Fallback policy: 10000 ms first timeout, one retry, backoff multiplier 1. Volley
            // adds timeout times multiplier on each retry, so the retry waits 20000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        }

        if (DebugLog.isEnabled()) {
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + this.method);
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + this.url);
            // Array params, when present, are logged in place of the message, even though only the
            // message is sent as the body.
            if (arrayParams != null) {
                DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + arrayParams.toString());
            } else {
                DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") +
                        (this.message != null ? JsonFormat.printToString(this.message) : ""));
            }
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode("") + token);
            DebugLog.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return request;
    }

    /**
     * Holds the response prototype, the optional outgoing message and the raw flag until build
     * copies them into ProtoRequest through the static accessors.
     */
    static public class Builder<T extends Message> extends BaseRequest.RequestBuilder {

        private T message;
        private Message extraMessage;

        private boolean rawMode = false;

        private Builder(final Context context, final RequestQueue queue) {
            super(context, queue);
        }

        public static <T extends Message> Message getExtraMessage(Builder<T> builder) {
            return builder.extraMessage;
        }

        public static <T extends Message> Builder<T> withMessage(Builder<T> builder, T message) {
            return builder.setMessage(message);
        }

        public static <T extends Message> boolean isRawMode(Builder<T> builder) {
            return builder.rawMode;
        }

        public static <T extends Message> T getMessage(Builder<T> builder) {
            return builder.message;
        }

        private Builder<T> setMessage(T message) {
            this.message = message;
            return this;
        }

        /**
         * Accepts any Message type because the request body need not match the response type T.
         */
        public <M extends Message> Builder<T> setExtraMessage(M message) {
            this.extraMessage = message;
            return this;
        }

        public ProtoRequest<T> build() {
            // An empty params object is supplied so later code never sees null params.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // A URL is required; building without one throws before any request object exists.
            if (this.url == null) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return new ProtoRequest<T>(this);
        }

        /**
         * In raw mode the whole response body is parsed as T, with no envelope and no code check.
         */
        public Builder<T> enableRawMode() {
            rawMode = true;
            return this;
        }

        /**
         * Returns the same request as build, for callers that hold only the base builder type.
         */
        @Override
        public BaseRequest build3() {
            return build();
        }
    }

    /**
     * Volley request whose network result is the raw response bytes; all protobuf decoding happens
     * at delivery time in handleResponseBytes.
     */
    static public class ProtoVolleyRequest<T extends Message> extends com.android.volley.Request<byte[]> {

        public static final int DEFAULT_MODE = 0;

        /**
         * Guards the read of the listener in deliverParsed.
         */
        private final Object lock = new Object();

        private final Callbacks.ResponseListener<T> listener;

        private final String token;

        private final MessageLite requestMessage;
        private final boolean rawBytes;

        private final T prototype;

        public ProtoVolleyRequest(final int method, final String url, final String token,
                                  final MessageLite requestMessage,
                                  final T prototype,
                                  final boolean rawBytes,
                                  final Callbacks.ResponseListener<T> listener,
                                  @Nullable final Callbacks.ErrorListener errorListener) {
            // A null error listener is passed to Volley as null, so errors for this request are
            // then not reported.
            super(method, url, errorListener == null ? null : errorListener::onError);
            this.token = token;
            this.requestMessage = requestMessage;
            this.listener = listener;
            this.prototype = prototype;
            this.rawBytes = rawBytes;
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode("");
        }

        /**
         * 处理服务端返回的结果
         */
        @Override
        public void deliverResponse(byte[] response) {
            handleResponseBytes((byte[]) response);
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                // Passes the bytes through unparsed, with cache headers from the HTTP response;
                // any exception becomes a ParseError result.
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // With a non-empty token the headers are a new map with just the token entry,
            // replacing the base headers; with a null or empty token the base headers are used.
            if (!TextUtils.isEmpty(this.token)) {
                Map<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(""), this.token);
                return params;
            } else {
                return super.getHeaders();
            }
        }

        @Override
        public byte[] getBody() {
            // Without an outgoing message the body is null.
            return requestMessage != null ? requestMessage.toByteArray() : null;
        }

        /**
         * Every outcome ends in exactly one of deliverParsed or deliverError, including failures
         * thrown by the listener itself, since it runs inside the try block.
         */
        public void handleResponseBytes(byte[] data){
            try {

                if (rawBytes){
                    // The whole body is copied into a ByteString and merged into the prototype, so
                    // it must itself be an encoded T.
                    deliverParsed(ByteString.copyFrom(data));
                    return;
                }

                NetProtobuf.Response response = NetProtobuf.Response.parseFrom(data);

                if (DebugLog.isEnabled()) {
                    // Integer division by 1000: 7999 bytes gives 7 and the full envelope is
                    // printed as JSON; 8000 bytes gives 8 and only the count is logged.
                    int msgLength = response.getData().size() / 1000;
                    if (msgLength <= 7) {
                        DebugLog.i(StringDecoder.decode(""), StringDecoder.decode("")
                                + JsonFormat.printToString(response) + StringDecoder.decode("") + this.getUrl());
                    } else {
                        DebugLog.i(StringDecoder.decode(""), StringDecoder.decode("")
                                + msgLength + StringDecoder.decode(""));
                    }
                }

                // Code 0 means success; only then is the envelope's data field decoded as T.
                if (response.getCode() == 0) {
                    deliverParsed(response.getData());
                } else {
                    YGServerError err = new YGServerError();
                    err.setErrorCode(response.getCode());
                    err.setMessage(response.getMsg());
                    // Volley's deliverError hands the server error, with its code and message, to
                    // the error listener given in the constructor.
                    deliverError(err);
                }


            } catch (Throwable e) {
                if (DebugLog.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError err = new ParseError(e);
                // Keeps the original stack trace so logs point to where parsing or delivery
                // failed.
                err.setStackTrace(e.getStackTrace());
                deliverError(err);
            }
        }

        private void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            if (listener != null) {
                Callbacks.ResponseListener<T> current;
                synchronized (lock) {
                    current = listener;
                }
                // Merges the bytes into a fresh builder of the prototype's type. Empty data yields
                // a message with all fields unset, and build may throw if required fields are
                // missing; that is then reported as a ParseError.
                current.onResponse((T) prototype.newBuilderForType().mergeFrom(data).build());
            }
        }
    }
}
