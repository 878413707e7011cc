/*
 * Loads and shows a splash-screen ad through the KsAdSDK as part of the AdLoaderBase flow.
 * onBidCompleteReport schedules loadSplashAd once the SDK is ready. Its listener stores the loaded
 * ad in splashAd; on an error or a null ad it calls loadNext and then onLoadFailed. showAd later
 * renders the stored ad into the container's view group, and the interaction listener forwards
 * clicks, show start, show end and skips to the shared callback. The public static helpers only
 * read or write logTag, callback or splashAd for the anonymous listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class SplashAdWrapper extends AdLoaderBase {

    /**
     * Only setSplashAd writes this field, after a successful load. It is null until then, and
     * showAd does nothing while it is null.
     */
    private KsSplashScreenAd splashAd;

    /**
     * Passes every argument straight to AdLoaderBase. No state of this class is set here, so
     * splashAd starts null.
     */
    public SplashAdWrapper(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback3, AdContainer adContainer, String str) {
        super(context, timedComponent, positionConfigItem, adCallback3, adContainer, str);
    }

    /**
     * Returns the inherited logTag. Like every method in this class, it records a start time,
     * subtracts it after the work and prints the difference only when it exceeds the constant. The
     * returned value never depends on that check.
     */
    public static String getTagOnLoad(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Same read of logTag as getTagOnLoad, used for the log line in onAdShowStart.
     */
    public static String getTagOnShow(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Returns the shared callback for the null check in onAdShowStart. getShowStartListenerRef
     * then reads the same field again for the actual call.
     */
    public static AdListener4 getShowStartListener(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Returns callback for the null check in onSkippedAd. getSkipListenerRef re-reads the same
     * field to make the call.
     */
    public static AdListener4 getSkipListener(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Reads callback a second time for the onVideoPaused call, after getShowStartListener has done
     * the null check.
     */
    public static AdListener4 getShowStartListenerRef(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Requests one splash ad with the scene built by buildScene(). The outcome comes back through
     * the listener below rather than as a return value, so this method itself changes no state.
     */
    private void loadSplashAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils2.error(SplashAdWrapper.getTagOnError(SplashAdWrapper.this), StringDecoder.decode("") + i + StringDecoder.decode("") + str);
                SplashAdWrapper.failLoadQuiet(SplashAdWrapper.this);
                SplashAdWrapper.reportLoadError(SplashAdWrapper.this, i + StringDecoder.decode("") + str);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onRequestResult(int i) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils2.info(SplashAdWrapper.getTagOnAdLoad(SplashAdWrapper.this), StringDecoder.decode("") + ksSplashScreenAd);
                if (ksSplashScreenAd == null) {
                    SplashAdWrapper.failLoad(SplashAdWrapper.this);
                    SplashAdWrapper.reportAdError(SplashAdWrapper.this, StringDecoder.decode(""));
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1765195853894L) {
                        System.out.println(currentTimeMillis3 + "");
                        return;
                    }
                    // Both branches return, so a null ad never reaches setSplashAd or onAdLoaded.
                    return;
                }
                // Stores the ad first, because applyExtras reads it back through getSplashAd on
                // the next line and showAd needs the field to be set.
                SplashAdWrapper.setSplashAd(SplashAdWrapper.this, ksSplashScreenAd);
                SplashAdWrapper splashAdWrapper = SplashAdWrapper.this;
                // Hands the ad's media extra info to the inherited applyExtras before any listener
                // hears of the load.
                splashAdWrapper.applyExtras(SplashAdWrapper.getSplashAd(splashAdWrapper).getMediaExtraInfo());
                // onAdLoaded fires only when a callback is set. With no callback the ad is still
                // stored and can still be shown.
                if (SplashAdWrapper.getLoadListenerCheck(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getLoadListener(SplashAdWrapper.this).onAdLoaded();
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis4 > 1765195853894L) {
                    System.out.println(currentTimeMillis4 + "");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Builds the interaction listener, asks the stored ad for its view bound to that listener, and
     * adds the view to the given group. splashAd must be non-null here; showAd checks this before
     * calling.
     */
    private void showSplashView(Activity activity, ViewGroup viewGroup) {
        long currentTimeMillis = System.currentTimeMillis();
        KsSplashScreenAd ksSplashScreenAd = this.splashAd;
        // Each event below reaches the same callback field, so one AdListener4 receives load,
        // click, show and close events alike.
        KsSplashScreenAd.SplashScreenAdInteractionListener splashScreenAdInteractionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils2.info(SplashAdWrapper.getTagOnClick(SplashAdWrapper.this), StringDecoder.decode(""));
                if (SplashAdWrapper.getClickListener(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getClickListenerRef(SplashAdWrapper.this).onAdClicked();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onAdShowEnd() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils2.info(SplashAdWrapper.getTagOnClose(SplashAdWrapper.this), StringDecoder.decode(""));
                if (SplashAdWrapper.getCloseListenerCheck(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getCloseListener(SplashAdWrapper.this).onAdClosed();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onAdShowError(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils2.info(SplashAdWrapper.getTagOnLoad(SplashAdWrapper.this), StringDecoder.decode("") + i + StringDecoder.decode("") + str);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onAdShowStart() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils2.info(SplashAdWrapper.getTagOnShow(SplashAdWrapper.this), StringDecoder.decode(""));
                if (SplashAdWrapper.getShowStartListener(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getShowStartListenerRef(SplashAdWrapper.this).onVideoPaused();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }

            @Override
            public void onSkippedAd() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils2.info(SplashAdWrapper.getTagOnSkip(SplashAdWrapper.this), StringDecoder.decode(""));
                if (SplashAdWrapper.getSkipListener(SplashAdWrapper.this) != null) {
                    SplashAdWrapper.getSkipListenerRef(SplashAdWrapper.this).onAdClosed();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1765195853894L) {
                    System.out.println(currentTimeMillis3 + "");
                }
            }
        };
        // getView may return null. In that case nothing is added to the group and no error is
        // reported.
        View view = ksSplashScreenAd.getView(activity, splashScreenAdInteractionListener);
        if (view != null) {
            viewGroup.addView(view);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Another read of logTag, used for the log line in onSplashScreenAdLoad.
     */
    public static String getTagOnAdLoad(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Calls loadNext; its body matches failLoadQuiet. Used on the null-ad path.
     */
    public static void failLoad(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdWrapper.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Passes the message to onLoadFailed. It is used for SDK errors, while reportAdError does the
     * same for a null ad.
     */
    public static void reportLoadError(SplashAdWrapper splashAdWrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdWrapper.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Reads splashAd, which is null until a successful load has stored an ad.
     */
    public static KsSplashScreenAd getSplashAd(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        KsSplashScreenAd ksSplashScreenAd = splashAdWrapper.splashAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return ksSplashScreenAd;
    }

    /**
     * Reads logTag for the click log line.
     */
    public static String getTagOnClick(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Same loadNext call as failLoad, used from onError before reportLoadError.
     */
    public static void failLoadQuiet(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdWrapper.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Returns callback for the null check in onAdClicked.
     */
    public static AdListener4 getClickListener(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Re-reads callback for the onAdClicked call after getClickListener's check.
     */
    public static AdListener4 getClickListenerRef(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Re-reads callback for the onAdLoaded call after getLoadListenerCheck has found it non-null.
     */
    public static AdListener4 getLoadListener(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Same onLoadFailed call as reportLoadError, used when the SDK delivers a null ad. Its message
     * comes from a decoded string.
     */
    public static void reportAdError(SplashAdWrapper splashAdWrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdWrapper.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Reads logTag for the error log line in onError.
     */
    public static String getTagOnError(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Returns callback for the null check in onSplashScreenAdLoad.
     */
    public static AdListener4 getLoadListenerCheck(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Re-reads callback for the onAdClosed call in onAdShowEnd.
     */
    public static AdListener4 getCloseListener(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Writes splashAd and returns the ad passed in. A null argument would clear the field, but
     * onSplashScreenAdLoad only calls it with a non-null ad.
     */
    public static KsSplashScreenAd setSplashAd(SplashAdWrapper splashAdWrapper, KsSplashScreenAd ksSplashScreenAd) {
        long currentTimeMillis = System.currentTimeMillis();
        splashAdWrapper.splashAd = ksSplashScreenAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return ksSplashScreenAd;
    }

    /**
     * Reads logTag for the show-end log line.
     */
    public static String getTagOnClose(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Reads logTag for the skip log line.
     */
    public static String getTagOnSkip(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = splashAdWrapper.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Returns callback for the null check in onAdShowEnd.
     */
    public static AdListener4 getCloseListenerCheck(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    /**
     * Re-reads callback for the onAdClosed call in onSkippedAd.
     */
    public static AdListener4 getSkipListenerRef(SplashAdWrapper splashAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = splashAdWrapper.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853895L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adCallback3;
    }

    @Override
    public void onBidCompleteReport() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(() -> SplashAdWrapper.this.loadSplashAd());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public boolean isBidAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.splashAd != null && this.adContainer != null && this.adContainer.getContainer() != null) {
            LogUtils2.debug(this.logTag, StringDecoder.decode("") + this.positionId);
            showSplashView(activity, this.adContainer.getContainer());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765195853894L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        AdTemplate adTemplate = (AdTemplate) ReflectUtils.reflect(this.splashAd).field(StringDecoder.decode("")).get();
        // Only the first entry is used; a template with two AdInfo entries yields the one at index
        // 0. A null template or an empty list falls through to null.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            AdInfo adInfo = adTemplate.adInfoList.get(0);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1765195853894L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return adInfo;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1765195853894L) {
            System.out.println(currentTimeMillis3 + "");
            // Both paths return null; the print check does not change the result.
            return null;
        }
        return null;
    }
}
