package unnamed;

import com.android.volley.Request;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

/**
 * Kuaishou server-to-server bid request: sends the SDK's bid token of a Kuaishou slot to the SDK server and hands the
 * Kuaishou answer ({@link KuaiShouS2SBiddingBean.Resp}) or the failure message to the callback.
 */
public final class BidRequester {

    private static final BidRequester INSTANCE = new BidRequester();

    private BidRequester() {
    }

    public static BidRequester getInstance() {
        return INSTANCE;
    }

    public void requestBid(String token, String posId, int timeout, String extra, ResultCallback7<KuaiShouS2SBiddingBean.Resp> callback) {
        KuaiShouS2SBiddingBean.Req req = KuaiShouS2SBiddingBean.Req.newBuilder()
                .setToken(StringDefaults.orEmpty(token))
                .setPosId(StringDefaults.orEmpty(posId))
                .setTimeout(timeout)
                .setExtra(StringDefaults.orEmpty(extra))
                .build();
        ProtobufRequest.Builder<KuaiShouS2SBiddingBean.Resp> builder =
                ProtobufRequest.newBuilder(SdkCore.getApplication(), KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                        .setRequestMessage(req);
        builder.setUrl(DeviceInfoBuilder.buildSignature(DeviceInfoBuilder.getUserId(), "", ""));
        builder.setMethod(Request.Method.POST);
        builder.setRetryCount(1);
        builder.setListener(response -> callback.onSuccess((KuaiShouS2SBiddingBean.Resp) response));
        builder.setConfig(error -> callback.onFail(error.getMessage()));
        builder.buildRequest().sendAsync();
    }
}
