/*
 * Adapts the Tencent ad SDK's UnifiedInterstitialAD to the BaseAdLoader contract so a full-screen
 * interstitial can load, take part in bidding, be shown and be released. onBidCompleteReport
 * builds an anonymous listener, creates the SDK object in interstitialAd and starts the load; the
 * SDK then reports back through that listener, which records eCPM and extra info, marks the loader
 * loaded and forwards events to the shared callback. showAd, onNonBiddingLoaded, onBidResult and
 * destroy all act on that same interstitialAd field and do nothing while it is still null, so
 * onBidCompleteReport must run first for them to have effect. The public static accessors exist so
 * the anonymous listener can reach callback, loadSuccess and interstitialAd through
 * TencentInterstitialAd.this.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 腾讯联盟 - 全屏插屏广告（支持竞价）
 */
public class TencentInterstitialAd extends BaseAdLoader {

    /**
     * SDK ad object shared by every method; stays null until onBidCompleteReport finds an
     * activity, and is reassigned on each later successful call to that method.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument to BaseAdLoader unchanged; no SDK object is created here, so
     * interstitialAd starts as null.
     */
    public TencentInterstitialAd(Context context,
                                 TimedComponent component,
                                 PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener4 callback,
                                 AdContainer container,
                                 String placementId) {
        super(context, component, positionConfigItem, callback, container, placementId);
    }

    /**
     * Returns true on every call, so this loader is always treated as a bidding source.
     */
    @Override
    public boolean supportsBidding() {
        long d = System.currentTimeMillis();
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return true;
    }

    // 竞价胜出后上报
    @Override
    public void onNonBiddingLoaded() {
        // Does nothing when the ad was never created; otherwise the video option is applied again
        // to the existing ad object, and then the win notification is sent with lossPriceFen taken
        // from the base class.
        long d = System.currentTimeMillis();
        if (interstitialAd != null) {
            configureVideoOption();
            interstitialAd.sendWinNotification(lossPriceFen);
        }
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
    }

    /**
     * Builds a VideoOption that mutes auto-play and the detail page and sets it on the current ad;
     * it is called before loadFullScreenAD and again before the win notification, and it is a
     * no-op while the field is null.
     */
    private void configureVideoOption() {
        long d = System.currentTimeMillis();
        // The field is read once into a local so that the null check and the setVideoOption call
        // work on the same object.
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setDetailPageMuted(true)
                    .build();
            ad.setVideoOption(option);
        }
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
    }

    /**
     * Delegates to getAdInfoJson and returns its JSONObject typed as Object; any Throwable from
     * parseExtra propagates to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long d = System.currentTimeMillis();
        JSONObject jSONObject = getAdInfoJson();
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return jSONObject;
    }

    /**
     * Shows the ad full-screen on the given activity; loadSuccess is not checked, so a call made
     * before the ad is received is passed straight to the SDK, and a call made before creation
     * does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long d = System.currentTimeMillis();
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
    }

    // 创建并加载全屏插屏广告
    @Override
    public void onBidCompleteReport() {
        long d = System.currentTimeMillis();
        // Without an activity the SDK object cannot be constructed, so this branch reports failure
        // and returns early, leaving interstitialAd as it was (null on a first call).
        if (getActivity() == null) {
            String error = StringDecoder.decode("");
            LogUtils2.info(logTag, error);
            // Same order as the onNoAD path below: the loader first moves on with loadNext, then
            // reports the failure with onLoadFailed.
            loadNext();
            onLoadFailed(error);
            // The toast is shown only when the SDK config is in debug mode; otherwise the failure
            // is only logged.
            if (SdkCore.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode("") + this.logTag + " "+error, Toast.LENGTH_SHORT).show();
            }
            long l = System.currentTimeMillis() - d;
            if(l > 1765195837084L) {
                System.out.println(l+"");
            }
            return;
        }

        // Listener methods run as SDK callbacks and reach the outer loader's state only through
        // the static accessors at the end of the class, always passing TencentInterstitialAd.this.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                // Load success: price data and extra info are copied from the SDK object first,
                // then the loader is marked loaded, then the callback is told, and last the media
                // listener is attached.
                long d = System.currentTimeMillis();
                String str = StringDecoder.decode("");
                LogUtils2.info(null, str);
                // Both the eCPM value and its level come from the same SDK object and are handed
                // to applyEcpm together.
                applyEcpm(getInterstitialAd(TencentInterstitialAd.this).getECPM(),
                        getInterstitialAd(TencentInterstitialAd.this).getECPMLevel());
                applyExtraInfo(getInterstitialAd(TencentInterstitialAd.this).getExtraInfo());
                // loadSuccess is set before onAdLoaded fires, so a callback that checks the loaded
                // state from inside onAdLoaded already sees true.
                setLoaded(TencentInterstitialAd.this, true);
                // Both accessors return the same callback field; the first is used only for the
                // null check, and the second is used for the call.
                if (getLoadCheckListener(TencentInterstitialAd.this) != null) {
                    getLoadListener(TencentInterstitialAd.this).onAdLoaded();
                }
                // The media listener is registered only here, after the ad has been received; its
                // handlers mostly just log, and onVideoComplete is the one that also notifies the
                // callback.
                getInterstitialAd(TencentInterstitialAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoReady(long l) {
                        long d = System.currentTimeMillis();
                        // The value the SDK passes to onVideoReady is appended to the decoded
                        // prefix and logged.
                        String str = StringDecoder.decode("") + l;
                        LogUtils2.info(null, str);
                        long l1 = System.currentTimeMillis() - d;
                        if(l1 > 1765195837083L) {
                            System.out.println(l1+"");
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long d = System.currentTimeMillis();
                        String str = StringDecoder.decode("");
                        LogUtils2.info(null, str);
                        long l = System.currentTimeMillis() - d;
                        if(l > 1765195837083L) {
                            System.out.println(l+"");
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long d = System.currentTimeMillis();
                        String str = StringDecoder.decode("");
                        LogUtils2.info(null, str);
                        long l = System.currentTimeMillis() - d;
                        if(l > 1765195837083L) {
                            System.out.println(l+"");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long d = System.currentTimeMillis();
                        String str = StringDecoder.decode("");
                        LogUtils2.info(null, str);
                        // Video completion is the only media event forwarded to the callback, and
                        // it is forwarded as onAdImpression.
                        if (getVideoCheckListener(TencentInterstitialAd.this) != null) {
                            getVideoListener(TencentInterstitialAd.this).onAdImpression();
                        }
                        long l = System.currentTimeMillis() - d;
                        if(l > 1765195837083L) {
                            System.out.println(l+"");
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long d = System.currentTimeMillis();
                        String str = StringDecoder.decode("");
                        LogUtils2.info(null, str);
                        long l = System.currentTimeMillis() - d;
                        if(l > 1765195837083L) {
                            System.out.println(l+"");
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long d = System.currentTimeMillis();
                        String str = StringDecoder.decode("");
                        LogUtils2.info(null, str);
                        long l = System.currentTimeMillis() - d;
                        if(l > 1765195837083L) {
                            System.out.println(l+"");
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long d = System.currentTimeMillis();
                        String str = StringDecoder.decode("");
                        LogUtils2.info(null, str);
                        long l = System.currentTimeMillis() - d;
                        if(l > 1765195837083L) {
                            System.out.println(l+"");
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long d = System.currentTimeMillis();
                        String str = StringDecoder.decode("");
                        LogUtils2.info(null, str);
                        long l = System.currentTimeMillis() - d;
                        if(l > 1765195837083L) {
                            System.out.println(l+"");
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        long d = System.currentTimeMillis();
                        // With a non-null error the log text is prefix, decoded label, message,
                        // decoded label, code; with a null error only the prefix is logged.
                        String str = StringDecoder.decode("") + (error != null ?
                                StringDecoder.decode("") + error.getErrorMsg()
                                        + StringDecoder.decode("") + error.getErrorCode()
                                : "");
                        LogUtils2.info(null, str);
                        long l = System.currentTimeMillis() - d;
                        if(l > 1765195837083L) {
                            System.out.println(l+"");
                        }
                    }
                });
                long l1 = System.currentTimeMillis() - d;
                if(l1 > 1765195837083L) {
                    System.out.println(l1+"");
                }
            }

            @Override
            public void onVideoCached() {
                long d = System.currentTimeMillis();
                String str = StringDecoder.decode("");
                LogUtils2.info(null, str);
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long d = System.currentTimeMillis();
                // No fill: a report is made first, then the error is logged, then the same
                // loadNext-then-onLoadFailed pair as the no-activity branch runs through the
                // static helpers.
                replaceAndReport("", 0, 3);
                String str = StringDecoder.decode("") + error.getErrorMsg();
                LogUtils2.info(null, str);
                handleNoAd(TencentInterstitialAd.this);
                // The failure message is the numeric error code followed by a decoded separator
                // and the SDK's error message.
                notifyFailure(TencentInterstitialAd.this,
                        error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }

            @Override
            public void onADOpened() {
                long d = System.currentTimeMillis();
                String str = StringDecoder.decode("");
                LogUtils2.info(null, str);
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }

            @Override
            public void onADExposure() {
                long d = System.currentTimeMillis();
                // On exposure the callback, when set, is notified through the same check-then-call
                // accessor pair used for the other events.
                String str = StringDecoder.decode("");
                LogUtils2.info(null, str);
                if (getExposeCheckListener(TencentInterstitialAd.this) != null) {
                    getExposeListener(TencentInterstitialAd.this).onVideoPaused();
                }
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }

            @Override
            public void onADClicked() {
                long d = System.currentTimeMillis();
                String str = StringDecoder.decode("");
                LogUtils2.info(null, str);
                // A click is logged and forwarded as onAdClicked when a callback is set.
                if (getClickCheckListener(TencentInterstitialAd.this) != null) {
                    getClickListener(TencentInterstitialAd.this).onAdClicked();
                }
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }

            @Override
            public void onADLeftApplication() {
                // Leaving the application produces no action here; onRenderSuccess and
                // onRenderFail below are handled the same way.
                long d = System.currentTimeMillis();
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }

            @Override
            public void onADClosed() {
                long d = System.currentTimeMillis();
                String str = StringDecoder.decode("");
                LogUtils2.info(null, str);
                // One null check covers both calls because all three accessors return the same
                // callback field; onVideoStarted runs before onAdClosed.
                if (getCloseCheckListener(TencentInterstitialAd.this) != null) {
                    getCloseListener(TencentInterstitialAd.this).onVideoStarted();
                    getCloseNotifyListener(TencentInterstitialAd.this).onAdClosed();
                }
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }

            @Override
            public void onRenderSuccess() {
                long d = System.currentTimeMillis();
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }

            @Override
            public void onRenderFail() {
                long d = System.currentTimeMillis();
                long l = System.currentTimeMillis() - d;
                if(l > 1765195837083L) {
                    System.out.println(l+"");
                }
            }
        };

        // The activity is read again here; the early return above guarantees it was non-null at
        // that check.
        Activity activity = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty unitId selects
        // the five-argument constructor, which passes null and then unitId.
        if (TextUtils.isEmpty(unitId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, getAdId(), listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, getAdId(), listener, null, unitId);
        }
        // The video option is set before loadFullScreenAD so that it is already in place for this
        // load.
        configureVideoOption();
        // The result of the load arrives later through the listener, as onADReceive on success or
        // onNoAD on failure.
        interstitialAd.loadFullScreenAD();
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true regardless of loadSuccess or whether the SDK object exists.
        long d = System.currentTimeMillis();
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return true;
    }

    @Override
    public void onBidResult(String desc, int loserBidPrice) {
        // When the ad exists, logs the request name, ad id, description and price, then sends a
        // loss notification with the loser price, a fixed reason of 1 and desc; before creation it
        // does nothing.
        long d = System.currentTimeMillis();
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            LogUtils2.debug(this.logTag, StringDecoder.decode("") + getAdRequest().getName() + StringDecoder.decode("") + this.getAdId() + StringDecoder.decode("") + desc + StringDecoder.decode("") + loserBidPrice);
            ad.sendLossNotification(loserBidPrice, 1, desc);
        }
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
    }

    @Override
    public void destroy() {
        // The base class is destroyed first, then the SDK object; the field keeps its reference
        // afterwards.
        long d = System.currentTimeMillis();
        super.destroy();
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
    }

    /**
     * Returns component.callback as it is, possibly null; every Check/Listener accessor pair below
     * reads this same field, and the first of each pair is used as the null guard for the second.
     */
    public static AdListener4 getLoadCheckListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    public static AdListener4 getLoadListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    /**
     * Writes loadSuccess on the given loader and returns the value that was passed in, so the
     * result always equals the argument.
     */
    public static boolean setLoaded(TencentInterstitialAd component, boolean loaded) {
        long d = System.currentTimeMillis();
        component.loadSuccess = loaded;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return loaded;
    }

    public static AdListener4 getExposeCheckListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    public static AdListener4 getExposeListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    public static AdListener4 getClickCheckListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    public static AdListener4 getClickListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    public static AdListener4 getCloseCheckListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    public static AdListener4 getCloseListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    public static AdListener4 getCloseNotifyListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    /**
     * Returns the loader's current SDK object, which is null before onBidCompleteReport has
     * created one.
     */
    public static UnifiedInterstitialAD getInterstitialAd(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = component.interstitialAd;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return unifiedInterstitialAD;
    }

    public static AdListener4 getVideoCheckListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    public static AdListener4 getVideoListener(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        AdListener4 adCallback = component.callback;
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return adCallback;
    }

    /**
     * Moves the loader on with loadNext; the no-fill callback calls this before notifyFailure.
     */
    public static void handleNoAd(TencentInterstitialAd component) {
        long d = System.currentTimeMillis();
        component.loadNext();
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
    }

    /**
     * Reports the given message through onLoadFailed on the loader.
     */
    public static void notifyFailure(TencentInterstitialAd component, String message) {
        long d = System.currentTimeMillis();
        component.onLoadFailed(message);
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
    }

    public JSONObject getAdInfoJson() throws Throwable {
        // parseExtra receives the current SDK object as it is, which is null when no ad has been
        // created.
        long d = System.currentTimeMillis();
        JSONObject jSONObject = parseExtra(this.interstitialAd);
        long l = System.currentTimeMillis() - d;
        if(l > 1765195837084L) {
            System.out.println(l+"");
        }
        return jSONObject;
    }
}
