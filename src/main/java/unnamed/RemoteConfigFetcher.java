/*
 * Builds the ad config requests on the handler's app context and sends them asynchronously. Two
 * kinds exist: one protobuf POST for a single position, whose answer is converted before the
 * listener gets it, and three JSON POSTs that share one helper. Every request uses a 10-second
 * timeout with one retry, and failures go straight to the caller's error listener.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * Requests of {@link AdConfigManager2} to the ad config server: one position's config (protobuf, turned into a
 * {@link PositionConfigBean} by {@link ConfigConverter}), the preload and high-eCPM pool configs and the list of
 * product ids to position ids (JSON).
 */
public class RemoteConfigFetcher extends BaseRequestHandler {

    public RemoteConfigFetcher(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return StringDecoder.decode("");
    }

    public void fetchPosition(Profile req, Callbacks.ResponseListener<PositionConfigBean> listener, Callbacks.ErrorListener errorListener) {
        // Name, label and tag go through StringDefaults.orEmpty, and a null score is sent as 0
        // because the proto builder gets a primitive value.
        AdConfigProto.AdConfigReq.Builder message = AdConfigProto.AdConfigReq.newBuilder()
                .setAdPosId(StringDefaults.orEmpty(req.getName()))
                .setAdProductId(StringDefaults.orEmpty(req.getLabel()))
                .setTag(StringDefaults.orEmpty(req.getTag()))
                .setRetryCount(req.getCount())
                .setBidStrategyType(req.getMode())
                .setEcpm(req.getScore() != null ? req.getScore() : 0)
                .setState(req.getPriority());
        // Weights are optional; when they are null, the map field stays empty.
        if (req.getWeights() != null) {
            message.putAllWeights(req.getWeights());
        }
        ProtobufRequest.Builder<AdConfigProto.AdConfigResp> builder =
                ProtobufRequest.newBuilder(appContext, AdConfigProto.AdConfigResp.getDefaultInstance())
                        .setRequestMessage(message.build());
        builder.setUrl(computeValue(StringDecoder.decode("")));
        builder.setMethod(FLAG_POST);
        // The listener gets only the converted PositionConfigBean and never the raw AdConfigResp.
        builder.setListener((Callbacks.ResponseListener<AdConfigProto.AdConfigResp>) response ->
                listener.onResponse(ConfigConverter.toPositionConfigBean(response)));
        builder.setConfig(errorListener);
        // Volley's DefaultRetryPolicy adds the timeout times the multiplier before each retry, so
        // the one retry runs with 20000 ms (10000 + 10000 × 1.0).
        builder.setRequestMeta(new RetryPolicy(10000, 1, 1.0F));
        builder.buildRequest().sendAsync();
    }

    public void fetchPreLoad(Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        postJson(StringDecoder.decode(""), listener, errorListener);
    }

    public void fetchHighEcpm(Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        postJson(StringDecoder.decode(""), listener, errorListener);
    }

    public void fetchProdIds(Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        postJson(StringDecoder.decode(""), listener, errorListener);
    }

    /**
     * Each JSON fetch posts an empty JSON object to the address computeValue resolves, with the
     * same retry settings as fetchPosition.
     */
    private void postJson(String path, Callbacks.ResponseListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        JsonRequestBuilder2.create(appContext)
                .url(computeValue(path))
                .params(new JSONObject())
                .responseListener(listener)
                .errorListener(errorListener)
                .method(FLAG_POST)
                .retryPolicy(new RetryPolicy(10000, 1, 1.0F))
                .build()
                .sendAsync();
    }
}
