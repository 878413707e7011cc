/*
 * Abstract base for GDT ad loaders in the cascade, adding server-side bidding when the global bid
 * type is 1. loadBid starts a bid: a buyer id from GDTAdSdk goes to GdtBidder with the request id,
 * ad id and custom data. The answer either passes the first bid's price and notice URLs to
 * loadWithBid or fails the load with a code and reason. After the auction, onWinReport and
 * onLoseReport fill placeholders in the stored downstreamToken and bidToken and send them through
 * HttpRequester. Without server bidding, applyEcpm takes the given value and onBidWin and
 * onBidLose call the subclass hooks; applyAdInfo and applyExtraInfo copy loaded-ad fields into
 * AdConfigStore.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAdLoader extends CascadeAdLoader {
    /**
     * Read once from AdConfigManager in the constructor. 1 means server-side bidding; any other
     * value skips the bid request.
     */
    public final int biddingMode;
    /**
     * Placeholders replaced in the notice URLs by replaceAndReport and onWinReport; decoded once
     * when the class loads.
     */
    private static final String priceValuePlaceholder = StringDecoder.decode("");
    private static final String pricePlaceholder = StringDecoder.decode("");
    private static final String scaleTemplate = StringDecoder.decode("");
    private static final String currencyPlaceholder = StringDecoder.decode("");
    /**
     * Held weakly so the loader does not keep the activity alive. getActivity refills it once it
     * has been cleared.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Static bridge the anonymous bid callback uses to hand the token, the price and both notice
     * URLs to loadWithBid.
     */
    public static void notifyBidPrice(BaseAdLoader adapter, String token, Double price, String nurl, String lurl) {
        long l = System.currentTimeMillis();
        adapter.loadWithBid(token, price, nurl, lurl);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    private void logBidError(VolleyError volleyError) {
        long l = System.currentTimeMillis();
        LogUtils2.debug(logTag, StringDecoder.decode(""));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * True when getActivity finds an activity now; the call may refresh the cached reference on
     * the way.
     */
    public boolean hasActivity() {
        long l = System.currentTimeMillis();
        boolean bl = this.getActivity() != null;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return bl;
    }

    public BaseAdLoader(Context context, TimedComponent timeoutManager, PositionConfigBean.PositionConfigItem configItem, AdListener4 callback, AdContainer adContainer, String tag) {
        super(context, timeoutManager, configItem, callback, adContainer, tag);
        // The bid type is fixed for this loader's life, so a later change in AdConfigManager is
        // not seen by this instance.
        this.biddingMode = AdConfigManager.getInstance().getBidType();
        // Fills the activity cache while the constructing context is at hand; the result is not
        // kept here.
        this.getActivity();
    }

    /**
     * Runs when GDT gives no buyer id. It fails the load first, then calls finishBid.
     */
    private void onBuyerIdMissing() {
        long l = System.currentTimeMillis();
        this.onLoadFailed(StringDecoder.decode(""));
        this.finishBid();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    private void logReportError(VolleyError volleyError) {
        long l = System.currentTimeMillis();
        LogUtils2.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * True only when biddingMode is 1; for example, 0 or 2 give false.
     */
    @Override
    public boolean isServerBidding() {
        long l = System.currentTimeMillis();
        int n = this.biddingMode;
        boolean bl = true;
        if (n != 1) {
            bl = false;
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return bl;
    }

    /**
     * Passes the text to onLoadFailed. finishWithToken uses it to fail the load with the bid's
     * code and reason joined.
     */
    public static void applyBidToken(BaseAdLoader adapter, String token) {
        long l = System.currentTimeMillis();
        adapter.onLoadFailed(token);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    private void logReportResult(String string) {
        long l = System.currentTimeMillis();
        LogUtils2.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Always true for this loader. Whether a server bid is actually made depends on isBidding and
     * biddingMode in loadBid.
     */
    @Override
    public boolean supportsBidding() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return true;
    }

    /**
     * Casts the ad request to GdtAdSourceInitializer, so a request of another type throws
     * ClassCastException. The value becomes the first argument of requestBid.
     */
    public String getRequestId() {
        long l = System.currentTimeMillis();
        String string = ((GdtAdSourceInitializer)this.getAdRequest()).getAppIdAndLog();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return string;
    }

    /**
     * Three cases. Server bidding takes the stored bid price when there is one. Other bidding
     * takes n divided by 100 unless n is -1, so 1250 gives 12.5. Without bidding the string is
     * parsed, so "8.5" gives 8.5, and text that is not a number leaves the eCPM unchanged.
     */
    public void applyEcpm(int n, String string) {
        long l = System.currentTimeMillis();
        if (this.isBidding()) {
            if (this.biddingMode == 1) {
                Double d = this.price;
                if (d != null) {
                    this.setEcpm(d);
                }
            } else if (n != -1) {
                this.setEcpm(n / 100.0);
            }
        } else {
            try {
                this.setEcpm(Double.valueOf(string));
            }
            catch (Exception exception) {
                // ignored: the value is not a number
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long l = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceTypeMapper.getAdSourceType(this);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return adSourceType;
    }

    /**
     * Wraps the given layout in a new NativeAdViewWrapper and returns that wrapper instead of the
     * original.
     */
    @Override
    public NativeAdLayout renderView(NativeAdLayout adLoader) {
        long l = System.currentTimeMillis();
        NativeAdViewWrapper nativeAdViewWrapper = new NativeAdViewWrapper(adLoader);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return nativeAdViewWrapper;
    }

    /**
     * soundMode 0 leaves the boolean argument out when string2 is empty, and passes true when
     * string2 is given. soundMode 1 passes false and any other value passes true. So mode 0 with
     * an empty string2 uses the three-argument constructor, and mode 0 with a non-empty string2
     * uses the five-argument one with true.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String string, RewardVideoADListener rewardVideoADListener, String string2) {
        long l = System.currentTimeMillis();
        int n = this.soundMode;
        Boolean bl = null;
        Boolean bl2 = n != 0 ? Boolean.valueOf(n != 1) : bl;
        RewardVideoAD rewardVideoAD = TextUtils.isEmpty(string2) ? (bl2 == null ? new RewardVideoAD(context, string, rewardVideoADListener) : new RewardVideoAD(context, string, rewardVideoADListener, bl2.booleanValue())) : (bl2 != null ? new RewardVideoAD(context, string, rewardVideoADListener, bl2.booleanValue(), string2) : new RewardVideoAD(context, string, rewardVideoADListener, true, string2));
        // Server-side verification carries the configured user id and this loader's custom data.
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(SdkCore.getConfig().getUserId()).setCustomData(this.getCustomData()).build());
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return rewardVideoAD;
    }

    /**
     * Asks GDT for a buyer id. An empty id is handled on a ThreadUtils2 task. Otherwise GdtBidder
     * gets the request id, ad id, buyer id, report id and custom data, and its answer comes back
     * to the anonymous callback.
     */
    private void requestBidToken() {
        long l = System.currentTimeMillis();
        String string = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap());
        if (TextUtils.isEmpty(string)) {
            ThreadUtils2.execute(() -> this.onBuyerIdMissing());
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1765195837077L) {
                System.out.println(l2 + "");
            }
            return;
        }
        GdtBidder.getInstance().requestBid(this.getRequestId(), this.getAdId(), string, EventReporter.getReportId(), this.getCustomData(), new ResultCallback7(){

            @Override
            public void onSuccess(Object object) {
                long l = System.currentTimeMillis();
                // Casts the result, so anything but a GDTS2SBiddingBean.Resp throws
                // ClassCastException here.
                this.onResponse((GDTS2SBiddingBean.Resp) object);
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765195837075L) {
                    System.out.println(l2 + "");
                }
            }

            public void onResponse(GDTS2SBiddingBean.Resp resp) {
                long l = System.currentTimeMillis();
                // Parsing runs as a ThreadUtils2 task instead of on the thread that delivered the
                // answer.
                ThreadUtils2.execute(() -> this.handleResponse(resp));
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765195837075L) {
                    System.out.println(l2 + "");
                }
            }

            @Override
            public void onFail(String string) {
                long l = System.currentTimeMillis();
                // A request that fails reaches the loader as code 510 with the error text as
                // reason.
                this.dispatchToken(String.valueOf(510), string);
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765195837075L) {
                    System.out.println(l2 + "");
                }
            }

            // Only the first bid of the first seat counts. Its price is divided by 100, so 1250
            // gives 12.5, and is passed on with the response token and the nurl and lurl. An empty
            // seat or bid list, or an exception while passing it on, falls through to the no-bid
            // report.
            private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                long l = System.currentTimeMillis();
                String string = resp.getToken();
                List<GDTS2SBiddingBean.SeatBid> list = resp.getSeatbidList();
                if (!list.isEmpty()) {
                    List<GDTS2SBiddingBean.Bid> list2 = list.get(0).getBidList();
                    if (!list2.isEmpty()) {
                        GDTS2SBiddingBean.Bid bid = list2.get(0);
                        if (String.valueOf(bid.getPrice()) != null) {
                            try {
                                Double d = bid.getPrice() / 100.0;
                                BaseAdLoader.notifyBidPrice(BaseAdLoader.this, string, d, bid.getNurl(), bid.getLurl());
                                long l2 = System.currentTimeMillis() - l;
                                if (l2 > 1765195837075L) {
                                    System.out.println(l2 + "");
                                }
                                return;
                            }
                            catch (Exception exception) {
                                // reported as no bid below
                            }
                        }
                    }
                }
                // Code 512 is the default when the answer has no nbr. A non-empty nbr replaces the
                // code, and a known value also appends its reason text.
                String string2 = String.valueOf(512);
                String string3 = StringDecoder.decode("");
                if (!TextUtils.isEmpty(resp.getNbr())) {
                    string2 = resp.getNbr();
                    if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    } else if (StringDecoder.decode("").equals(string2)) {
                        string3 = string3 + StringDecoder.decode("");
                    }
                }
                this.dispatchToken(string2, string3);
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765195837075L) {
                    System.out.println(l2 + "");
                }
            }

            // Moves the failure report onto a ThreadUtils2 task.
            private void dispatchToken(String string, String string2) {
                long l = System.currentTimeMillis();
                ThreadUtils2.execute(() -> this.finishWithToken(string, string2));
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765195837075L) {
                    System.out.println(l2 + "");
                }
            }

            // The order is: end the bid phase, fail the load with code and reason joined, then
            // send the loss notice with an empty name, price 0 and third value 4.
            private void finishWithToken(String string, String string2) {
                long l = System.currentTimeMillis();
                BaseAdLoader.finishBidding(BaseAdLoader.this);
                BaseAdLoader.applyBidToken(BaseAdLoader.this, string + StringDecoder.decode("") + string2);
                BaseAdLoader.this.replaceAndReport("", 0, 4);
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765195837075L) {
                    System.out.println(l2 + "");
                }
            }
        });
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1765195837077L) {
            System.out.println(l3 + "");
        }
    }

    /**
     * Static bridge to finishBid for the anonymous callback.
     */
    public static void finishBidding(BaseAdLoader adapter) {
        long l = System.currentTimeMillis();
        adapter.finishBid();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    private void logBidSuccess(String string) {
        long l = System.currentTimeMillis();
        LogUtils2.debug(this.logTag, StringDecoder.decode(""));
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Refills the weak reference only when it is missing or cleared, first from the activity
     * behind this.context, else the top activity. The result can still be null; a null is cached
     * in a new reference that the next call retries.
     */
    public Activity getActivity() {
        long l = System.currentTimeMillis();
        if (this.activityRef == null || this.activityRef.get() == null) {
            Activity activity = ActivityUtils.getActivityByContext(this.context);
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            this.activityRef = new WeakReference<Activity>(activity);
        }
        Activity activity = this.activityRef.get();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return activity;
    }

    /**
     * Only bidding with mode 1 starts a server bid, on a TaskExecutor task. Every other case
     * clears bidToken and price and reports the bid as complete at once.
     */
    @Override
    public void loadBid() {
        long l = System.currentTimeMillis();
        if (this.isBidding()) {
            if (this.biddingMode == 1) {
                TaskExecutor.runTimed(() -> this.requestBidToken());
            } else {
                this.bidToken = null;
                this.price = null;
                this.onBidCompleteReport();
            }
        } else {
            this.bidToken = null;
            this.price = null;
            this.onBidCompleteReport();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Gets one of two labels, chosen in onBidLose from the winner's request name, together with
     * winPriceFen.
     */
    public abstract void onBidResult(String var1, int var2);

    /**
     * Called by onBidWin when the loader is loaded and not server bidding.
     */
    public abstract void onNonBiddingLoaded();

    /**
     * Acts only when there is a bid token under server bidding with mode 1. It fills three
     * placeholders of the token URL: with n (empty when n is 0, so 0 gives "" and 1500 gives
     * "1500"), with string and with n2. It then sends the URL in the background. The field keeps
     * the filled URL.
     */
    public void replaceAndReport(String string, int n, int n2) {
        long l = System.currentTimeMillis();
        if (this.bidToken != null && this.isBidding() && this.biddingMode == 1) {
            String string2 = n == 0 ? "" : String.valueOf(n);
            LogUtils2.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode("") + this.bidToken + StringDecoder.decode("") + priceValuePlaceholder + StringDecoder.decode("") + string2 + StringDecoder.decode("") + scaleTemplate + StringDecoder.decode("") + string + StringDecoder.decode("") + currencyPlaceholder + StringDecoder.decode("") + n2);
            this.bidToken = this.bidToken.replace(priceValuePlaceholder, string2).replace(scaleTemplate, string).replace(currencyPlaceholder, String.valueOf(n2));
            LogUtils2.debug(this.logTag + StringDecoder.decode(""), StringDecoder.decode("") + n + StringDecoder.decode("") + this.bidToken);
            // Success and error are only written to the debug log.
            HttpRequester.with(SdkCore.getContext()).url(this.bidToken).onSuccess(s -> this.logReportResult(s)).onError(e -> this.logReportError(e)).build().sendAsync();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Fills the downstream token with the eCPM times 100 through BigDecimal, so 12.5 gives
     * "1250.0". The loss price goes in as "" when it is 0, and the URL is then sent in the
     * background under the same server-bidding condition as replaceAndReport.
     */
    @Override
    public void onWinReport() {
        long l = System.currentTimeMillis();
        String string = this.downstreamToken;
        if (string != null && this.isBidding() && this.biddingMode == 1) {
            String string2 = string.replace(priceValuePlaceholder, BigDecimal.valueOf(this.getEcpm()).multiply(BigDecimal.valueOf(100L)).toString());
            String string3 = pricePlaceholder;
            int n = this.lossPriceFen;
            this.downstreamToken = string2.replace(string3, n == 0 ? "" : String.valueOf(n));
            LogUtils2.debug(this.logTag, StringDecoder.decode("") + this.lossPriceFen + StringDecoder.decode("") + this.downstreamToken);
            HttpRequester.with(SdkCore.getContext()).url(this.downstreamToken).onSuccess(s -> this.logBidSuccess(s)).onError(e -> this.logBidError(e)).build().sendAsync();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Returns the holder wrapped in a new TimedDelegate.
     */
    public AdViewHolder wrapCallback(AdViewHolder iCallback) {
        long l = System.currentTimeMillis();
        TimedDelegate timedDelegate = new TimedDelegate(iCallback);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
        return timedDelegate;
    }

    /**
     * Reports the winner's request name and winning price with third value 1. currentLoader must
     * be non-null here, or the call throws.
     */
    @Override
    public void onLoseReport() {
        long l = System.currentTimeMillis();
        this.replaceAndReport(this.currentLoader.getAdRequest().getName(), this.winPriceFen, 1);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Hands the object to ProviderRegistry.dispatch and returns the result as a JSONObject, or
     * null when dispatch gives null. A result of another type throws ClassCastException. The time
     * the dispatch took is logged.
     */
    public JSONObject parseExtra(Object object) throws Throwable {
        long l = System.currentTimeMillis();
        LogUtils2.debug(this.logTag, StringDecoder.decode(""));
        long l2 = System.currentTimeMillis();
        Object object2 = ProviderRegistry.dispatch(StringDecoder.decode(""), object);
        long l3 = System.currentTimeMillis();
        JSONObject jSONObject = object2 != null ? (JSONObject)object2 : null;
        LogUtils2.debug(StringDecoder.decode(""), new StringBuilder().append(StringDecoder.decode("")).append(StringDecoder.decode(object2 != null ? "" : "")).append(StringDecoder.decode("")).append(l3 - l2).append(StringDecoder.decode("")).toString());
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1765195837077L) {
            System.out.println(l4 + "");
        }
        return jSONObject;
    }

    /**
     * After the base class handles the loss, a loaded loader without server bidding passes the
     * winner label and winPriceFen to onBidResult.
     */
    @Override
    public void onBidLose(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        super.onBidLose(adLoader);
        if (this.isLoaded() && !this.isServerBidding()) {
            String string = adLoader.getAdRequest().getName().equals(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
            this.onBidResult(string, this.winPriceFen);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Nothing happens without a callback. An EventSink2 callback gets onOpen with an Item of code
     * and message; any other callback gets onAdOpened without them.
     */
    public void notifyFailure(int n, String string) {
        long l = System.currentTimeMillis();
        if (this.callback != null) {
            AdListener4 adCallback3 = this.callback;
            if (adCallback3 instanceof EventSink2) {
                EventSink2 eventSink2 = (EventSink2)adCallback3;
                eventSink2.onOpen(new Item(n, string));
            } else {
                this.callback.onAdOpened();
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * After the base class handles the win, a loaded loader without server bidding calls
     * onNonBiddingLoaded.
     */
    @Override
    public void onBidWin(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        super.onBidWin(adLoader);
        if (this.isLoaded() && !this.isServerBidding()) {
            this.onNonBiddingLoaded();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Builds a small JSON from getAdInfo. It copies top-level fields, parses a nested JSON string
     * held in one field, and takes one value from a nested object when the top-level one is empty.
     * The result goes into AdConfigStore, and the GDT plugin version is stored in every case, with
     * its errors ignored.
     */
    @Override
    public void applyAdInfo() {
        long l = System.currentTimeMillis();
        JSONObject jSONObject = null;
        try {
            // A getAdInfo result that is not a JSONObject throws ClassCastException, caught below
            // before jSONObject is made.
            JSONObject jSONObject2 = (JSONObject)this.getAdInfo();
            if (jSONObject2 != null) {
                jSONObject = new JSONObject();
                String string = jSONObject2.optString(StringDecoder.decode(""), null);
                jSONObject.put(StringDecoder.decode(""), jSONObject2.optString(StringDecoder.decode(""), null));
                jSONObject.put(StringDecoder.decode(""), jSONObject2.optString(StringDecoder.decode(""), null));
                // Malformed nested text throws here and is caught below. The two fields already
                // copied are still stored afterwards, and the rest are stored as null.
                JSONObject jSONObject3 = new JSONObject(jSONObject2.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                jSONObject.put(StringDecoder.decode(""), jSONObject3.optString(StringDecoder.decode(""), null));
                jSONObject.put(StringDecoder.decode(""), jSONObject3.optString(StringDecoder.decode(""), null));
                if (TextUtils.isEmpty(string)) {
                    JSONObject jSONObject4 = jSONObject3.optJSONObject(StringDecoder.decode(""));
                    if (jSONObject4 != null) {
                        string = jSONObject4.optString(StringDecoder.decode(""));
                    }
                }
                jSONObject.put(StringDecoder.decode(""), string);
            }
            if (SdkCore.isDebug()) {
                LogUtils2.info(this.logTag, StringDecoder.decode("") + (jSONObject != null ? jSONObject.toString() : StringDecoder.decode("")));
            }
        }
        catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
                LogUtils2.error(null, StringDecoder.decode(""));
            }
            catch (Throwable throwable2) {
                if (jSONObject != null) {
                    AdConfigStore.setRequestId(jSONObject.optString(StringDecoder.decode(""), null));
                    AdConfigStore.setSessionId(jSONObject.optString(StringDecoder.decode(""), null));
                    AdConfigStore.setCreativeId(jSONObject.optString(StringDecoder.decode(""), null));
                    AdConfigStore.setSourceType(jSONObject.optString(StringDecoder.decode(""), null));
                    AdConfigStore.setErrorMessage(jSONObject.optString(StringDecoder.decode(""), null));
                }
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1765195837077L) {
                    System.out.println(l2 + "");
                }
                throw throwable2;
            }
        }
        // Runs after success or a caught failure; with no ad info jSONObject stays null and
        // nothing is stored.
        if (jSONObject != null) {
            AdConfigStore.setRequestId(jSONObject.optString(StringDecoder.decode(""), null));
            AdConfigStore.setSessionId(jSONObject.optString(StringDecoder.decode(""), null));
            AdConfigStore.setCreativeId(jSONObject.optString(StringDecoder.decode(""), null));
            AdConfigStore.setSourceType(jSONObject.optString(StringDecoder.decode(""), null));
            AdConfigStore.setErrorMessage(jSONObject.optString(StringDecoder.decode(""), null));
        }
        try {
            AdConfigStore.setPluginVersion(String.valueOf(SDKStatus.getPluginVersion()));
        }
        catch (Throwable throwable) {
            // ignored
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Only a String under the one key is stored. A null map, a missing key or another type leaves
     * AdConfigStore as it was.
     */
    public void applyExtraInfo(Map<String, Object> map) {
        long l = System.currentTimeMillis();
        if (map != null) {
            Object object = map.get(StringDecoder.decode(""));
            if (object instanceof String) {
                AdConfigStore.setExtra((String) object);
            }
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1765195837077L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * PRICE_UNKNOWN matches the -1 check in applyEcpm, and MODE_BIDDING matches the biddingMode
     * value 1 tested throughout.
     */
    public static interface AdState {
        public static final int PRICE_UNKNOWN = -1;
        public static final int MODE_BIDDING = 1;
        public static final int STATE_READY = 5;
        public static final int STATE_SHOWN = 4;
        public static final int STATE_LOADED = 3;
        public static final int STATE_LOADING = 2;
    }
}
