/*
 * Sends AdStrategyManager's strategy requests as POSTs to URLs that computeValue builds from fixed
 * keys. The three protobuf requests share send, which sets the URL, method, listeners and
 * RetryPolicy(10000, 1, 1.0F), then builds and sends the request on TaskExecutor. Of these, only
 * requestStrategy sends a real body: a file record with the strategy id and type. requestJson
 * posts an empty JSON object with the same policy, directly from the calling thread.
 */
package unnamed;

import android.content.Context;

import com.google.protobuf.Empty;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * Requests of {@link AdStrategyManager} to the strategy server: the auto strategies as protobuf, as JSON, and as the
 * strategy-file answer (strategies sent whole plus records of the strategies kept as files).
 */
public class StrategyRequester extends BaseRequestHandler {

    public StrategyRequester(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    public void requestProto(Callbacks.ResponseListener<AdAutoStrategyProto.AdAutoStrategyResponse> listener, Callbacks.ErrorListener errorListener) {
        // The default instance tells the builder which message type to parse the answer into; the
        // body is an Empty message.
        ProtobufRequest.Builder<AdAutoStrategyProto.AdAutoStrategyResponse> builder =
                ProtobufRequest.newBuilder(appContext, AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                        .setRequestMessage(Empty.getDefaultInstance());
        send(builder, computeValue(StringDecoder.decode("")), listener, errorListener);
    }

    public void requestFile(Callbacks.ResponseListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, Callbacks.ErrorListener errorListener) {
        ProtobufRequest.Builder<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> builder =
                ProtobufRequest.newBuilder(appContext, AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                        .setRequestMessage(Empty.getDefaultInstance());
        send(builder, computeValue(StringDecoder.decode("")), listener, errorListener);
    }

    /** One strategy kept as a file on the server, by its id and type. */
    public void requestStrategy(String id, String type, Callbacks.ResponseListener<AdAutoStrategyProto.AdAutoStrategy> listener, Callbacks.ErrorListener errorListener) {
        // The body is an AdAutoStrategyFileRecord holding the id and type, and the answer parses
        // as a single AdAutoStrategy.
        ProtobufRequest.Builder<AdAutoStrategyProto.AdAutoStrategy> builder =
                ProtobufRequest.newBuilder(appContext, AdAutoStrategyProto.AdAutoStrategy.getDefaultInstance())
                        .setRequestMessage(AdAutoStrategyFileProto.AdAutoStrategyFileRecord.newBuilder()
                                .setAutoStrategyId(id).setStrategyType(type).build());
        send(builder, computeValue(StringDecoder.decode("")), listener, errorListener);
    }

    public void requestJson(Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        // Unlike send, this builds and enqueues the request on the calling thread.
        JsonRequestBuilder2.create(appContext)
                .url(computeValue(StringDecoder.decode("")))
                .params(new JSONObject())
                .responseListener(listener)
                .errorListener(errorListener)
                .method(FLAG_POST)
                .retryPolicy(new RetryPolicy(10000, 1, 1.0F))
                .build()
                .sendAsync();
    }

    /**
     * The error listener goes in through setConfig and the retry policy through setRequestMeta.
     * Building and sending run as a TaskExecutor task, so send returns before the request exists.
     */
    @SuppressWarnings("unchecked")
    private static <T extends com.google.protobuf.Message> void send(ProtobufRequest.Builder<T> builder, String url,
                                                                     Callbacks.ResponseListener<T> listener, Callbacks.ErrorListener errorListener) {
        builder.setUrl(url);
        builder.setMethod(FLAG_POST);
        builder.setListener(listener);
        builder.setConfig(errorListener);
        builder.setRequestMeta(new RetryPolicy(10000, 1, 1.0F));
        TaskExecutor.runTimed(() -> builder.buildRequest().sendAsync());
    }
}
