/*
 * Loads and shows one splash ad through the Sigmob SDK, as a subclass of the shared ad adapter.
 * onBidCompleteReport builds the request and an anonymous SDK listener, then starts the load. The
 * listener turns SDK events into logging, fallback to the next source, and calls on the shared
 * callback. showAd later goes through handleAdResult into tryShow, which shows the loaded
 * instance. destroy releases it. The static helpers at the end only read the callback and logTag
 * fields of the instance they are given, so the listener reaches them through SigmobSplashAd.this.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SigmobSplashAd extends AdBaseAdapter {
    /**
     * Created anew by each onBidCompleteReport call. It is null before the first load and after
     * destroy, which is the state tryShow checks.
     */
    private WindSplashAD splashAd;

    public SigmobSplashAd(Context context,
                          TimedComponent operator,
                          PositionConfigBean.PositionConfigItem configItem,
                          AdListener4 dispatcher,
                          AdContainer container,
                          String uniqueKey) {
        super(context, operator, configItem, dispatcher, container, uniqueKey);
    }


    @Override
    public void onBidCompleteReport() {
        long startTime1=System.currentTimeMillis();
        // The request carries the adapter's ad id and the user id from the SDK configuration; the
        // third argument is passed as null.
        WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(getAdId(), SdkCore.getConfig().getUserId(), null);
        // Passing false leaves the SDK's automatic hiding of the ad enabled.
        splashAdRequest.setDisableAutoHideAd(false);
        // Whole seconds, truncated. A timeout of 3500 becomes 3500 / 1000 = 3.
        splashAdRequest.setFetchDelay((int) (getSettings().getTimeout() / 1000));

        // The listener is built before loadAd is called, so load results arriving from the SDK
        // already find their handlers attached.
        splashAd = new WindSplashAD(splashAdRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                // Each handler here times its own body and prints the elapsed milliseconds only
                // when they exceed the fixed threshold. The measurement changes no callback or
                // return value.
                long startTime=System.currentTimeMillis();
                LogUtils2.info(getLoadSuccessTag(SigmobSplashAd.this), StringDecoder.decode(""));
                // getLoadCheckListener and getLoadListener both return the same callback field, so
                // this null check guards the onAdLoaded call.
                if (getLoadCheckListener(SigmobSplashAd.this) != null) {
                    getLoadListener(SigmobSplashAd.this).onAdLoaded();
                }
                long endTime=System.currentTimeMillis();
                long resultTime=endTime-startTime;
                if(resultTime>1765195840019L){
                    System.out.println(resultTime+"");
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError error, String placementId) {
                long startTime=System.currentTimeMillis();
                // The message defaults to the decoded constant when the SDK passes no error
                // object.
                String msg = StringDecoder.decode("");
                if (error != null) {
                    // The message combines the SDK error code and the error's toString, joined by
                    // a decoded separator.
                    msg = error.getErrorCode() + StringDecoder.decode("") + error.toString();
                }
                LogUtils2.info(getLoadTag(SigmobSplashAd.this), StringDecoder.decode("") + msg);
                // The adapter first moves on to the next source through loadNext. It then reports
                // the failure, with the built message, through onLoadFailed.
                fallbackToNext(SigmobSplashAd.this);
                reportLoadError(SigmobSplashAd.this, msg);
                long endTime=System.currentTimeMillis();
                long resultTime=endTime-startTime;
                if(resultTime>1765195840019L){
                    System.out.println(resultTime+"");
                }
            }

            @Override
            public void onSplashAdShowError(WindAdError error, String s) {
                long startTime=System.currentTimeMillis();
                long endTime=System.currentTimeMillis();
                long resultTime=endTime-startTime;
                if(resultTime>1765195840019L){
                    System.out.println(resultTime+"");
                }
            }

            @Override
            public void onSplashAdShow(String s) {
                long startTime=System.currentTimeMillis();
                // A show event is logged under the instance's tag. It is then passed to the
                // callback as onVideoPaused, behind the same null check used on load.
                LogUtils2.info(getShowTag(SigmobSplashAd.this), StringDecoder.decode(""));
                if (getShowCheckListener(SigmobSplashAd.this) != null) {
                    getShowListener(SigmobSplashAd.this).onVideoPaused();
                }
                long endTime=System.currentTimeMillis();
                long resultTime=endTime-startTime;
                if(resultTime>1765195840019L){
                    System.out.println(resultTime+"");
                }
            }

            @Override
            public void onSplashAdClick(String s) {
                long startTime=System.currentTimeMillis();
                // The click is logged, then forwarded as onAdClicked only when a callback is set.
                LogUtils2.info(getClickTag(SigmobSplashAd.this), StringDecoder.decode(""));
                if (getClickCheckListener(SigmobSplashAd.this) != null) {
                    getClickListener(SigmobSplashAd.this).onAdClicked();
                }
                long endTime=System.currentTimeMillis();
                long resultTime=endTime-startTime;
                if(resultTime>1765195840019L){
                    System.out.println(resultTime+"");
                }
            }

            @Override
            public void onSplashAdClose(String s) {
                long startTime=System.currentTimeMillis();
                LogUtils2.info(getCloseTag(SigmobSplashAd.this), StringDecoder.decode(""));
                // Both calls go to the same callback object. onVideoStarted is invoked before
                // onAdClosed, and neither runs when the callback is null.
                if (getCloseCheckListener(SigmobSplashAd.this) != null) {
                    getCloseNotifier(SigmobSplashAd.this).onVideoStarted();
                    getCloseListener(SigmobSplashAd.this).onAdClosed();
                }
                long endTime=System.currentTimeMillis();
                long resultTime=endTime-startTime;
                if(resultTime>1765195840019L){
                    System.out.println(resultTime+"");
                }
            }

            @Override
            public void onSplashAdSkip(String s) {
                long startTime=System.currentTimeMillis();
                long endTime=System.currentTimeMillis();
                long resultTime=endTime-startTime;
                if(resultTime>1765195840019L){
                    System.out.println(resultTime+"");
                }
            }


        });
        // A bidding adapter with a non-empty unitId loads that unit. Otherwise, including a null
        // or empty unitId, the SDK's plain loadAd runs.
        if (isBidding() && !TextUtils.isEmpty(unitId)) {
            splashAd.loadAd(unitId);
        } else {
            splashAd.loadAd();
        }
        long endTime1=System.currentTimeMillis();
        long resultTime1=endTime1-startTime1;
        if(resultTime1>1765195840020L){
            System.out.println(resultTime1+"");
        }
    }

    @Override
    public void destroy() {
        long startTime=System.currentTimeMillis();
        // The base class is torn down first. The SDK instance is then destroyed and cleared, so a
        // later tryShow reaches failWithNoFill rather than a released ad.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime=System.currentTimeMillis();
        // This adapter always reports the splash source type.
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime=System.currentTimeMillis();
        // The display step is passed to handleAdResult as a lambda around tryShow. The activity
        // argument does not reach the SDK; the container view is used instead.
        handleAdResult(() -> tryShow());
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // No ad information is provided; the result is always null.
        long startTime=System.currentTimeMillis();
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return null;
    }

    // Shows the loaded splash; without an ad instance the failure path runs instead.
    private boolean tryShow() {
        long startTime=System.currentTimeMillis();
        if (splashAd != null) {
            // When an instance exists but the SDK does not report it ready, nothing is shown and
            // false is returned.
            if (splashAd.isReady()) {
                // The ad is shown in the adapter container's view. A missing container passes null
                // to the SDK.
                splashAd.show(adContainer != null ? adContainer.getContainerView() : null);
                long endTime=System.currentTimeMillis();
                long resultTime=endTime-startTime;
                if(resultTime>1765195840020L){
                    System.out.println(resultTime+"");
                }
                return true;
            }
            long endTime=System.currentTimeMillis();
            long resultTime=endTime-startTime;
            if(resultTime>1765195840020L){
                System.out.println(resultTime+"");
            }
            return false;
        }
        // With no instance, the no-fill failure is raised and true is returned, the same result as
        // a successful show.
        failWithNoFill();
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return true;
    }


    /**
     * Every accessor from here to the end reads one field of the given instance, either callback
     * or logTag. The check and use pairs (load, show, click, close) return the same object, which
     * is why checking one before calling the other is enough.
     */
    public static AdListener4 getShowListener(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
    public static String getLoadTag(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        String tag=sigmobSplashAd.logTag;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return tag;
    }
    /**
     * Advances the adapter to its next source. The listener calls this on load failure, before the
     * failure is reported.
     */
    public static void fallbackToNext(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        sigmobSplashAd.loadNext();
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
    }
    /**
     * Passes the built error message on to onLoadFailed of the given instance.
     */
    public static void reportLoadError(SigmobSplashAd sigmobSplashAd,String asAsyncCall){
        long startTime=System.currentTimeMillis();
        sigmobSplashAd.onLoadFailed(asAsyncCall);
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
    }
    public static String getClickTag(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        String tag=sigmobSplashAd.logTag;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return tag;
    }
    public static String getShowTag(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        String tag=sigmobSplashAd.logTag;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return tag;
    }
    public static AdListener4 getShowCheckListener(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
    public static AdListener4 getClickListener(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
    public static AdListener4 getCloseCheckListener(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
    public static AdListener4 getCloseListener(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
    public static AdListener4 getClickCheckListener(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
    /**
     * The close notifier is the same callback object that getCloseListener returns, so both close
     * calls reach one listener.
     */
    public static AdListener4 getCloseNotifier(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
    public static AdListener4 getLoadListener(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
    public static String getCloseTag(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        String tag=sigmobSplashAd.logTag;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return tag;
    }
    public static String getLoadSuccessTag(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        String tag=sigmobSplashAd.logTag;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return tag;
    }
    /**
     * Returns the callback field that the load success handler tests for null before it calls
     * onAdLoaded.
     */
    public static AdListener4 getLoadCheckListener(SigmobSplashAd sigmobSplashAd){
        long startTime=System.currentTimeMillis();
        AdListener4 callback=sigmobSplashAd.callback;
        long endTime=System.currentTimeMillis();
        long resultTime=endTime-startTime;
        if(resultTime>1765195840020L){
            System.out.println(resultTime+"");
        }
        return callback;
    }
}
