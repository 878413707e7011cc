/*
 * Runs a server-to-server Sigmob auction for an ad slot on top of CascadeAdLoader and reports how
 * it ends. loadBid starts requestBidding on a timed task. A parsed price from the first seat's
 * first bid goes to loadWithBid. A missing price or a failed request ends the bid, records the
 * failure and sends the loss report. Win and loss reports fill placeholders in the downstreamToken
 * and bidToken URLs with a signature, plus a wait time and reason code for losses, and send them
 * asynchronously. Failed ad results are retried on the main thread up to three times, one second
 * apart, before the listener gets an error.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AdPrivacy;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Sigmob 广告源基类
 * <p>
 * 负责 S2S 竞价请求、竞胜/竞败上报以及失败重试。
 * </p>
 */
public abstract class AdBaseAdapter extends CascadeAdLoader {
    /**
     * 最大重试次数
     */
    private static final int maxRetryCount = 3;
    /**
     * 重试间隔（毫秒）
     */
    private static final int retryDelayMs = 1000;
    /**
     * 用于延迟重试操作的主线程 Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Placeholder markers searched for in the win and loss report URLs; requestBid and
     * reportBidPrice replace them with a signature, a wait time or a reason code.
     */
    private static final String tokenPlaceholder = StringDecoder.decode("");
    private static final String timeoutPlaceholder = StringDecoder.decode("");
    private static final String statusPlaceholder = StringDecoder.decode("");
    /**
     * Retries already scheduled by handleAdResult; retries continue while this is below
     * maxRetryCount.
     */
    private int retryCount = 0;

    public AdBaseAdapter(Context context, TimedComponent config, PositionConfigBean.PositionConfigItem positionConfig, AdListener4 listener, AdContainer extras, String adUnitId) {
        super(context, config, positionConfig, listener, extras, adUnitId);
    }

    /**
     * 记录竞价失败原因。
     *
     * @param adapter            广告适配器实例
     * @param detailSourceMethod 失败原因描述
     */
    public static void dispatchEvent(AdBaseAdapter adapter, String detailSourceMethod) {
        // Only forwards the combined code-and-message text to onLoadFailed; it does not end the
        // bid or send any report itself.
        adapter.onLoadFailed(detailSourceMethod);
    }

    /**
     * 竞胜上报请求成功时的回调，仅记录日志。
     *
     * @param message 响应内容
     */
    private void logMessage(String message) {
        LogUtils2.debug(logTag, StringDecoder.decode(""));
    }

    // 填充竞败 URL 中的占位符后发送竞败上报
    private void requestBid() {
        AdChainResult adChainResult = getChain();
        int waitTime;
        // Because && binds tighter than ||, the long wait of 2000 is chosen when the chain exists
        // and is pending, or whenever a bid result already exists; otherwise the value is 2.
        if (adChainResult != null && adChainResult.isPending() || hasBidResult()) {
            waitTime = 2000;
        } else {
            waitTime = 2;
        }
        int errorCode;
        // The loss reason code depends on which loader currently holds the slot; with no current
        // loader, or a loader name that matches none of the branches, the code falls back to
        // 10001.
        AdLoader adLoader = currentLoader;
        if (adLoader == null) {
            errorCode = 10001;
        } else {
            String configName = adLoader.getAdRequest().getName();
            // 根据广告平台类型映射竞败原因码
            if (configName.equals(StringDecoder.decode(""))) {
                errorCode = 1;
            } else if (configName.equals(StringDecoder.decode(""))) {
                errorCode = 6;
            } else if (configName.equals(StringDecoder.decode(""))) {
                errorCode = 2;
            } else if (configName.equals(StringDecoder.decode(""))) {
                errorCode = 3;
            } else if (configName.equals(StringDecoder.decode(""))) {
                errorCode = 5;
            } else if (configName.equals(StringDecoder.decode(""))) {
                errorCode = 4;
            } else {
                errorCode = 10001;
            }
        }
        String placementId = StringDecoder.decode("") + this.getAdId();
        String sdkVersion = StringDecoder.decode("");
        String timeout = StringDecoder.decode("");
        String winUrl = StringDecoder.decode("");
        // The status placeholder is kept in its own variable so the log line below and the replace
        // call further down use the same marker.
        String statusValue = statusPlaceholder;
        LogUtils2.debug(placementId, sdkVersion + waitTime + timeout + statusValue + winUrl + errorCode);

        // The winning price in fen is the value that gets signed together with the app key, so the
        // loss URL carries a signature over that price.
        int platformId = winPriceFen;
        LogUtils2.debug(logTag, StringDecoder.decode("") + getAdRequest().getName() + StringDecoder.decode("")
                + platformId + StringDecoder.decode("") + bidToken);
        String sign = BidSigner.sign(SdkCore.getConfig().getAppKey(), String.valueOf(platformId));
        // The bidToken field is overwritten with the filled URL, so a later call works on the
        // already substituted text rather than the template.
        bidToken = bidToken.replace(tokenPlaceholder, sign);
        bidToken = bidToken.replace(timeoutPlaceholder, String.valueOf(waitTime));
        bidToken = bidToken.replace(statusValue, String.valueOf(errorCode));
        LogUtils2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + bidToken);

        // Success and failure of the loss report only write log lines; nothing in the bid state
        // changes either way.
        HttpRequester chain = HttpRequester
                .with(SdkCore.getApplication())
                .url(bidToken)
                .onSuccess(this::reportError)
                .onError(this::onRequestError).build();
        chain.sendAsync();
    }

    private void reportBidPrice() {
        LogUtils2.debug(logTag, StringDecoder.decode(""));
        // The price is sent in hundredths, built from BigDecimal.valueOf to avoid double
        // formatting noise; for example getPrice() of 1.5 becomes 150.0 and is sent as "150.0".
        String price = BigDecimal.valueOf(getPrice() * 100.0).toString();
        String originalValue = StringDecoder.decode("");
        String priceValue = StringDecoder.decode("");
        LogUtils2.debug(logTag, originalValue + getAdRequest().getName() + priceValue + price);
        String sign = BidSigner.sign(SdkCore.getConfig().getAppKey(), price);
        // Only the token placeholder is filled in the win URL, using a signature over the same
        // price string, and the field keeps the filled result.
        downstreamToken = downstreamToken.replace(tokenPlaceholder, sign);

        LogUtils2.debug(logTag, StringDecoder.decode("") + downstreamToken);
        HttpRequester chain = HttpRequester.with(SdkCore.getApplication())
                .url(downstreamToken)
                .onSuccess(this::logMessage)
                .onError(this::onRequestFailed).build();
        chain.sendAsync();
    }

    /**
     * 获取 Sigmob SDK 的令牌，竞价请求中携带。
     *
     * @return SDK 令牌字符串
     */
    private String getSdkToken() {
        return WindAds.sharedAds().getSDKToken();
    }

    private void onRequestError(VolleyError error) {
        LogUtils2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private void onRequestFailed(VolleyError error) {
        LogUtils2.debug(logTag, StringDecoder.decode(""));
    }

    /**
     * 发起 Sigmob S2S 竞价请求，解析返回的出价；
     * 无有效出价或请求失败时按竞价失败处理。
     */
    private void requestBidding() {

        // The bid request carries the app id, ad slot id, the Sigmob SDK token and this load's
        // request id; every outcome comes back through the anonymous callback below.
        SigmobBidRequester.getInstance().requestBid(
                SdkCore.getConfig().getAppId(),
                getAdId(),
                getSdkToken(),
                getRequestId(),
                new ResultCallback7() {
                    private void handleResponse(S2SResultResponse response) {
                        // A bid result that already exists, for example from another path, makes
                        // this late response a no-op, so the bid is never decided twice.
                        if (isBidAborted(AdBaseAdapter.this)) {
                            return;
                        }
                        // 解析竞价Id
                        String bidId = response.bidid;
                        List<S2SResultResponse.Seatbid> sdbs = response.seatbid;
                        if (sdbs != null && !sdbs.isEmpty()) {
                            // Only the first seat and its first bid are considered; any further
                            // bids are ignored.
                            List<S2SResultResponse.Seatbid.Bid> bids = sdbs.get(0).bid;
                            if (bids != null && !bids.isEmpty()) {
                                S2SResultResponse.Seatbid.Bid bidData = bids.get(0);
                                // 解析获取竞价
                                String price = bidData.price;
                                if (!TextUtils.isEmpty(price)) {
                                    try {
                                        // A parse failure and any exception thrown by notifyBidWin
                                        // are both caught here, so either case falls through to
                                        // the failure path below.
                                        double bidValue = Double.parseDouble(price);
                                        notifyBidWin(AdBaseAdapter.this, bidId, bidValue, bidData.nurl, bidData.lurl);
                                        return;
                                    } catch (Exception e) {
                                        // 出价无法处理时按竞价失败处理
                                    }
                                }
                            }
                        }
                        // Reached when there are no seats, no bids, an empty price or an
                        // exception; the response's nbr value becomes the error code.
                        dispatchFail(response.nbr, StringDecoder.decode(""));
                    }

                    private void handleFail(String errorCode, String errorMsg) {
                        // Same guard as for responses: once a bid result exists, a late failure
                        // does not reach onLoadFailed again and sends no loss report.
                        if (isBidCancelled(AdBaseAdapter.this)) {
                            return;
                        }
                        // The bid is marked finished before the failure is recorded, and
                        // onLoseReport follows afterwards so the loss URL is only filled once the
                        // outcome is fixed.
                        notifyLoaded(AdBaseAdapter.this);
                        String errorSeparator = StringDecoder.decode("");
                        dispatchEvent(AdBaseAdapter.this, errorCode + errorSeparator + errorMsg);

                        // 竞价失败，发送竞败上报
                        onLoseReport();
                    }

                    private void dispatchFail(String errorCode, String errorMsg) {
                        // Failure handling is moved onto ThreadUtils2 so that responses and
                        // transport errors end up on the same execution path.
                        ThreadUtils2.execute(() -> {
                            handleFail(errorCode, errorMsg);
                        });
                    }

                    // 成功回调
                    public void onResponse(S2SResultResponse response) {
                        ThreadUtils2.execute(() -> {
                            handleResponse(response);
                        });
                    }

                    // 失败回调
                    @Override
                    public void onFail(String errorMsg) {
                        // Transport failures carry no server reason, so they are reported under
                        // code 504 together with the message from the requester.
                        dispatchFail(String.valueOf(504), errorMsg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The generic success payload is cast to S2SResultResponse; any other
                        // payload type would throw a ClassCastException here.
                        onResponse((S2SResultResponse) o);
                    }
                }
        );
    }

    /**
     * Same check as isBidCancelled: true once the adapter has a bid result.
     */
    public static boolean isBidAborted(AdBaseAdapter adapter) {
        return adapter.hasBidResult();
    }

    // 重试处理数据结果
    private void retryHandleResult(RequestResult result) {
        // Calls handleAdResult again with the same result object, so a result that still reports
        // failure uses up another retry.
        handleAdResult(result);
    }

    public static void notifyLoaded(AdBaseAdapter adapter) {
        adapter.finishBid();
    }

    /**
     * 竞败上报请求成功时的回调，仅记录日志。
     *
     * @param errorInfo 响应内容
     */
    private void reportError(String errorInfo) {
        LogUtils2.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public static void notifyBidWin(AdBaseAdapter adapter, String bidId, Double price, String originNtfUrl, String ntfUrl) {
        // The first bid's nurl is passed as the origin notify URL and its lurl as the second URL,
        // together with the bid id and the parsed price.
        adapter.loadWithBid(bidId, price, originNtfUrl, ntfUrl);
    }

    /**
     * 判断当前广告竞价是否已终止。
     *
     * @param adapter 广告适配器实例
     * @return 竞价是否已终止
     */
    public static boolean isBidCancelled(AdBaseAdapter adapter) {
        return adapter.hasBidResult();
    }

    public void failWithNoFill() {
        // Reported with code -500, which keeps it apart from the 500 used once handleAdResult runs
        // out of retries.
        String noFillMessage = StringDecoder.decode("");
        // 上报广告状态
        logLoadEvent("-500" + StringDecoder.decode("") + noFillMessage);
        notifyError(-500, noFillMessage);
    }

    /**
     * 通过 ProviderRegistry 分发调用，并记录调用耗时。
     *
     * @param methodName 传给 ProviderRegistry 的参数
     * @return 调用结果
     * @throws Throwable 调用过程中可能抛出的异常
     */
    public Object invokeMethod(Object methodName) throws Throwable {
        // Wall-clock time is taken before and after the dispatch so that the log shows how long
        // ProviderRegistry took and whether it returned null.
        long callStartTime = System.currentTimeMillis();
        Object result = ProviderRegistry.dispatch(StringDecoder.decode(""), methodName);
        long callEndTime = System.currentTimeMillis();
        LogUtils2.debug(logTag, StringDecoder.decode("") + StringDecoder.decode(result != null ? "" : "")
                + StringDecoder.decode("") + (callEndTime - callStartTime) + StringDecoder.decode(""));
        return result;
    }

    /**
     * 开始广告竞价：可用时异步发起 S2S 竞价请求，否则交给 onBidCompleteReport 处理。
     */
    @Override
    public void loadBid() {
        // The S2S request only starts when the adapter is available; otherwise onBidCompleteReport
        // handles the bid immediately, with no network call.
        if (isAvailable()) {
            TaskExecutor.runTimed(() -> {
                requestBidding();
            });
        } else {
            onBidCompleteReport();
        }
    }

    /**
     * 竞价是否就绪，取决于 isAvailable()。
     *
     * @return true 表示可参与竞价
     */
    @Override
    public boolean isBidAvailable() {
        return isAvailable();
    }

    public void resetRetryCount() {
        // Sets the count to the maximum rather than zero, so the next failed result in
        // handleAdResult goes straight to the error path without a retry.
        retryCount = maxRetryCount;
    }

    /**
     * 竞胜上报：存在竞胜上报地址且可用时，异步上报出价。
     */
    @Override
    public void onWinReport() {
        // The win report needs both a win URL and an available adapter; if either is missing,
        // nothing is sent and no log line is written.
        if (downstreamToken != null && isAvailable()) {
            TaskExecutor.runTimed(() -> {
                reportBidPrice();
            });
        }
    }

    /**
     * 竞败上报：存在竞败上报地址且可用时，异步发送竞败信息。
     */
    @Override
    public void onLoseReport() {
        // The loss report likewise needs a loss URL and an available adapter; handleFail calls
        // this after a failed bid.
        if (bidToken != null && isAvailable()) {
            LogUtils2.debug(StringDecoder.decode("") + getAdId(), StringDecoder.decode(""));
            TaskExecutor.runTimed(() -> {
                requestBid();
            });
        }
    }

    /**
     * 处理广告请求返回的结果。
     */
    public void handleAdResult(RequestResult result) {
        // 请求成功时移除所有待执行的重试
        if (result.isSuccess()) {
            // Passing null removes every pending callback on this handler, which cancels any retry
            // still waiting from earlier failures.
            mainHandler.removeCallbacksAndMessages(null);
        } else {
            // 请求失败时执行重试逻辑
            if (retryCount < maxRetryCount) {
                // With maxRetryCount at 3, the fourth failure reaches the error branch, so a
                // failing result is handled at most four times in total.
                retryCount++;
                LogUtils2.debug(logTag, StringDecoder.decode(""));
                // The retry waits retryDelayMs (1000 ms) on the main looper, so the retry runs on
                // the main thread whichever thread reported the failure.
                mainHandler.postDelayed(() -> {
                    retryHandleResult(result);
                }, retryDelayMs);
            } else {
                // 达到最大重试次数，上报失败
                String noFillMessage = StringDecoder.decode("");
                // Logs and notifies with code 500 once retries are used up.
                logLoadEvent("500" + StringDecoder.decode("") + noFillMessage);
                notifyError(500, noFillMessage);
            }
        }
    }

    /**
     * 收集广告素材信息并交给 AdMetaReporter，同时记录 Sigmob SDK 版本。
     */
    @Override
    public void applyAdInfo() {
        try {
            String creativeTitle = null;
            String desc = null;
            String appName = null;
            String productId = null;
            String privacyTemplateUrl = null;
            Object adUnit = getAdInfo();
            // A null ad info returns from the whole method, so the SDK version below is not stored
            // in that case.
            if (adUnit == null) {
                return;
            }
            // A non-BaseAdUnit object would throw here; the Throwable catch logs it, and the SDK
            // version step still runs.
            Ad ad = ((BaseAdUnit) adUnit).getAd();
            if (ad != null) {
                productId = ad.product_id;
                AdConfigStore.setProductId(productId);
                // The product id is stored even when it is null; title, description, app name and
                // privacy template are read only from the first material and stored only when
                // non-empty.
                if (ad.materials != null && ad.materials.size() > 0) {
                    MaterialMeta materialMeta = ad.materials.get(0);
                    // The creative title wins over the plain title; for example an empty
                    // creative_title and a title of "X" store "X".
                    if (!TextUtils.isEmpty(materialMeta.creative_title)) {
                        creativeTitle = materialMeta.creative_title;
                    } else {
                        creativeTitle = materialMeta.title;
                    }
                    if (!TextUtils.isEmpty(creativeTitle)) {
                        AdConfigStore.setTitle(creativeTitle);
                    }
                    desc = materialMeta.desc;
                    if (!TextUtils.isEmpty(desc)) {
                        AdConfigStore.setDescription(desc);
                    }
                    appName = materialMeta.app_name;
                    if (!TextUtils.isEmpty(appName)) {
                        AdConfigStore.setAppName(appName);
                    }
                    AdPrivacy adPrivacyInfo = materialMeta.ad_privacy;
                    if (adPrivacyInfo != null) {
                        Map<String, String> privacyTemplateInfo = adPrivacyInfo.privacy_template_info;
                        if (privacyTemplateInfo != null) {
                            // Only one key of the privacy template map is read, and its value is
                            // stored only when non-empty.
                            privacyTemplateUrl = privacyTemplateInfo.get(StringDecoder.decode(""));
                            if (!TextUtils.isEmpty(privacyTemplateUrl)) {
                                AdConfigStore.setPrivacyTemplate(privacyTemplateUrl);
                            }
                        }
                    }
                }
            }
            LogUtils2.debug(null, StringDecoder.decode("") + creativeTitle + StringDecoder.decode("")
                    + desc + StringDecoder.decode("") + appName + StringDecoder.decode("") + productId
                    + StringDecoder.decode("") + privacyTemplateUrl);
        } catch (Throwable e) {
            LogUtils2.error(null, StringDecoder.decode(""));
        }
        // Kept in its own try block, so a failure while reading the materials does not stop the
        // SDK version from being recorded.
        try {
            AdConfigStore.setSdkVersion(WindAds.getVersion());
        } catch (Throwable ex) {
        }
    }

    /**
     * 把错误通知给监听器：AdCallback2 收到错误码和信息，其它监听器只收到 onAdOpened。
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    public void notifyError(int errorCode, String errorMsg) {
        // With no callback, the error is dropped without notice.
        if (this.callback != null) {
            // 根据监听器的类型进行不同的处理
            if (this.callback instanceof EventSink2) {
                ((EventSink2) this.callback).onOpen(new Item(errorCode, errorMsg));
            } else {
                // Callbacks other than EventSink2 get no error code or message, only onAdOpened.
                this.callback.onAdOpened();
            }
        }
    }
}
