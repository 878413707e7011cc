/*
 * Loads and shows a Baidu express interstitial ad for one position and turns the SDK's listener
 * events into calls on the inherited loader machinery. load builds the ad, installs the listener
 * and starts the request. onNoAd and onAdFailed report a failure and then move on via loadNext.
 * onAdCacheSuccess records the price and signals that the ad is loaded. showAd displays the ad
 * only once it is ready. The static helpers read positionId, callback or interstitialAd from a
 * given instance so the anonymous listener can reach them. Every method prints its elapsed
 * milliseconds only when they exceed a large constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 模板插屏 百度
 */
public class ExpressInterstitialLoader extends AdBiddingLoader {

    /**
     * Set only by load; stays null until load has run, which showAd checks and getAd passes
     * through.
     */
    private ExpressInterstitialAd interstitialAd;

    /**
     * Passes every argument unchanged to AdBiddingLoader, which holds the context, positionId and
     * callback read below.
     */
    public ExpressInterstitialLoader(Context context, TimedComponent component, PositionConfigBean.PositionConfigItem positionConfig
            , AdListener4 listener, AdContainer container, String positionId) {
        super(context, component, positionConfig, listener, container, positionId);
    }

    /**
     * Returns the SDK ad object, or null before load.
     */
    @Override
    public Object getAd() {
        // Elapsed time is measured in the finally block so it is taken on both normal return and
        // exception, and it does not change the returned value.
        long __st = System.currentTimeMillis();
        try {
            return interstitialAd;
        } finally {
            long __et = System.currentTimeMillis();
            long __cost = __et - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Each call replaces any earlier ad object with a fresh one, so a later load drops the
     * listener of the previous ad.
     */
    @Override
    public void load() {
        long __st = System.currentTimeMillis();
        try {
            // The slot id comes from getAdId on the base class, not from positionId.
            interstitialAd = new ExpressInterstitialAd(context, getAdId());
            // The app sid is read from the global SdkCore config on every load, so that config
            // must be set up before load runs.
            interstitialAd.setAppSid(SdkCore.getConfig().getAppSid());
            // The listener must be installed before load below, so that no SDK event arrives
            // without a handler.
            interstitialAd.setLoadListener(new ExpressInterstitialListener() {
                // A no-fill ends the attempt: it logs, reports the failure through onLoadFailed,
                // then calls loadNext.
                @Override
                public void onNoAd(int errno, String msg) {
                    long __st = System.currentTimeMillis();
                    try {
                        LogUtils2.info(getNoAdSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                        // The failure is reported before loadNext, so it is recorded before the
                        // next attempt starts.
                        notifyNoAd(ExpressInterstitialLoader.this, errno, msg);
                        cleanupAfterNoAd(ExpressInterstitialLoader.this);
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                // Only logs; the success signal to the callback is given later, in
                // onAdCacheSuccess.
                @Override
                public void onADLoaded() {
                    long __st = System.currentTimeMillis();
                    try {
                        LogUtils2.info(getLoadedSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                // An exposure failure is reported with the fixed code -100 through notifyFailure;
                // no loadNext follows here.
                @Override
                public void onADExposureFailed() {
                    long __st = System.currentTimeMillis();
                    try {
                        notifyFailure(-100, StringDecoder.decode(""));
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                @Override
                public void onADExposed() {
                    long __st = System.currentTimeMillis();
                    try {
                        LogUtils2.info(getExposedSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                        // The callback is called only when it is non-null; the same null check
                        // guards the click and close handlers.
                        if (getExposeListener(ExpressInterstitialLoader.this) != null) {
                            getExposeListenerForCall(ExpressInterstitialLoader.this).onVideoPaused();
                        }
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                // The price is applied before onAdLoaded is called, so it is already set when the
                // callback sees the loaded ad.
                @Override
                public void onAdCacheSuccess() {
                    long __st = System.currentTimeMillis();
                    try {
                        // Reads the encrypted eCPM and the eCPM level from the same ad object that
                        // load created.
                        applyEncryptedPrice(getInterstitialAd(ExpressInterstitialLoader.this).getPECPM(), getInterstitialAd(ExpressInterstitialLoader.this).getECPMLevel());
                        // When no callback is set, the price is still applied, but nothing is
                        // logged or signalled.
                        if (getCacheSuccessListener(ExpressInterstitialLoader.this) != null) {
                            LogUtils2.info(getCacheSuccessSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                            getLoadedListener(ExpressInterstitialLoader.this).onAdLoaded();
                        }
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                // Only logs; a cache failure neither reports a failure nor calls loadNext.
                @Override
                public void onAdCacheFailed() {
                    long __st = System.currentTimeMillis();
                    try {
                        LogUtils2.info(getCacheFailSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                // Forwards the click to onAdClicked only when a callback exists.
                @Override
                public void onAdClick() {
                    long __st = System.currentTimeMillis();
                    try {
                        LogUtils2.info(getClickSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                        if (getClickListenerCheck(ExpressInterstitialLoader.this) != null) {
                            getClickListenerForCall(ExpressInterstitialLoader.this).onAdClicked();
                        }
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                // Only logs the landing-page close.
                @Override
                public void onLpClosed() {
                    long __st = System.currentTimeMillis();
                    try {
                        LogUtils2.info(getLpClosedSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                // Handled the same way as onNoAd: the failure is reported first, then loadNext is
                // called.
                @Override
                public void onAdFailed(int errno, String msg) {
                    long __st = System.currentTimeMillis();
                    try {
                        LogUtils2.info(getFailSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                        notifyFailed(ExpressInterstitialLoader.this, errno, msg);
                        cleanupAfterFail(ExpressInterstitialLoader.this);
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }

                // Forwards the close to onAdClosed only when a callback exists.
                @Override
                public void onAdClose() {
                    long __st = System.currentTimeMillis();
                    try {
                        LogUtils2.info(getCloseSlotId(ExpressInterstitialLoader.this), StringDecoder.decode(""));
                        if (getCloseListenerCheck(ExpressInterstitialLoader.this) != null) {
                            getCloseListener(ExpressInterstitialLoader.this).onAdClosed();
                        }
                    } finally {
                        long __et = System.currentTimeMillis();
                        long __cost = __et - __st;
                        if (__cost > 1765195839460L) {
                            System.out.println(__cost + "");
                        }
                    }
                }
            });
            // The request parameters are built by the base class and attached before load starts
            // the request.
            interstitialAd.setRequestParameters(buildRequestParameters().build());
            // load returns without waiting; results arrive later through the listener above.
            interstitialAd.load();
        } finally {
            long __et = System.currentTimeMillis();
            long __cost = __et - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Adds nothing to the inherited bidding decision apart from the timing.
     */
    @Override
    public boolean isBiddingEnabled() {
        long __st = System.currentTimeMillis();
        try {
            return super.isBiddingEnabled();
        } finally {
            long __et = System.currentTimeMillis();
            long __cost = __et - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Always reports INTERACTION as the source type for this loader.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long __st = System.currentTimeMillis();
        try {
            return AdSourceType.INTERACTION;
        } finally {
            long __et = System.currentTimeMillis();
            long __cost = __et - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * The show is reported as a failure with code -100 when the ad was never loaded or is not
     * ready yet, so calling this before onAdCacheSuccess gives no show.
     */
    @Override
    public void showAd(Activity activity) {
        long __st = System.currentTimeMillis();
        try {
            // The null check comes first, so isReady is never called before load.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.show(activity);
            } else {
                notifyFailure(-100, StringDecoder.decode(""));
            }
        } finally {
            long __et = System.currentTimeMillis();
            long __cost = __et - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Reaches two levels into the SDK's private fields by reflection to return the inner response
     * object. If either field name is absent, the Throwable propagates to the caller.
     */
    @Override
    public Object loadAdObject() throws Throwable {
        long __st = System.currentTimeMillis();
        try {
            // Wraps the current ad object, so load must have run before this is called.
            ReflectUtils adInterstitialReflect = ReflectUtils.reflect(interstitialAd);
            // The first field read gives an inner interstitial object, which is then reflected in
            // turn.
            Object baiduNativeInterstitial = adInterstitialReflect.field(StringDecoder.decode("")).get();
            ReflectUtils interNtvReflect = ReflectUtils.reflect(baiduNativeInterstitial);
            // The second field read gives the value that is returned, without any cast or check.
            Object baiduNativeResponse = interNtvReflect.field(StringDecoder.decode("")).get();
            return baiduNativeResponse;
        } finally {
            long __et = System.currentTimeMillis();
            long __cost = __et - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the log tag for onAdCacheFailed: the loader's positionId.
     */
    public static String getCacheFailSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Returns the callback that onADExposed calls after getExposeListener has found it non-null.
     */
    public static AdListener4 getExposeListenerForCall(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.callback;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Used only as the non-null check in onAdClose before getCloseListener is called.
     */
    public static AdListener4 getCloseListenerCheck(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.callback;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the positionId used as the log tag in onAdClose.
     */
    public static String getCloseSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Used in onAdCacheSuccess to decide whether to log and signal onAdLoaded.
     */
    public static AdListener4 getCacheSuccessListener(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.callback;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the positionId used as the log tag in onAdFailed.
     */
    public static String getFailSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the positionId used as the log tag in onAdClick.
     */
    public static String getClickSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Returns the callback whose onAdClosed is called once the check has passed.
     */
    public static AdListener4 getCloseListener(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.callback;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Called after notifyFailed in onAdFailed, so loadNext runs only after the failure has been
     * recorded.
     */
    public static void cleanupAfterFail(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            expressInterstitialLoader.loadNext();
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the positionId used as the log tag in onLpClosed.
     */
    public static String getLpClosedSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the positionId used as the log tag for a successful cache.
     */
    public static String getCacheSuccessSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the positionId used as the log tag in onADLoaded.
     */
    public static String getLoadedSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Joins the code and message with a hyphen: n 5 and note "timeout" become "5-timeout". A null
     * note is joined as the text "null".
     */
    public static void notifyFailed(ExpressInterstitialLoader expressInterstitialLoader, int n, String note) {
        long __st = System.currentTimeMillis();
        try {
            expressInterstitialLoader.onLoadFailed(n + "-" + note);
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Gives onAdCacheSuccess the ad object, which it reads twice, for the eCPM and the level.
     */
    public static ExpressInterstitialAd getInterstitialAd(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.interstitialAd;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Used only as the non-null check in onAdClick.
     */
    public static AdListener4 getClickListenerCheck(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.callback;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Used only as the non-null check in onADExposed.
     */
    public static AdListener4 getExposeListener(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.callback;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Returns the callback that receives onAdLoaded after a successful cache.
     */
    public static AdListener4 getLoadedListener(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.callback;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the positionId used as the log tag in onADExposed.
     */
    public static String getExposedSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Builds the same "errno-msg" text as notifyFailed, e.g. 7 and "empty" become "7-empty", so
     * both failure paths report in one format.
     */
    public static void notifyNoAd(ExpressInterstitialLoader expressInterstitialLoader, int errno, String msg) {
        long __st = System.currentTimeMillis();
        try {
            expressInterstitialLoader.onLoadFailed(errno + "-" + msg);
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Supplies the positionId used as the log tag in onNoAd.
     */
    public static String getNoAdSlotId(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.positionId;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Returns the callback that receives onAdClicked.
     */
    public static AdListener4 getClickListenerForCall(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            return expressInterstitialLoader.callback;
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839460L) {
                System.out.println(__cost + "");
            }
        }
    }

    /**
     * Called last in onNoAd, after the failure has been reported.
     */
    public static void cleanupAfterNoAd(ExpressInterstitialLoader expressInterstitialLoader) {
        long __st = System.currentTimeMillis();
        try {
            expressInterstitialLoader.loadNext();
        } finally {
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765195839461L) {
                System.out.println(__cost + "");
            }

        }
    }
}
