/*
 * Runs a server-side bidding round for an ad loader built on CascadeAdLoader and the TTAdSdk.
 * loadBid sends the bid ID, ad IDs and the loader's price in fen to BiddingClient, then parses the
 * response on a background executor. On success it posts the returned adm and price to loadWithBid
 * on the UI thread; on failure it posts an error code to doLoad. Once bidAdm is set, buildAdSlot
 * attaches it to a cached AdSlot.Builder, so the later ad load uses the won bid. onWinReport,
 * onLoseReport and reportBidUrls read notice URLs as JSON string arrays from the inherited
 * downstreamToken and bidToken fields and fire them as asynchronous HTTP requests. applyAdInfo and
 * applyMapParams copy ad metadata into the static AdConfigStore.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseBiddingAd extends CascadeAdLoader {

    /**
     * Created lazily on the first buildAdSlot call and reused afterwards. The sizes, user ID,
     * orientation and render-control flag from that first call stay fixed; later calls only add
     * the bid and refresh the media extra.
     */
    private AdSlot.Builder adSlotBuilder;

    /**
     * Read only when the builder is first created in buildAdSlot, so it must be set before the
     * first buildAdSlot call for supportRenderControl to be applied.
     */
    public boolean renderControlEnabled; // 是否启用模板渲染控制

    /**
     * The adm string from the bid response. processResponse writes it on a background thread and
     * handleBidSuccess writes it again on the UI thread. Whenever it is non-empty, buildAdSlot
     * passes it to withBid.
     */
    public String bidAdm;

    /**
     * Passes every argument straight to CascadeAdLoader; no bidding state is set up until loadBid
     * runs.
     */
    public BaseBiddingAd(Context mContext, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListenerWrapper, AdContainer adContainer, String mPosId) {
        super(mContext, timedComponent, positionConfigItem, adListenerWrapper, adContainer, mPosId);
    }

    @Override
    public boolean supportsBidding() {
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
        return true;
    }

    @Override
    public void reportBidUrls() {
        long start = System.currentTimeMillis();
        super.reportBidUrls();
        List<String> lossUrls = JSON.parseArray(bidToken, String.class);
        if (lossUrls != null) {
            for (String url : lossUrls) {
                // Only one placeholder is substituted here, while onLoseReport also fills in the
                // winning price and the winner label.
                String replaceUrl = url.replace(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + replaceUrl);

                ApiRequest2 request2 = (ApiRequest2) HttpRequester.with(SdkCore.getApplication())
                        .url(replaceUrl)//请求的url
                        .success(s -> onLossUrlSuccess(s))//请求成功回调
                        .fail(str -> reportVolleyError(str))//请求失败回调
                        .build();
                // Each request is sent asynchronously, and its outcome only reaches the logging
                // handlers onLossUrlSuccess and reportVolleyError; a failed URL is not retried.
                request2.sendAsync();
            }
        }
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Returns null here, so in applyAdInfo's error path the source type is recorded only when a
     * subclass overrides this to return an object.
     */
    public Object getAdData() {
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
        return null;
    }

    /**
     * 获取广告的bidID
     *
     */
    public abstract String getBidId();

    @Override
    public void loadBid() {
        long start = System.currentTimeMillis();
        if (isAvailable()) {
            String posBidId = getBidId();
            if (TextUtils.isEmpty(posBidId)) {
                // Goes through postLoad, so the failure is handled later on the UI thread and is
                // dropped by doLoad if a bid result already exists.
                postLoad(String.valueOf(504), StringDecoder.decode("") );
                long finish = System.currentTimeMillis();
                if (finish - start > 1765195825832L) {
                    System.out.println(finish - start + "");
                }
                return;
            }

            // Price is sent in fen, that is hundredths of getPrice, truncated by intValue: 12.345
            // becomes 1234.5 and then 1234. A null or non-positive price sends 0.
            long price = 0;
            CascadeAdLoader priceInfo = this;
            if (priceInfo != null) {
                Double finalPrice = priceInfo.getPrice();
                if (finalPrice != null && finalPrice > 0) {
                    price = BigDecimal.valueOf(finalPrice)
                            .multiply(BigDecimal.valueOf(100d))
                            .intValue();
                }
            }
            //竞价请求
            BiddingClient.getInstance().requestBid(posBidId,
                    getAdId(), //广告位Id
                    getAdId(), //平台广告位id
                    getSourceId(), //广告联盟映射
                    adCode, //广告联盟类型
                    price, //分
                    new ResultCallback7() {
                        // A transport-level failure is reported as code 510, with a message from
                        // StringDecoder when errorMsg is empty. It runs on whatever thread the
                        // callback uses, but notifyBidFail posts to the UI thread anyway.
                        @Override
                        public void onFail(String errorMsg) {
                            long start = System.currentTimeMillis();
                            String msg = TextUtils.isEmpty(errorMsg) ? StringDecoder.decode("") : errorMsg;
                            notifyBidFail(BaseBiddingAd.this, String.valueOf(510), msg);
                            long finish = System.currentTimeMillis();
                            if (finish - start > 1765195825830L) {
                                System.out.println(finish - start + "");
                            }
                        }

                        @Override
                        public void onSuccess(Object response) {
                            long start = System.currentTimeMillis();
                            dispatchResponse((CSJS2SBiddingBean.Resp) response);
                            long finish = System.currentTimeMillis();
                            if (finish - start > 1765195825830L) {
                                System.out.println(finish - start + "");
                            }
                        }


                        // Moves response parsing onto AsyncExecutor.runTimed. Both outcomes are
                        // then handed back to the UI thread through ThreadUtils2.runInUiThread.
                        public void dispatchResponse(CSJS2SBiddingBean.Resp response) {
                            long start = System.currentTimeMillis();
                            AsyncExecutor.runTimed(() -> {
                                processResponse(response);
                            });

                            long finish = System.currentTimeMillis();
                            if (finish - start > 1765195825829L) {
                                System.out.println(finish - start + "");
                            }
                        }

                        private void processResponse(CSJS2SBiddingBean.Resp response) {
                            long start = System.currentTimeMillis();
                            String statusCode = String.valueOf(response.getStatusCode());
                            // An empty status string is replaced by 512 before the comparison
                            // below.
                            if (TextUtils.isEmpty(statusCode)) {
                                statusCode = String.valueOf(512);
                            }

                            // Stored before the status check. Success needs both the expected
                            // status string and a non-empty adm; anything else goes to
                            // handleBidFail with the response's desc text.
                            bidAdm = response.getAdm();
                            if (!StringDecoder.decode("").equals(statusCode)
                                    || TextUtils.isEmpty(bidAdm)) {
                                final String errorMsg = response.getDesc();
                                final String finalStatusCode = statusCode;
                                ThreadUtils2.runInUiThread(()->handleBidFail(finalStatusCode, errorMsg));
                                long finish = System.currentTimeMillis();
                                if (finish - start > 1765195825830L) {
                                    System.out.println(finish - start + "");
                                }
                                return;
                            }
                            // 竞价成功处理
                            try {
                                // The price is turned into a String and parsed back as a Double. A
                                // value that fails to parse lands in the catch below and is
                                // reported as 512.
                                Double priceStr = Double.parseDouble(String.valueOf(response.getPrice()));
                                ProtocolStringList winNoticeUrlList = response.getWinNoticeUrlList();
                                ProtocolStringList lossNoticeUrlList = response.getLossNoticeUrlList();
                                // The win and loss notice lists are serialized as JSON array
                                // strings, the same shape the report methods parse back with
                                // JSON.parseArray.
                                String win = JSON.toJSONString(winNoticeUrlList);
                                String loss = JSON.toJSONString(lossNoticeUrlList);
                                // The lambda captures the final locals so the UI-thread call sees
                                // the values parsed here.
                                ThreadUtils2.runInUiThread(() -> handleBidSuccess(response, priceStr, win, loss));

                            } catch (Exception e) {
                                final String finalStatusCode1 = String.valueOf(512);
                                final String errorMsg1 = response.getDesc();
                                ThreadUtils2.runInUiThread(()->handleBidFail(finalStatusCode1, errorMsg1));
                            }
                            long finish = System.currentTimeMillis();
                            if (finish - start > 1765195825830L) {
                                System.out.println(finish - start + "");
                            }
                        }

                        // Falls back to a message from StringDecoder when the response carries no
                        // desc, then routes through notifyBidFail and postLoad.
                        private void handleBidFail(String statusCode, String errorMsg) {
                            long start = System.currentTimeMillis();
                            notifyBidFail(BaseBiddingAd.this, statusCode, TextUtils.isEmpty(errorMsg) ? StringDecoder.decode("") : errorMsg);
                            long finish = System.currentTimeMillis();
                            if (finish - start > 1765195825830L) {
                                System.out.println(finish - start + "");
                            }
                        }

                        // Reads adm from the response again on the UI thread before handing adm,
                        // price and both URL lists to loadWithBid.
                        private void handleBidSuccess(CSJS2SBiddingBean.Resp response, Double priceStr, String win, String loss) {
                            long start = System.currentTimeMillis();
                            bidAdm = response.getAdm();
                            notifyBidSuccess(BaseBiddingAd.this, bidAdm, priceStr, win, loss);
                            long finish = System.currentTimeMillis();
                            if (finish - start > 1765195825830L) {
                                System.out.println(finish - start + "");
                            }
                        }


                    });
        } else {
            // Reached only when a subclass overrides isAvailable to return false; no bid request
            // is made.
            onBidCompleteReport();
        }
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
        return true;
    }

    /**
     * 把额外数据写入 positionConfig
     */
    @Override
    public void applyAdInfo() {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = null;
        JSONObject jsonOject1 = null;
        try {
            jsonOject1 = (JSONObject) this.getAdInfo();
            if (jsonOject1 != null && jsonOject1.has(StringDecoder.decode(""))) {
                String noteString = jsonOject1.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                // The nested value is itself a JSON string. If it is malformed, JSONException
                // leaves jsonObject null and the finally block writes none of its fields.
                jsonObject = new JSONObject(noteString);

                jsonObject.put(StringDecoder.decode(""), jsonOject1.optString(StringDecoder.decode(""), null));
                jsonObject.put(StringDecoder.decode(""), jsonOject1.optString(StringDecoder.decode(""), null));
            }
        } catch (Throwable ex) {
            // On any failure the class name of getAdData is stored as the source type, but only
            // when a subclass supplies non-null ad data.
            LogUtils2.error(null, StringDecoder.decode(""));
            if (getAdData() != null) {
                AdConfigStore.setSourceType(getAdData().getClass().getName());
            }
        } finally {
            // finally also runs after an exception. jsonObject is non-null once the nested string
            // parsed, even if a later put threw, so the fields read so far are still stored.
            if (jsonObject != null) {
                AdConfigStore.setDescription(jsonObject.optString(StringDecoder.decode(""), null));
                AdConfigStore.setTitle(jsonObject.optString(StringDecoder.decode(""), null));

                AdConfigStore.setCorporation(jsonObject.optString(StringDecoder.decode(""), null));
                AdConfigStore.setAppName(jsonObject.optString(StringDecoder.decode(""), null));
                AdConfigStore.setPackageName(jsonObject.optString(StringDecoder.decode(""), null));
            }
            if (jsonOject1 != null) {
                // Whenever ad info existed, an empty title falls back to the description,
                // including when parsing failed.
                if (TextUtils.isEmpty(AdConfigStore.getTitle())) {
                    AdConfigStore.setTitle(AdConfigStore.getDescription());
                }
            }
        }
        // The plugin version is recorded in its own try, so a failing ad manager never affects the
        // metadata written above.
        try {
            AdConfigStore.setPluginVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable ignore) {
        }
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
    }

    // 依次尝试从几种结构中取出标题
    private void parsePageTitle(JSONObject json) {
        long start = System.currentTimeMillis();
        // First source: a string field holding JSON text whose title field is used. A parse error
        // falls through to the next source instead of ending the method.
        if (json.has(StringDecoder.decode(""))) {
            try {
                String value = json.optString(StringDecoder.decode(""));
                String title = new JSONObject(value).optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(title)) {
                    AdConfigStore.setTitle(title);
                    long finish = System.currentTimeMillis();
                    if (finish - start > 1765195825833L) {
                        System.out.println(finish - start + "");
                    }
                    return;
                }
            } catch (JSONException e) {
            }
        }
        // Second source: an object whose string field holds JSON containing another object with
        // the title, tried only when the first source gave no title.
        if (json.has(StringDecoder.decode(""))) {
            try {
                JSONObject nested = json.optJSONObject(StringDecoder.decode(""));
                if (nested != null) {
                    String value = nested.optString(StringDecoder.decode(""));
                    JSONObject inner = new JSONObject(value).optJSONObject(StringDecoder.decode(""));
                    if (inner != null) {
                        String title = inner.optString(StringDecoder.decode(""));
                        if (!TextUtils.isEmpty(title)) {
                            AdConfigStore.setTitle(title);
                            long finish = System.currentTimeMillis();
                            if (finish - start > 1765195825833L) {
                                System.out.println(finish - start + "");
                            }
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }
        // Last source: a title read directly from the top-level object. An empty result leaves
        // AdConfigStore's title unchanged.
        try {
            String title = json.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(title)) {
                AdConfigStore.setTitle(title);
                long finish = System.currentTimeMillis();
                if (finish - start > 1765195825833L) {
                    System.out.println(finish - start + "");
                }
                return;
            }
        } catch (Exception e) {
        }
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Sets the prime rit to the ad ID and the load sequence to sessionId, and only when reporting
     * is enabled. buildAdSlot calls this once, when it creates the builder.
     */
    public void applyAdSlotExtras(AdSlot.Builder builder) {
        long start = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isReportEnabled()) {
            builder.setPrimeRit(getAdId());
            builder.setAdloadSeq(sessionId);
        }
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825831L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Builds the slot from the cached builder, creating and configuring it on the first call. The
     * bid adm is applied on every call, because bidAdm may arrive after the first build.
     */
    public AdSlot buildAdSlot() {
        long start = System.currentTimeMillis();
        if (adSlotBuilder == null) {

            // Screen size is in pixels. Image size is set in pixels and express-view size in dp
            // via px2dp; for example, 1080 px at density 3 gives 360 dp.
            int width = ScreenUtils.getAppScreenWidth();
            int height = ScreenUtils.getAppScreenHeight();
            adSlotBuilder = new AdSlot.Builder()
                    .setCodeId(getAdId())
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(width, height) // 尽可能大一点
                    .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
            adSlotBuilder.setUserID(SdkCore.getConfig().getUserId());
            adSlotBuilder.setMediaExtra(getCustomData());
            adSlotBuilder.setOrientation(1);
            applyAdSlotExtras(adSlotBuilder);

            if (renderControlEnabled) {
                adSlotBuilder.supportRenderControl();
            }
            // 开屏广告优先使用容器大小设置
            if (getAdSourceType() == AdSourceType.SPLASH && adContainer != null) {
                ViewGroup containerView = adContainer.getContainer();
                if (containerView != null) {
                    int cw = containerView.getWidth();
                    int ch = containerView.getHeight();
                    // 容器已有有效尺寸则使用它，否则尽可能大
                    if (cw > 0 && ch > 0) {
                        adSlotBuilder.setImageAcceptedSize(cw, ch);
                        adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(cw), SizeUtils.px2dp(ch));
                    } else {
                        adSlotBuilder.setImageAcceptedSize(width, height);
                        adSlotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                    }
                }
            }
        }
        // withBid and setMediaExtra run on each call with a non-empty bidAdm, so a builder cached
        // before the bid returned still carries it.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
            adSlotBuilder.setMediaExtra(this.getCustomData());
        }
        AdSlot build = adSlotBuilder.build();
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825831L) {
            System.out.println(finish - start + "");
        }
        return build;
    }


    /**
     * Success handler for the win URLs sent by onWinReport; it only logs and ignores the response
     * body.
     */
    private void onWinUrlSuccess(String s) {
        long start = System.currentTimeMillis();
        LogUtils2.debug(logTag, StringDecoder.decode(""));
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825834L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Failure handler for onWinReport's URLs; it logs only, with no retry and no state change.
     */
    private void onWinUrlError(VolleyError str) {
        long start = System.currentTimeMillis();
        LogUtils2.debug(logTag, StringDecoder.decode(""));
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Success handler for the URLs onLoseReport sends; it only logs.
     */
    private void onBidUrlSuccess(String s) {
        long start = System.currentTimeMillis();
        LogUtils2.debug(logTag + StringDecoder.decode(""),
                StringDecoder.decode(""));
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Success handler for the URLs reportBidUrls sends; it only logs.
     */
    private void onLossUrlSuccess(String s) {
        long start = System.currentTimeMillis();
        LogUtils2.debug(logTag + StringDecoder.decode(""),
                StringDecoder.decode(""));
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Failure handler for onLoseReport's URLs; the VolleyError itself is not logged.
     */
    private void onLossUrlError(VolleyError str) {
        long start = System.currentTimeMillis();
        LogUtils2.debug(logTag + StringDecoder.decode(""),
                StringDecoder.decode(""));
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Failure handler for reportBidUrls' requests; it logs a fixed message and drops the error
     * details.
     */
    private void reportVolleyError(VolleyError error) {
        long start = System.currentTimeMillis();
        LogUtils2.debug(logTag + StringDecoder.decode(""),
                StringDecoder.decode(""));
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * A static bridge that lets the anonymous bid callback forward a won bid to loadWithBid on the
     * given loader.
     */
    public static void notifyBidSuccess(BaseBiddingAd bm, String bidAdm, Double priceStr, String win, String loss) {
        long start = System.currentTimeMillis();
        bm.loadWithBid(bidAdm, priceStr, win, loss);
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825834L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Routes through postLoad, so even a call already on the UI thread is handled on a later
     * UI-thread turn.
     */
    public static void notifyBidFail(BaseBiddingAd adapter, String code, String msg) {
        long start = System.currentTimeMillis();
        adapter.postLoad(code, msg);
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825834L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Posts doLoad to the UI thread, which serializes failure handling with the UI-thread success
     * path.
     */
    private void postLoad(String bidError, String msg) {
        long start = System.currentTimeMillis();
        ThreadUtils2.postInUiThread(
                () -> doLoad(bidError, msg), false);
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Does nothing once hasBidResult is true, so a late failure cannot override a bid already
     * settled. Otherwise it ends the bid, fails the load with code, separator and message (for
     * example 510 followed by the message), and sends loss reports.
     */
    private void doLoad(String bidError, String msg) {
        long start = System.currentTimeMillis();
        if (hasBidResult()) {
            long finish = System.currentTimeMillis();
            if (finish - start > 1765195825833L) {
                System.out.println(finish - start + "");
            }
            return;
        }

        finishBid();
        String error = bidError + StringDecoder.decode("") + msg;
        onLoadFailed(error);
        onLoseReport();
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825833L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Dispatches to ProviderRegistry and logs whether a result came back and how long the dispatch
     * took (m1 - m0 ms). Errors from the dispatch propagate to the caller.
     */
    public JSONObject callPluginMethod(Object jsonObject) throws Throwable {
        long start = System.currentTimeMillis();
        long m0 = System.currentTimeMillis();
        Object result = ProviderRegistry.dispatch(StringDecoder.decode(""), jsonObject);
        long m1 = System.currentTimeMillis();
        // A null result stays null; a non-null result that is not a JSONObject throws
        // ClassCastException.
        JSONObject ret = result != null ? (JSONObject) result : null;

        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("")
                + StringDecoder.decode(result != null ? "" : "")
                + StringDecoder.decode("")
                + (m1 - m0)
                + StringDecoder.decode(""));
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
        return ret;
    }

    @Override
    public void onWinReport() {
        long start = System.currentTimeMillis();
        if (downstreamToken != null && isAvailable()) {
            //解析  downstreamToken
            List<String> downstreamTokenList = JSON.parseArray(downstreamToken, String.class);
            if (downstreamTokenList != null) {
                for (String replaceUrl : downstreamTokenList) {
                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + replaceUrl);
                    ApiRequest2 request2 = (ApiRequest2) HttpRequester.with(SdkCore.getApplication())
                            .url(replaceUrl)//请求的url
                            .success(s -> onWinUrlSuccess(s))//请求成功回调
                            .fail(str -> onWinUrlError(str))//请求失败回调
                            .build();
                    request2.sendAsync();
                }
            }
        }
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
    }



    @Override
    public void onLoseReport() {
        long start = System.currentTimeMillis();
        if (bidToken != null && isAvailable()) {
            // 中标方
            String winner = "";
            // The winner label comes from matching the current loader's request name against five
            // known names. An unknown name or a null currentLoader leaves it empty.
            if (currentLoader != null) {
                String sourceType = currentLoader.getAdRequest().getName();
                if (sourceType.equals(StringDecoder.decode(""))) {
                    winner = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    winner = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    winner = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    winner = StringDecoder.decode("");
                } else if (sourceType.equals(StringDecoder.decode(""))) {
                    winner = StringDecoder.decode("");
                } else {
                    // 未知广告源时保持为空字符串
                    winner = "";
                }
            }

            //解析  bidToken
            List<String> bidTokenList = JSON.parseArray(bidToken, String.class);
            if (bidTokenList != null) {
                for (String bidTokenUrl : bidTokenList) {
                    // The replacements are chained in order; a winPriceFen of 1234 is inserted as
                    // the text 1234. A URL missing a placeholder is sent with that part unchanged.
                    String replaceUrl =
                            bidTokenUrl.replace(StringDecoder.decode(""),
                                            StringDecoder.decode(""))
                                    .replace(StringDecoder.decode(""),
                                            String.valueOf(winPriceFen))
                                    .replace(StringDecoder.decode(""),
                                            winner);
                    LogUtils2.debug(logTag + StringDecoder.decode(""),
                            StringDecoder.decode("") + String.valueOf(winPriceFen)
                                    + StringDecoder.decode("") + winner
                                    + StringDecoder.decode("") + replaceUrl);
                    ApiRequest2 request2 = (ApiRequest2) HttpRequester.with(SdkCore.getApplication())
                            .url(replaceUrl)//请求的url
                            .success(s -> onBidUrlSuccess(s))//请求成功回调
                            .fail(str -> onLossUrlError(str))//请求失败回调
                            .build();
                    request2.sendAsync();
                }
            }
        }
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
    }

    @Override
    public void runPostBid() {
        long start = System.currentTimeMillis();
        super.runPostBid();
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825831L) {
            System.out.println(finish - start + "");
        }
    }

    /**
     * Creates a new TTAdNative from the loader's context on every call; the result is not cached
     * here.
     */
    public TTAdNative createAdNative2() {
        long start = System.currentTimeMillis();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
        return ttAdNative;
    }

    /**
     * Copies two entries from params into AdConfigStore, one as the extra and one as the creative
     * ID. Values that are not Strings, and a null map, leave the store untouched.
     */
    public void applyMapParams(Map<String, Object> params) {
        long start = System.currentTimeMillis();
        if (params != null) {
            Object caption = params.get(StringDecoder.decode(""));
            Object idV = params.get(StringDecoder.decode(""));
            if (caption instanceof String) {
                AdConfigStore.setExtra((String) caption);
            }
            if (idV instanceof String) {
                AdConfigStore.setCreativeId((String) idV);
            }
        }
        long finish = System.currentTimeMillis();
        if (finish - start > 1765195825832L) {
            System.out.println(finish - start + "");
        }
    }
}
