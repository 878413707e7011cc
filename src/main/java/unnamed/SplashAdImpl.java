/*
 * Loads and shows one splash ad through the SDK's SplashAD type, as one source in a larger
 * ad-loading flow. onBidCompleteReport builds a listener, creates the SplashAD (with the bid token
 * when one is set) and fetches without displaying. showAd later displays the ad into the container
 * view, but only once that view and the activity are usable. The listener's handlers update the
 * adLoaded and tickHandled flags and the inherited loadSuccess flag, and forward events to the
 * shared callback field. Bid outcomes go back to the SDK as win or loss notifications. The public
 * static accessors give the anonymous listener its reads and writes of these fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdImpl extends BaseAdLoader {


    /**
     * Set true in onADLoaded; onNoAD reads it to choose between reporting a failure for an ad that
     * already loaded and falling back to the next source.
     */
    private boolean adLoaded;
    /**
     * Null until onBidCompleteReport runs; onBidResult and onNonBiddingLoaded check for null,
     * while showSplashAd and the onADLoaded handler use it without a check.
     */
    private SplashAD splashAd;
    /**
     * Guards the impression report in onADTick so that it fires once per instance; within this
     * class it is only ever set to true.
     */
    private boolean tickHandled;

    public SplashAdImpl(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback, AdContainer adContainer, String sourceName) {
        super(context, timedComponent, positionConfigItem, adCallback, adContainer, sourceName);
    }

    @Override
    public void onBidCompleteReport() {
        long currentTimeMillis = System.currentTimeMillis();
        // One listener per fetch; its handlers reach this instance's fields only through the
        // static accessors further down.
        SplashADListener listener = new SplashADListener() {
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADDismissed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.info(SplashAdImpl.getTagForDismiss(SplashAdImpl.this), StringDecoder.decode(""));
                // The close event is forwarded only when a callback is set; otherwise the
                // dismissal is only logged.
                if (SplashAdImpl.getListenerForClose(SplashAdImpl.this) != null) {
                    SplashAdImpl.getListenerOnClose(SplashAdImpl.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195837095L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // Defaults used when the SDK passes no error object: code 500 and an empty
                // message.
                int errorCode = 500;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                LogUtils2.error(SplashAdImpl.getTagForNoAd(SplashAdImpl.this), StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMsg);
                // setNoAd stores the negation of its argument, so passing false here leaves
                // loadSuccess true.
                SplashAdImpl.setNoAd(SplashAdImpl.this, false);
                // adLoaded true means an ad had already arrived before this failure; the error
                // then goes to notifyFailure and onLoadFailed, and no other source is tried.
                if (SplashAdImpl.isAdLoaded(SplashAdImpl.this)) {
                    SplashAdImpl.this.notifyFailure(errorCode, errorMsg);
                    SplashAdImpl.notifyFailed(SplashAdImpl.this, errorCode + StringDecoder.decode("") + errorMsg);
                } else {
                    // Before any ad has loaded, the failure is reported through replaceAndReport
                    // and onLoadFailed, and then loadNext moves on to the next source. With a null
                    // adError, the message is 500 followed by the decoded separator and an empty
                    // text.
                    SplashAdImpl.this.replaceAndReport("", 0, 3);
                    SplashAdImpl.reportFailure(SplashAdImpl.this, errorCode + StringDecoder.decode("") + errorMsg);
                    SplashAdImpl.fallbackToNext(SplashAdImpl.this);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195837095L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADPresent() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.info(SplashAdImpl.getTagForPresent(SplashAdImpl.this), StringDecoder.decode(""));
                if (SplashAdImpl.getListenerForPresent(SplashAdImpl.this) != null) {
                    // The present event reaches the callback as onVideoPaused; there is no
                    // separate present callback here.
                    SplashAdImpl.getListenerOnPresent(SplashAdImpl.this).onVideoPaused();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195837095L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils2.info(SplashAdImpl.getTagForClick(SplashAdImpl.this), StringDecoder.decode(""));
                if (SplashAdImpl.getListenerForClick(SplashAdImpl.this) != null) {
                    SplashAdImpl.getListenerOnClick(SplashAdImpl.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195837095L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADTick(long remaining) {
                long currentTimeMillis = System.currentTimeMillis();
                // Reports the impression once, when at most 900 ms remain.
                if (remaining <= 900L && SplashAdImpl.getListenerForTick(SplashAdImpl.this) != null && !SplashAdImpl.isTickHandled(SplashAdImpl.this)) {
                    // Example: with ticks reporting 3000, 2000, 1000 and 850 ms left, only the 850
                    // tick passes the check, and later ticks see tickHandled true. If the callback
                    // is null at 850, the flag stays false, so a later tick with a callback set
                    // can still report.
                    LogUtils2.info(SplashAdImpl.getTagForTick(SplashAdImpl.this), StringDecoder.decode("") + remaining);
                    SplashAdImpl.getListenerOnTick(SplashAdImpl.this).onAdImpression();
                    // Set only after onAdImpression returns, so an exception thrown from that call
                    // leaves the flag false.
                    SplashAdImpl.setTickHandled(SplashAdImpl.this, true);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195837095L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                // Exposure is only logged; the impression is reported from onADTick instead.
                LogUtils2.info(SplashAdImpl.getTagForExposure(SplashAdImpl.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195837095L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long currentTimeMillis = System.currentTimeMillis();
                SplashAdImpl splashAdImpl = SplashAdImpl.this;
                // The ECPM and its level are read from the splashAd field, which is assigned
                // before fetchAdOnly starts the load.
                splashAdImpl.applyEcpm(SplashAdImpl.getSplashAd(splashAdImpl).getECPM(), SplashAdImpl.getSplashAd(SplashAdImpl.this).getECPMLevel());
                // Set before the callback is told, so any later onNoAD takes the already-loaded
                // branch.
                SplashAdImpl.setAdLoaded(SplashAdImpl.this, true);
                splashAdImpl = SplashAdImpl.this;
                // The extra info is applied after the price, so both are in place before
                // onAdLoaded is called.
                splashAdImpl.applyExtraInfo(SplashAdImpl.getSplashAd(splashAdImpl).getExtraInfo());
                if (SplashAdImpl.getListenerForLoad(SplashAdImpl.this) != null) {
                    // The load event is forwarded only when a callback is set; the price, extra
                    // info and adLoaded flag are recorded either way.
                    SplashAdImpl.getListenerOnLoaded(SplashAdImpl.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195837095L) {
                    System.out.println(elapsed + "");
                }
            }
        };
        // TextUtils.isEmpty treats null and "" alike, so either one builds a SplashAD without a
        // bid token. A non-empty bidToken is passed as the extra constructor argument. Both
        // branches pass the same 5000 value.
        if (TextUtils.isEmpty(this.bidToken)) {
            this.splashAd = new SplashAD(getActivity(), getAdId(), listener, 5000);
        } else {
            this.splashAd = new SplashAD(getActivity(), getAdId(), listener, 5000, this.bidToken);
        }
        // Fetches without showing; display waits for showAd, and the load result arrives through
        // the listener's onADLoaded or onNoAD.
        this.splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        // Always true, without checking any state.
        return true;
    }

    @Override
    public void onBidResult(String adnId, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        // Skipped when no SplashAD has been built yet, that is, before onBidCompleteReport.
        if (this.splashAd != null) {
            LogUtils2.debug(this.logTag, StringDecoder.decode("") + getConfigItem().getAdPositionID() + StringDecoder.decode("") + this.adCode + StringDecoder.decode("") + adnId + StringDecoder.decode("") + price);
            // Reports a lost bid with the winning price and the winner's id, passing 1 as the
            // reason argument.
            this.splashAd.sendLossNotification(price, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        // Always true, whether or not an ad has loaded.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // All checks and the failure path live in showSplashAd.
        showSplashAd(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The JSON comes from parseExtra on the current splashAd field, which is still null if no
        // fetch has started.
        JSONObject object = buildReportJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return object;
    }

    /**
     * The static accessors from here on serve the anonymous listener; each one reads or writes a
     * single field of the instance it is given.
     */
    public static SplashAD getSplashAd(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        SplashAD splashAd = splashAdImpl.splashAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return splashAd;
    }

    /**
     * Every getListener accessor returns the same inherited callback field; the names only mark
     * which handler calls them.
     */
    public static AdListener4 getListenerOnLoaded(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    @Override
    public void onNonBiddingLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.splashAd != null) {
            // Sends a win notification priced with the inherited lossPriceFen field; skipped when
            // no SplashAD exists.
            this.splashAd.sendWinNotification(this.lossPriceFen);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
    }

    public JSONObject buildReportJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject parseExtra = parseExtra(this.splashAd);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return parseExtra;
    }

    /**
     * Every getTag accessor returns the inherited logTag field.
     */
    public static String getTagForTick(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = splashAdImpl.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static boolean isTickHandled(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean handled = splashAdImpl.tickHandled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return handled;
    }

    /**
     * Setters return the value passed in, not the previous value.
     */
    public static boolean setAdLoaded(SplashAdImpl splashAdImpl, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdImpl.adLoaded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return loaded;
    }

    public static String getTagForDismiss(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = splashAdImpl.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static boolean setTickHandled(SplashAdImpl splashAdImpl, boolean handled) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdImpl.tickHandled = handled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return handled;
    }

    /**
     * The argument is inverted: true means no ad and stores loadSuccess false, while false stores
     * loadSuccess true.
     */
    public static boolean setNoAd(SplashAdImpl splashAdImpl, boolean noAd) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdImpl.loadSuccess = !noAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return noAd;
    }

    public static boolean isAdLoaded(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean loaded = splashAdImpl.adLoaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return loaded;
    }

    public static String getTagForClick(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = splashAdImpl.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getTagForPresent(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = splashAdImpl.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getTagForNoAd(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = splashAdImpl.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener4 getListenerOnTick(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getListenerForTick(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getListenerOnClose(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getListenerOnPresent(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getListenerForLoad(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getListenerForPresent(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    /**
     * Same body as notifyFailed; onNoAD uses this one on the path where no ad has loaded yet.
     */
    public static void reportFailure(SplashAdImpl splashAdImpl, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdImpl.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getTagForExposure(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = splashAdImpl.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener4 getListenerForClose(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    /**
     * Calls the inherited loadNext; onNoAD reaches it only when no ad had loaded.
     */
    public static void fallbackToNext(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdImpl.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Used on the already-loaded path of onNoAD, right after notifyFailure.
     */
    public static void notifyFailed(SplashAdImpl splashAdImpl, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdImpl.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener4 getListenerForClick(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static AdListener4 getListenerOnClick(SplashAdImpl splashAdImpl) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = splashAdImpl.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    /**
     * Shows the ad only when the container has a view attached to a window and the activity exists
     * and is not finishing.
     */
    private void showSplashAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        AdContainer adContainer = this.adContainer;
        boolean canShow = true;
        // Short-circuiting keeps getView from being called on a null container. When hasView is
        // false, the condition below is true at once, so its later getView call is skipped.
        boolean hasView = adContainer != null && adContainer.getView() != null;
        boolean activityAlive = activity != null && !activity.isFinishing();
        // Example: a view that exists but is detached, or an activity that is finishing, sets
        // canShow false even though an ad has loaded.
        if (!hasView || !this.adContainer.getView().isAttachedToWindow() || !activityAlive) {
            canShow = false;
        }
        LogUtils2.info(this.logTag, StringDecoder.decode("") + canShow);
        if (canShow) {
            // Uses the splashAd field without a check, so onBidCompleteReport must have run first.
            this.splashAd.showAd(this.adContainer.getView());
        } else {
            LogUtils2.error(null, StringDecoder.decode(""));
            // The failure path reports code -500 to notifyFailure and then calls onLoadFailed, the
            // same pair of calls onNoAD makes after an ad has loaded.
            notifyFailure(-500, StringDecoder.decode(""));
            onLoadFailed(StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195837096L) {
            System.out.println(elapsed + "");
        }
    }
}
