/*
 * Loads and shows an interstitial ad through the UnifiedInterstitialAD SDK class as one
 * BaseAdLoader in a loading chain. onBidCompleteReport starts the load. Without an Activity it
 * fails at once and advances the chain; otherwise it builds the ad with an anonymous listener and
 * calls loadAD. The listener reports receive, no-ad, click, close and exposure events to the
 * shared callback field through the static accessors, and it marks loadSuccess on receive. The ad
 * field is the state every method shares: showAd, onBidResult, onNonBiddingLoaded and destroy act
 * on it only when it is non-null, so calling them before a load does nothing to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAd extends BaseAdLoader {

    /**
     * Stays null until onBidCompleteReport gets past its Activity check; it is assigned before
     * loadAD, so SDK callbacks always find it set.
     */
    private UnifiedInterstitialAD ad;

    public GdtInterstitialAd(Context context, TimedComponent component, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener2, AdContainer adExtras, String str) {
        super(context, component, positionConfigItem, adListener2, adExtras, str);
    }

    // Accessors used by the anonymous listener in loadAd()
    public static UnifiedInterstitialAD getAd(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        UnifiedInterstitialAD interstitialAd = loader.ad;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return interstitialAd;
    }

    /**
     * Returns logTag; getClickPlatformName, getNoAdPlatformName and getReceivePlatformName read
     * the same field and return the same value.
     */
    public static String getPlatformName(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        String name = loader.logTag;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return name;
    }

    /**
     * Returns the callback field. getExposureListener, getClickedListener, getCloseListener,
     * getClickedAdListener, getLoadListener, getCloseAdListener and getLoadAdListener return the
     * same field too, so in each listener callback the null check and the call refer to one object
     * even though they use different getters.
     */
    public static AdListener4 getClickListener(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return listener;
    }

    /**
     * A soundMode of 0 leaves the SDK's video defaults untouched; 1 mutes both autoplay and
     * detail-page playback, and any other non-zero value unmutes both. The method is called before
     * loadAD and again before show, so a soundMode change made between load and show still takes
     * effect.
     */
    private void applyVideoOption() {
        long zzz = System.currentTimeMillis();
        if (ad != null && soundMode != 0) {
            boolean isMuted = soundMode == 1;
            VideoOption videoOption2 = new VideoOption.Builder()
                    //是否静音自动播放
                    .setAutoPlayMuted(isMuted)
                    //是否静音详情页播放
                    .setDetailPageMuted(isMuted)
                    .build();
            ad.setVideoOption(videoOption2);
        }
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
    }

    public static AdListener4 getExposureListener(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return listener;
    }

    public static String getClickPlatformName(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        String name = loader.logTag;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return name;
    }

    /**
     * Only calls loadNext, so the chain moves on to the next loader; the no-ad callback uses it
     * before reporting the failure.
     */
    public static void closeAd(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        loader.loadNext();
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
    }

    public static AdListener4 getClickedListener(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return listener;
    }

    public static String getNoAdPlatformName(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        String name = loader.logTag;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return name;
    }

    public static AdListener4 getCloseListener(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return listener;
    }

    public static String getReceivePlatformName(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        String name = loader.logTag;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return name;
    }

    public static AdListener4 getClickedAdListener(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return listener;
    }

    /**
     * Forwards the message to onLoadFailed unchanged.
     */
    public static void reportError(GdtInterstitialAd loader, String s) {
        long zzz = System.currentTimeMillis();
        loader.onLoadFailed(s);
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
    }

    public static AdListener4 getLoadListener(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return listener;
    }

    public static AdListener4 getCloseAdListener(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return listener;
    }

    /**
     * Stores the flag in loadSuccess and returns the same value; onADReceive ignores that return
     * value.
     */
    public static boolean setAdLoaded(GdtInterstitialAd loader, boolean z) {
        long zzz = System.currentTimeMillis();
        loader.loadSuccess = z;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return z;
    }

    public static AdListener4 getLoadAdListener(GdtInterstitialAd loader) {
        long zzz = System.currentTimeMillis();
        AdListener4 listener = loader.callback;
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return listener;
    }

    @Override
    public void onBidCompleteReport() {
        long zzz = System.currentTimeMillis();
        // The SDK constructor below takes an Activity, so with none the load is abandoned.
        // loadNext runs before onLoadFailed, and the early return leaves ad null.
        if (getActivity() == null) {
            String msg1 = StringDecoder.decode("");
            Logger2.info(logTag, msg1);

            loadNext();

            onLoadFailed(msg1);
            // The toast is shown only when the SDK config has debug enabled; the log line and the
            // failure report happen either way.
            if (SdkCore.getConfig().isDebugEnabled()) {
                Toast.makeText(context, StringDecoder.decode("") + logTag + " " + msg1, Toast.LENGTH_SHORT).show();
            }
            long yyy = System.currentTimeMillis() - zzz;
            if (yyy > 1765195837097L) {
                System.out.println(yyy + "");
            }
            return;
        }
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long zzz = System.currentTimeMillis();
                Logger2.info(getClickPlatformName(GdtInterstitialAd.this), StringDecoder.decode(""));
                // The null check and the call use differently named getters, but both return
                // callback, so onAdClicked is reached only when a callback is set.
                if (getClickedAdListener(GdtInterstitialAd.this) != null) {
                    getClickedListener(GdtInterstitialAd.this).onAdClicked();
                }
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onADClosed() {
                long zzz = System.currentTimeMillis();
                Logger2.info(null, StringDecoder.decode(""));
                // Same pattern as the click handler: both getters read callback, and nothing else
                // here changes state on close.
                if (getCloseAdListener(GdtInterstitialAd.this) != null) {
                    getCloseListener(GdtInterstitialAd.this).onAdClosed();
                }
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onADExposure() {
                long zzz = System.currentTimeMillis();
                Logger2.info(getPlatformName(GdtInterstitialAd.this), StringDecoder.decode(""));
                // Exposure is forwarded to the callback as onVideoPaused, and only when a callback
                // is set.
                if (getClickListener(GdtInterstitialAd.this) != null) {
                    getExposureListener(GdtInterstitialAd.this).onVideoPaused();
                }
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onADLeftApplication() {
                long zzz = System.currentTimeMillis();
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onADOpened() {
                long zzz = System.currentTimeMillis();
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onADReceive() {
                long zzz = System.currentTimeMillis();
                // ad is assigned before loadAD, so getAd is non-null here. The eCPM, its level and
                // the extra info are copied into the base loader before loadSuccess is set and
                // onAdLoaded fires, so the callback can already read them when it is notified.
                Logger2.info(getReceivePlatformName(GdtInterstitialAd.this), StringDecoder.decode(""));
                //竞价
                applyEcpm(getAd(GdtInterstitialAd.this).getECPM(), getAd(GdtInterstitialAd.this).getECPMLevel());
                applyExtraInfo(getAd(GdtInterstitialAd.this).getExtraInfo());
                setAdLoaded(GdtInterstitialAd.this, true);
                if (getLoadAdListener(GdtInterstitialAd.this) != null) {
                    getLoadListener(GdtInterstitialAd.this).onAdLoaded();
                }
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onVideoCached() {
                long zzz = System.currentTimeMillis();
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long zzz = System.currentTimeMillis();
                Logger2.info(getNoAdPlatformName(GdtInterstitialAd.this), StringDecoder.decode("") + error.getErrorMsg());
                replaceAndReport("", 0, 3);
                // After replaceAndReport, the chain advances through loadNext first. The failure
                // is then reported with a message made of the SDK error code followed by the error
                // text.
                closeAd(GdtInterstitialAd.this);
                reportError(GdtInterstitialAd.this, error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onRenderSuccess() {
                long zzz = System.currentTimeMillis();
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }

            @Override
            public void onRenderFail() {
                long zzz = System.currentTimeMillis();
                long yyy = System.currentTimeMillis() - zzz;
                if (yyy > 1765195837097L) {
                    System.out.println(yyy + "");
                }
            }
        };
        Activity activity = getActivity();
        // TextUtils.isEmpty is true for both null and "", so either one selects the three-argument
        // constructor. Any other unitId goes to the five-argument form, with null for its fourth
        // argument.
        if (TextUtils.isEmpty(unitId)) {
            ad = new UnifiedInterstitialAD(activity, getAdId(), listener);
        } else {
            ad = new UnifiedInterstitialAD(activity, getAdId(), listener, null, unitId);
        }

        // The video option needs ad to exist, so it is applied after construction and before
        // loadAD.
        applyVideoOption();
        ad.loadAD();
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837097L) {
            System.out.println(yyy + "");
        }
    }

    /**
     * Passes the current ad, which is still null if no load has started, to parseExtra; getAdInfo
     * returns this result as is.
     */
    public JSONObject getExtraInfo2() throws Throwable {
        long zzz = System.currentTimeMillis();
        JSONObject object = parseExtra(ad);
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return object;
    }

    @Override
    public boolean isBiddingEnabled() {
        long zzz = System.currentTimeMillis();
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837097L) {
            System.out.println(yyy + "");
        }
        return true;
    }

    @Override
    public void onBidResult(String s, int i) {
        long zzz = System.currentTimeMillis();
        if (ad != null) {
            Logger2.debug(logTag, StringDecoder.decode("") + getAdRequest().getName() + StringDecoder.decode("") + getAdId() + StringDecoder.decode("") + s + StringDecoder.decode("") + i);
            ad.sendLossNotification(i, 1, s);
        }
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837097L) {
            System.out.println(yyy + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long zzz = System.currentTimeMillis();
        JSONObject extras = getExtraInfo2();
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
        return extras;
    }

    @Override
    public void onNonBiddingLoaded() {
        long zzz = System.currentTimeMillis();
        if (ad != null) {
            ad.sendWinNotification(lossPriceFen);
        }
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
    }

    @Override
    public void destroy() {
        long zzz = System.currentTimeMillis();
        super.destroy();
        if (ad != null) {
            ad.destroy();
        }
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long zzz = System.currentTimeMillis();
        if (ad != null) {
            applyVideoOption();
            ad.show(activity);
        }
        long yyy = System.currentTimeMillis() - zzz;
        if (yyy > 1765195837098L) {
            System.out.println(yyy + "");
        }
    }


}
