/*
 * Loads and shows an interstitial ad through the Wind SDK for the AdBaseAdapter pipeline.
 * onBidCompleteReport builds the request, installs one anonymous listener and starts the load,
 * with the bid token when bidding or without it otherwise. The listener turns SDK events into
 * calls on the inherited callback, logTag, loadNext, onLoadFailed and logLoadEvent.
 * showAd(Activity) runs through handleAdResult into the private showAd, which needs windAd from
 * that load; before it, showing falls to failWithNoFill. The static accessors take the adapter
 * explicitly and read or act on its inherited state for the listener, and destroy tears down the
 * base adapter, then the SDK ad, then the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Each instance wraps at most one SDK ad object at a time: every call to onBidCompleteReport
 * replaces windAd and adListener with fresh ones.
 */
public class WindInterstitialAdapter extends AdBaseAdapter {

    /**
     * Stays null until onBidCompleteReport runs; the private showAd treats null as no fill rather
     * than as not ready.
     */
    private WindNewInterstitialAd windAd;
    /**
     * Kept as a field so the same listener can be attached again right before showing; destroy
     * sets it to null.
     */
    private WindNewInterstitialAdListener adListener;

    /**
     * All state is handed to the base adapter; nothing is loaded until onBidCompleteReport is
     * called.
     */
    public WindInterstitialAdapter(
            Context context,
            TimedComponent timedComponent,
            PositionConfigBean.PositionConfigItem adInfo,
            AdListener4 adCallback,
            AdContainer adContainer,
            String appId) {
        super(context, timedComponent, adInfo, adCallback, adContainer, appId);
    }

    @Override
    public void onBidCompleteReport() {
        long startTime = System.currentTimeMillis();
        // The request carries the ad id from the base adapter and the user id from the global
        // SdkCore config, with null for the third argument.
        WindNewInterstitialAdRequest interactionRequest = new WindNewInterstitialAdRequest(getAdId(), SdkCore.getConfig().getUserId(), null);
        // Every callback reaches the adapter's inherited state through the static accessors below,
        // passing WindInterstitialAdapter.this explicitly.
        adListener = new WindNewInterstitialAdListener() {

            @Override
            public void onInterstitialAdClicked(String wsInterstitialAdKey) {
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getClickTag(WindInterstitialAdapter.this),
                        StringDecoder.decode(""));
                // The null check and the call both read the same callback field, so the click is
                // forwarded only when a callback is registered.
                if (getClickListener(WindInterstitialAdapter.this) != null) {
                    getClickCallback(WindInterstitialAdapter.this).onAdClicked();
                }
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840027L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onInterstitialAdClosed(String wsInterstitialAdKey) {
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getCloseTag(WindInterstitialAdapter.this),
                        StringDecoder.decode(""));
                // A close forwards two events in order on the same callback: onVideoStarted first,
                // then onAdClosed.
                if (getCloseCheckListener(WindInterstitialAdapter.this) != null) {
                    getCloseCallback(WindInterstitialAdapter.this).onVideoStarted();
                    getCloseListener(WindInterstitialAdapter.this).onAdClosed();
                }
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840027L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String wsInterstitialAdKey) {
                long startTime = System.currentTimeMillis();
                // loadNext runs before the failure is logged and reported, so the base adapter has
                // already moved on when onLoadFailed receives the error.
                resetAdState(WindInterstitialAdapter.this);
                // With a null SDK error the message stays the decoded default; otherwise it is the
                // error code, a decoded separator and the error's toString joined together.
                String errorStr = StringDecoder.decode("");
                if (windAdError != null) {
                    errorStr = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                LogUtils2.info(getLoadErrorTag(WindInterstitialAdapter.this),
                        StringDecoder.decode("") + errorStr);
                // Load failures go to onLoadFailed, unlike show failures, which only reach
                // logLoadEvent.
                reportLoadError(WindInterstitialAdapter.this, errorStr);
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840027L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String wsInterstitialAdKey) {
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getLoadTag(WindInterstitialAdapter.this),
                        StringDecoder.decode(""));
                // Same pattern as the click path: the success is forwarded as onAdLoaded only when
                // the adapter's callback field is set.
                if (getLoadSuccessListener(WindInterstitialAdapter.this) != null) {
                    getLoadedListener(WindInterstitialAdapter.this).onAdLoaded();
                }
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840027L) {
                    System.out.println(time + "");
                }
            }

            // Preload results are only logged; no callback is told and no state changes.
            @Override
            public void onInterstitialAdPreLoadFail(String wsInterstitialAdKey) {
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getPreLoadFailTag(WindInterstitialAdapter.this),
                        StringDecoder.decode(""));
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840027L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String wsInterstitialAdKey) {
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getPreLoadSuccessTag(WindInterstitialAdapter.this),
                        StringDecoder.decode(""));
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840027L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onInterstitialAdShow(String wsInterstitialAdKey) {
                long startTime = System.currentTimeMillis();
                LogUtils2.info(getShowTag(WindInterstitialAdapter.this),
                        StringDecoder.decode(""));
                // A show event is forwarded to the callback as onVideoPaused.
                if (getShowCheckListener(WindInterstitialAdapter.this) != null) {
                    getShowListener(WindInterstitialAdapter.this).onVideoPaused();
                }
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840027L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String wsInterstitialAdKey) {
                long startTime = System.currentTimeMillis();
                // Builds the same code-plus-description string as the load error path, but it
                // neither calls loadNext nor notifies the callback.
                String errorStr = StringDecoder.decode("");
                if (windAdError != null) {
                    errorStr = windAdError.getErrorCode() + StringDecoder.decode("") + windAdError.toString();
                }
                LogUtils2.info(getShowErrorTag(WindInterstitialAdapter.this),
                        StringDecoder.decode("") + errorStr);
                // The error text goes to logLoadEvent through reportShowError, not to
                // onLoadFailed.
                WindInterstitialAdapter.reportShowError(WindInterstitialAdapter.this, errorStr);
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840027L) {
                    System.out.println(time + "");
                }
            }
        };

        // The listener is set on the new ad before loadAd so the load result callbacks can reach
        // adListener.
        windAd = new WindNewInterstitialAd(interactionRequest);
        windAd.setWindNewInterstitialAdListener(adListener);
        // The token path is used only when bidding is on and bidToken is neither null nor empty;
        // for example, bidding with an empty token falls back to the plain loadAd().
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            windAd.loadAd(bidToken);
        } else {
            windAd.loadAd();
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
    }

    @Override
    public void destroy() {
        // The base adapter is torn down first, then the SDK ad if one was created, and finally the
        // listener reference is dropped.
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (windAd != null) {
            windAd.destroy();
        }
        adListener = null;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        handleAdResult(() -> showAd());
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return null;
    }

    /**
     * Returns true when the attempt was handled and false only when the ad exists but is not
     * ready. Example: windAd set and ready, show throws -> the error is logged, notifyError gets
     * -500 with the message, result true. windAd null -> failWithNoFill, result true.
     */
    private boolean showAd() {
        long startTime = System.currentTimeMillis();
        if (windAd != null) {
            if (windAd.isReady()) {
                try {
                    // The listener is attached again before show so the show, click and close
                    // callbacks go to the current adListener.
                    windAd.setWindNewInterstitialAdListener(adListener);
                    // An empty HashMap is passed as the show options.
                    windAd.show(new HashMap<>());
                } catch (Exception e) {
                    String error = StringDecoder.decode("") + e.getMessage();
                    logLoadEvent(error);
                    notifyError(-500, e.getMessage());
                }
                long time = System.currentTimeMillis() - startTime;
                if (time > 1765195840028L) {
                    System.out.println(time + "");
                }
                return true;
            }
            long time = System.currentTimeMillis() - startTime;
            if (time > 1765195840028L) {
                System.out.println(time + "");
            }
            return false;
        } else {
            failWithNoFill();
            long time = System.currentTimeMillis() - startTime;
            if (time > 1765195840028L) {
                System.out.println(time + "");
            }
            return true;
        }
    }

    /**
     * Returns adapter.callback; like all the AdListener4 accessors here it throws
     * NullPointerException for a null adapter.
     */
    public static AdListener4 getLoadSuccessListener(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Returns the same callback field as every other AdListener4 accessor; the click path uses it
     * only for its null check.
     */
    public static AdListener4 getClickListener(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Delegates to the adapter's loadNext; the load error callback calls it before reporting the
     * failure.
     */
    public static void resetAdState(WindInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
    }

    /**
     * Returns adapter.callback, on which the load success path invokes onAdLoaded.
     */
    public static AdListener4 getLoadedListener(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Returns adapter.logTag; every String accessor here returns that same field, so all events
     * log under one tag.
     */
    public static String getShowTag(WindInterstitialAdapter adapter) {
        String str;
        long startTime = System.currentTimeMillis();
        str = adapter.logTag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return str;
    }

    /**
     * Returns adapter.logTag, used as the tag for load error logs.
     */
    public static String getLoadErrorTag(WindInterstitialAdapter adapter) {
        String str;
        long startTime = System.currentTimeMillis();
        str = adapter.logTag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return str;
    }

    /**
     * Returns adapter.callback; the close path uses it only for its null check before forwarding.
     */
    public static AdListener4 getCloseCheckListener(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Returns adapter.callback, on which the click path calls onAdClicked.
     */
    public static AdListener4 getClickCallback(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Returns adapter.logTag for preload success logs.
     */
    public static String getPreLoadSuccessTag(WindInterstitialAdapter adapter) {
        String str;
        long startTime = System.currentTimeMillis();
        str = adapter.logTag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return str;
    }

    /**
     * Returns adapter.callback, on which the show path calls onVideoPaused.
     */
    public static AdListener4 getShowListener(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Returns adapter.logTag for load success logs.
     */
    public static String getLoadTag(WindInterstitialAdapter adapter) {
        String str;
        long startTime = System.currentTimeMillis();
        str = adapter.logTag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return str;
    }

    /**
     * Returns adapter.callback, on which the close path calls onAdClosed after onVideoStarted.
     */
    public static AdListener4 getCloseListener(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Passes the show error text to the adapter's logLoadEvent; no callback or load state is
     * touched here.
     */
    public static void reportShowError(WindInterstitialAdapter adapter, String errorStr) {
        long startTime = System.currentTimeMillis();
        adapter.logLoadEvent(errorStr);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
    }

    /**
     * Returns adapter.callback, on which the close path calls onVideoStarted.
     */
    public static AdListener4 getCloseCallback(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Returns adapter.logTag for preload failure logs.
     */
    public static String getPreLoadFailTag(WindInterstitialAdapter adapter) {
        String str;
        long startTime = System.currentTimeMillis();
        str = adapter.logTag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return str;
    }

    /**
     * Returns adapter.logTag for click logs.
     */
    public static String getClickTag(WindInterstitialAdapter adapter) {
        String str;
        long startTime = System.currentTimeMillis();
        str = adapter.logTag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return str;
    }

    /**
     * Returns adapter.logTag for show error logs.
     */
    public static String getShowErrorTag(WindInterstitialAdapter adapter) {
        String str;
        long startTime = System.currentTimeMillis();
        str = adapter.logTag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return str;
    }

    /**
     * Returns adapter.logTag for close logs.
     */
    public static String getCloseTag(WindInterstitialAdapter adapter) {
        String str;
        long startTime = System.currentTimeMillis();
        str = adapter.logTag;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return str;
    }

    /**
     * Returns adapter.callback; the show path uses it only for its null check.
     */
    public static AdListener4 getShowCheckListener(WindInterstitialAdapter adapter) {
        AdListener4 callback;
        long startTime = System.currentTimeMillis();
        callback = adapter.callback;
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
        return callback;
    }

    /**
     * Hands the load error text to the adapter's onLoadFailed; it runs after loadNext in the load
     * error callback.
     */
    public static void reportLoadError(WindInterstitialAdapter adapter, String errorStr) {
        long startTime = System.currentTimeMillis();
        adapter.onLoadFailed(errorStr);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1765195840028L) {
            System.out.println(time + "");
        }
    }
}
