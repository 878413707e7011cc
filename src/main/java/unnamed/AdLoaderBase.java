/*
 * Bids for Kuaishou ad slots on top of the cascade loader, then reports the outcome. loadBid
 * fetches a bid token from the Kuaishou SDK and sends it through BidRequester. On a win it stores
 * a rewritten response in bidResponse, which buildScene feeds back into later scenes, and hands
 * the price and notice URLs to loadWithBid. Failures are queued through TaskRunner and reported
 * once. onLoseReport and onWinReport fill price and reason into notice URL templates and send them
 * asynchronously. applyAdInfo and applyExtras copy creative details into AdConfigStore.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手 SDK 广告加载器基类。
 * <p>
 * 处理快手 SDK 初始化检查、竞价与通知上报等逻辑。
 */
public abstract class AdLoaderBase extends CascadeAdLoader {

    /**
     * Serialized Kuaishou bid response from the last win; while it is non-empty, buildScene
     * attaches it to every scene it builds.
     */
    public String bidResponse;

    public AdLoaderBase(Context context, TimedComponent adRequest,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener4 listener,
                        AdContainer forAdSource, String loadAdSourceSceneId) {
        super(context, adRequest, positionConfigItem, listener, forAdSource, loadAdSourceSceneId);
    }

    // ==================== 竞价核心 ====================

    /**
     * 快手 LoadManager 已就绪时执行 runnable，否则上报失败。
     */
    public void runWhenSdkReady(Runnable runnable) {
        // finishBid runs before onLoadFailed, so the bid is marked finished before the failure is
        // reported.
        if (KsAdSDK.getLoadManager() == null) {
            finishBid();
            String msg = StringDecoder.decode("");
            onLoadFailed(msg);
        } else {
            runnable.run();
        }
    }

    /**
     * 向快手 SDK 获取竞价 Token。
     *
     * @return Token 字符串，若 LoadManager 为空则返回 null
     */
    private String requestBidToken() {
        // Without a LoadManager this returns null, which loadBid treats like an empty token and
        // reports as code 504.
        if (KsAdSDK.getLoadManager() == null) return null;
        KsScene ksScene = buildScene().build();
        return KsAdSDK.getLoadManager().getBidRequestToken(ksScene);
    }

    /**
     * 计算底价（分）。
     * <p>
     * 在基础价格上随机下调 1~5 分后换算为分，最小为 0。
     *
     * @return 底价（分）
     */
    @Override
    public int computeFloorPrice() {
        // Math.random() is in [0,1), so this floor yields an integer from 1 to 5, the number of
        // cents to subtract.
        double todo = Math.floor(Math.random() * 5.0 + 1.0);
        double v = getPrice() - (todo * 0.01);
        BigDecimal bigDecimal = BigDecimal.valueOf(v);
        bigDecimal = bigDecimal.multiply(BigDecimal.valueOf(100));
        // intValue truncates toward zero; for example, getPrice() of 0.02 with a draw of 5 gives
        // -0.03, then -3 fen, which max clamps to 0.
        int price = bigDecimal.intValue();
        return Math.max(0, price);
    }

    /**
     * 处理竞价失败：未处理过时上报失败并发送竞败通知。
     *
     * @param code 失败码
     * @param msg  失败原因
     */
    private void sendBidResult(String code, String msg) {
        // Skips when hasBidResult() already reports a result, so a later failure does not produce
        // a second failure report or loss notice.
        if (hasBidResult()) return;
        finishBid();
        String failTxt = code + StringDecoder.decode("") + msg;
        onLoadFailed(failTxt);
        onLoseReport();
    }

    /**
     * 构建快手场景参数（用于竞价请求）。
     */
    public KsScene.Builder buildScene() {
        // positionId must parse as a long, otherwise Long.parseLong throws NumberFormatException.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));
        // Extra data passed to the SDK for reward callbacks: the configured user id and the
        // container's extra JSON, or a null value when there is no container.
        Map<String, String> rewardCallbackExtraData = new HashMap<>();
        rewardCallbackExtraData.put(StringDecoder.decode(""), SdkCore.getConfig().getUserId());
        rewardCallbackExtraData.put(StringDecoder.decode(""), adContainer != null ? adContainer.getExtraJson() : null);
        builder.rewardCallbackExtraData(rewardCallbackExtraData);
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    // ==================== 竞价结果处置 ====================

    /**
     * 通过任务调度执行竞价失败处理。
     *
     * @param code 失败码
     * @param msg  失败原因
     */
    private void postBidResult(String code, String msg) {
        // sendBidResult runs as a TaskRunner task instead of directly inside the bid callback.
        TaskRunner.run(() -> {
            sendBidResult(code, msg);
        });
    }

    /**
     * 支持竞价。
     */
    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * 上报竞败通知。
     */
    @Override
    public void onLoseReport() {
        // bidToken is a URL template; with no template, no loss notice is sent.
        if (bidToken != null) {
            String message = StringDecoder.decode("");
            String allAdSourceInfo = "";
            int reason;
            if (currentLoader != null) {
                allAdSourceInfo = currentLoader.getSourceName();
            }
            // Reason 1 when the current loader's source name matches the decoded constant,
            // otherwise 2; with no current loader the empty string is compared.
            reason = resolveStatusCode(allAdSourceInfo);
            if (reason == 2) {
                message = resolveFailureText(allAdSourceInfo);
            }
            // Each decoded placeholder is replaced in turn by the winning price in fen, the reason
            // code and the message.
            String sendBidTokenUrl = bidToken
                    .replace(StringDecoder.decode(""), String.valueOf(winPriceFen))
                    .replace(StringDecoder.decode(""), String.valueOf(reason))
                    .replace(StringDecoder.decode(""), message);
            Logger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + bidToken);
            Logger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + winPriceFen + StringDecoder.decode("") +
                    reason + StringDecoder.decode("") + message);
            Logger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + sendBidTokenUrl);
            // Sent asynchronously; success and error only log through the handlers below.
            HttpRequester.with(SdkCore.getApplication())
                    .url(sendBidTokenUrl)
                    .onSuccess(this::onLossNoticeSuccess)
                    .onError(this::onLossNoticeError)
                    .build()
                    .sendAsync();
        }
    }

    /**
     * 是否可参与竞价。
     */
    @Override
    public boolean isBidAvailable() {
        return isAvailable();
    }

    @Override
    public void loadBid() {
        // When bidding is not available, no token is requested and onBidCompleteReport is called
        // instead.
        if (isBidAvailable()) {
            // 获取竞价Token
            String requestBidToken = requestBidToken();
            // 竞价token可能为空
            if (TextUtils.isEmpty(requestBidToken)) {
                // An empty or null token ends the bid early with failure code 504.
                String msg = StringDecoder.decode("");
                postBidResult(String.valueOf(504), msg);
                return;
            }
            // The bid request uses the settings' ADN timeout and custom data; the callback below
            // converts every outcome into either loadWithBid or postBidResult.
            BidRequester.getInstance()
                    .requestBid(requestBidToken, positionId, getSettings().getBidAdnTimeout(), getCustomData(), new ResultCallback7<KuaiShouS2SBiddingBean.Resp>() {
                        @Override
                        public void onSuccess(KuaiShouS2SBiddingBean.Resp sdkBidResp) {
                            handleBidResponse(sdkBidResp);
                        }

                        public void handleBidResponse(KuaiShouS2SBiddingBean.Resp sdkBidResp) {
                            // Only the first AdBids entry is used, and only when the result equals
                            // 1.
                            final KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = sdkBidResp.getKsOriginResponse();
                            String resultCode = String.valueOf(ksOriginResponse.getResult());
                            String resultMode = ksOriginResponse.getErrorMsg();
                            final List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                            // A do-while(false) block serves as a breakable scope: break falls
                            // through to the failure dispatch, and return after a win skips it.
                            do {
                                if (ksOriginResponse.getResult() != 1 || adBidsList.isEmpty()) {
                                    break;
                                }
                                // 取第一个竞价结果
                                KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                                if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                                    // 竞胜通知 URL
                                    String string = adBids.getWinNoticeUrl();
                                    long bidEcpm = adBids.getEcpm();
                                    if (!TextUtils.isEmpty(string)) {
                                        // The decoded macro in the win notice URL is replaced by
                                        // the eCPM, for example 1250.
                                        string = string.replace(StringDecoder.decode(""), String.valueOf(bidEcpm));
                                    }
                                    try {
                                        // Copies the original response with the first bid's eCPM
                                        // and its filled win URL, then prints it as JSON into
                                        // bidResponse for later scene building.
                                        bidResponse = JsonFormat.printToString(ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(bidEcpm).setWinNoticeUrl(string).build()).build());
                                        // eCPM is divided by 100, so 1250 becomes 12.5.
                                        Double bidEcpmDouble = adBids.getEcpm() / 100.0d;
                                        String lossNoticeUrl = adBids.getLossNoticeUrl();
                                        dispatchBidWinSuccess(AdLoaderBase.this, bidResponse, bidEcpmDouble, string, lossNoticeUrl);
                                    } catch (Exception e) {
                                        // A failure while rebuilding or dispatching is reported as
                                        // code 512 with a decoded message.
                                        resultCode = String.valueOf(512);
                                        resultMode = StringDecoder.decode("");
                                        break;
                                    }
                                    return;
                                }
                            } while (false);
                            // 结果码或信息为空时使用默认值
                            if (TextUtils.isEmpty(resultCode)) resultCode = String.valueOf(512);
                            // Falls back to a decoded default message when the SDK supplied no
                            // error text.
                            if (TextUtils.isEmpty(resultMode)) resultMode = StringDecoder.decode("");
                            dispatchBidResult(AdLoaderBase.this, resultCode, resultMode);
                        }

                        @Override
                        public void onFail(final String failReason) {
                            // A transport or request failure from BidRequester is reported as code
                            // 510.
                            dispatchBidResult(AdLoaderBase.this, String.valueOf(510), failReason);
                        }
                    });
        } else {
            onBidCompleteReport();
        }
    }

    @Override
    public void onWinReport() {
        if (downstreamToken != null) {
            // The win URL receives this price as a double string, such as "2.0", not converted to
            // fen.
            double costPrice = (double) getPrice();
            // downstreamToken is the win notice template; the decoded placeholders take the cost
            // price and lossPriceFen.
            String url = downstreamToken.replace(StringDecoder.decode(""), String.valueOf(costPrice));
            url = url.replace(StringDecoder.decode(""), String.valueOf(lossPriceFen));
            Logger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + costPrice + StringDecoder.decode("") + lossPriceFen + url);
            HttpRequester.with(SdkCore.getApplication())
                    .url(url)
                    .onSuccess(this::onWinNoticeSuccess)
                    .onError(this::onWinNoticeError)
                    .build()
                    .sendAsync();
        }
    }

    private void onLossNoticeError(VolleyError ex) {
        String message = StringDecoder.decode("");
        Logger2.debug(logTag + StringDecoder.decode(""), message);
    }

    private void onLossNoticeSuccess(String value) {
        Logger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onWinNoticeSuccess(String value) {
        Logger2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onWinNoticeError(VolleyError ex) {
        String message = StringDecoder.decode("");
        Logger2.debug(logTag + StringDecoder.decode(""), message);
    }

    // ==================== 工具方法 ====================

    /**
     * 以竞胜信息调用 {@link #bidWinSuccess}。
     */
    public static void dispatchBidWinSuccess(AdLoaderBase adLoaderBase, String sdkResponseJson, Double cpmPrice, String winNoticeUrl, String lossNoticeUrl) {
        // Static helper so the anonymous callback can reach loadWithBid through an explicit loader
        // reference.
        adLoaderBase.loadWithBid(sdkResponseJson, cpmPrice, winNoticeUrl, lossNoticeUrl);
    }

    /**
     * 转发竞价失败信息。
     */
    public static void dispatchBidResult(AdLoaderBase adLoaderBase, String failCode, String failMsg) {
        // Static helper that reaches the private postBidResult from the anonymous callback.
        adLoaderBase.postBidResult(failCode, failMsg);
    }

    /**
     * 解析状态码。
     *
     * @param responseMid 当前加载器的来源信息
     * @return 状态码
     */
    private int resolveStatusCode(String responseMid) {
        int reason;
        // Feeds onLoseReport's reason code; only code 2 uses resolveFailureText.
        if (StringDecoder.decode("").equals(responseMid)) {
            reason = 1;
        } else {
            reason = 2;
        }
        return reason;
    }

    /**
     * Picks a loss message for reason 2 by matching the source name against decoded constants,
     * with a decoded default when none match.
     */
    private String resolveFailureText(String responseMid) {
        String message;
        if (StringDecoder.decode("").equals(responseMid)) {
            message = StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(responseMid)) {
            message = StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(responseMid)) {
            message = StringDecoder.decode("");
        } else {
            message = StringDecoder.decode("");
        }
        return message;
    }

    /**
     * 将快手广告信息写入广告配置。
     */
    @Override
    public void applyAdInfo() {
        AdInfo adInfo1;
        // Throwable is caught so that a failed cast of getAdInfo() to AdInfo logs an error and
        // leaves the config untouched.
        try {
            adInfo1 = (AdInfo) getAdInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            // 加载 AdInfo 出错
            Logger2.error(null, StringDecoder.decode(""));
            return;
        }
        if (adInfo1 == null) return;
        AdInfo.AdBaseInfo adBaseInfo = adInfo1.adBaseInfo;
        if (adBaseInfo == null) return;
        // With an app name, the title, corporation and package come from the app fields; otherwise
        // only the title is set, from productName.
        if (!TextUtils.isEmpty(adBaseInfo.appName)) {
            AdConfigStore.setTitle(adInfo1.adBaseInfo.appName);
            AdConfigStore.setCorporation(adInfo1.adBaseInfo.corporationName);
            AdConfigStore.setPackageName(adInfo1.adBaseInfo.appPackageName);
        } else {
            AdConfigStore.setTitle(adInfo1.adBaseInfo.productName);
        }
        // The description is written whenever adBaseInfo is present, even when it is null.
        AdConfigStore.setDescription(adInfo1.adBaseInfo.adDescription);
    }

    /**
     * Copies one decoded key from extras into AdConfigStore as a string; a null map or missing
     * value changes nothing.
     */
    public void applyExtras(Map<String, Object> extras) {
        if (extras != null) {
            Object value = extras.get(StringDecoder.decode(""));
            if (value != null) {
                AdConfigStore.setExtra(value.toString());
            }
        }
    }

}
