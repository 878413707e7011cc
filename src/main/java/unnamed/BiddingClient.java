package unnamed;

import com.android.volley.Request;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

/**
 * CSJ (Pangle) server-to-server bid request: sends the SDK's bid id of a CSJ slot, the slot and the loader's floor
 * price (fen) to the SDK server and hands the answer ({@link CSJS2SBiddingBean.Resp}) or the failure message on.
 */
public final class BiddingClient {

    private static final BiddingClient INSTANCE = new BiddingClient();

    private BiddingClient() {
    }

    public static BiddingClient getInstance() {
        return INSTANCE;
    }

    public void requestBid(String bidId, String posId, String platformPosId, String sourceId, int sourceType, long price,
                           ResultCallback7 callback) {
        CSJS2SBiddingBean.Req req = CSJS2SBiddingBean.Req.newBuilder()
                .setBidId(StringDefaults.orEmpty(bidId))
                .setPosId(StringDefaults.orEmpty(posId))
                .setPlatformPosId(StringDefaults.orEmpty(platformPosId))
                .setSourceId(StringDefaults.orEmpty(sourceId))
                .setSourceType(sourceType)
                .setPrice(price)
                .build();
        ProtobufRequest.Builder<CSJS2SBiddingBean.Resp> builder =
                ProtobufRequest.newBuilder(SdkCore.getApplication(), CSJS2SBiddingBean.Resp.getDefaultInstance())
                        .setRequestMessage(req);
        builder.setUrl(DeviceInfoBuilder.buildSignature(DeviceInfoBuilder.getUserId(), "", ""));
        builder.setMethod(Request.Method.POST);
        builder.setRetryCount(1);
        builder.setListener(response -> callback.onSuccess(response));
        builder.setConfig(error -> callback.onFail(error.getMessage()));
        builder.buildRequest().sendAsync();
    }
}
