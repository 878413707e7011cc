/*
 * Loads and shows one draw-style video feed ad through the ad SDK as a bidding ad. getBidId asks
 * the SDK for a bidding token for the slot that buildAdSlot returns. onBidCompleteReport then
 * loads the ads and keeps the first one in drawFeedAd. It wraps that ad in a DrawAdWrapper stored
 * in nativeAdData and notifies the shared callback. On an empty list or an SDK error it calls
 * loadNext and then onLoadFailed. renderView is inherited-first, while showAd, getAdInfo and
 * destroy read drawFeedAd, so they depend on a successful load having happened. The static helpers
 * give the anonymous listener access to fields and base-class methods, and most methods time
 * themselves and print the elapsed milliseconds only past a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends BaseBiddingAd {
    /**
     * First ad of the last successful load; null until onDrawFeedAdLoad receives a non-empty list,
     * and showAd calls it directly, so showAd must follow a successful load.
     */
    private TTDrawFeedAd drawFeedAd;
    /**
     * Set by the load listener to a DrawAdWrapper built from drawFeedAd, the shared callback and
     * this loader.
     */
    private NativeAdData nativeAdData;

    public DrawFeedAdLoader(Context context, TimedComponent timedComponent, PositionConfigBean.PositionConfigItem positionConfig, AdListener4 listener, AdContainer container, String codeId) {
        super(context, timedComponent, positionConfig, listener, container, codeId);
    }

    @Override
    public String getBidId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token is requested for the same slot buildAdSlot builds for the later load; the
        // false flag and the 9 go to the SDK as they are.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed time only if it exceeds the constant; otherwise the timing has no
        // visible effect.
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return biddingToken;
    }

    @Override
    public void onBidCompleteReport() {
        long currentTimeMillis = System.currentTimeMillis();
        // The load is asynchronous: this method returns right after starting the request, and the
        // result arrives later in one of the two listener methods below.
        createAdNative2().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list counts as no fill; only the first ad is used and any
                // further ads in the list are ignored.
                if (list != null && !list.isEmpty()) {
                    DrawFeedAdLoader.setDrawFeedAd(DrawFeedAdLoader.this, list.get(0));
                    // The order matters: drawFeedAd is stored first because the following lines
                    // read it back through getDrawFeedAd before building the wrapper.
                    DrawFeedAdLoader.this.applyMapParams(DrawFeedAdLoader.getDrawFeedAd(DrawFeedAdLoader.this).getMediaExtraInfo());
                    DrawFeedAdLoader.getDrawFeedAd(DrawFeedAdLoader.this).setCanInterruptVideoPlay(true);
                    DrawFeedAdLoader.setAdRenderer(DrawFeedAdLoader.this, new DrawAdWrapper(DrawFeedAdLoader.getDrawFeedAd(DrawFeedAdLoader.this), DrawFeedAdLoader.getCallbackListener(DrawFeedAdLoader.this), DrawFeedAdLoader.this));
                    // The check reads callback through getLoadListener and onAdLoaded is called on
                    // the same field through getAdListener, so a loader built with a null listener
                    // just skips the notification.
                    if (DrawFeedAdLoader.getLoadListener(DrawFeedAdLoader.this) != null) {
                        DrawFeedAdLoader.getAdListener(DrawFeedAdLoader.this).onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1765195825932L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // No fill first calls loadNext, then reports a failure with a message from
                // StringDecoder.
                DrawFeedAdLoader.notifyNoFill(DrawFeedAdLoader.this);
                DrawFeedAdLoader.notifyError(DrawFeedAdLoader.this, StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195825932L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // An SDK error takes the same two steps as no fill, but the failure text joins the
                // numeric code, a StringDecoder separator and the SDK message, e.g. code 40000
                // with message "x" gives "40000", the separator, then "x".
                DrawFeedAdLoader.releaseAdState(DrawFeedAdLoader.this);
                DrawFeedAdLoader.reportLoadError(DrawFeedAdLoader.this, code + StringDecoder.decode("") + message);
                // Logs under the id returned by getAdId.
                LogUtils2.info(DrawFeedAdLoader.getCodeId(DrawFeedAdLoader.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195825932L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Frees the SDK ad before the base cleanup runs; a loader that never loaded skips this
        // call.
        TTNativeAd tTDrawFeedAd = this.drawFeedAd;
        if (tTDrawFeedAd != null) {
            tTDrawFeedAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public NativeAdLayout renderView(NativeAdLayout originView) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class builds the view first; only a result that is not already a
        // VideoDrawAdView gets replaced.
        NativeAdLayout nativeAdLayoutWrapAdView = super.renderView(originView);
        if (!(nativeAdLayoutWrapAdView instanceof VideoDrawAdView)) {
            AdContainer adContainer = this.adContainer;
            // Without an AdContainer or its ViewGroup there is nothing to host a VideoDrawAdView,
            // so the base view is returned unchanged.
            ViewGroup container = adContainer == null ? null : adContainer.getContainer();
            if (container == null) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765195825933L) {
                    System.out.println(elapsed + "");
                }
                return nativeAdLayoutWrapAdView;
            }
            VideoDrawAdView videoDrawAdView = new VideoDrawAdView(this.context, container);
            // Colors and the button text color are copied only when set; a button color of 0
            // counts as unset, so 0 is never applied here.
            if (this.adContainer.getColors() != null) {
                videoDrawAdView.setColors(this.adContainer.getColors());
            }
            if (this.adContainer.getBtnTextColor() != 0) {
                videoDrawAdView.setBtnTextColor(this.adContainer.getBtnTextColor());
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195825933L) {
                System.out.println(elapsed + "");
            }
            return videoDrawAdView;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return nativeAdLayoutWrapAdView;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null activity skips only the download-activity hand-off; the ad is still marked shown.
        if (activity != null) {
            this.drawFeedAd.setActivityForDownloadApp(activity);
        }
        markShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObjectBuildJsonObject = buildJsonObject();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return jsonObjectBuildJsonObject;
    }

    public JSONObject buildJsonObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns whatever callPluginMethod builds from drawFeedAd, which is still null before a
        // load.
        JSONObject jsonObjectCallPluginMethod = callPluginMethod(this.drawFeedAd);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return jsonObjectCallPluginMethod;
    }

    /**
     * Static accessor so the anonymous listener can read the base-class callback field; it returns
     * the same field as getCallbackListener and getAdListener.
     */
    public static AdListener4 getLoadListener(DrawFeedAdLoader drawFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = drawFeedAdLoader.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    public static String getCodeId(DrawFeedAdLoader drawFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = drawFeedAdLoader.getAdId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    /**
     * Only calls loadNext, exactly as notifyNoFill does.
     */
    public static void releaseAdState(DrawFeedAdLoader drawFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        drawFeedAdLoader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
    }

    public static TTDrawFeedAd getDrawFeedAd(DrawFeedAdLoader drawFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        TTDrawFeedAd tTDrawFeedAd = drawFeedAdLoader.drawFeedAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return tTDrawFeedAd;
    }

    /**
     * Returns the ad it stores so the call can be used as an expression.
     */
    public static TTDrawFeedAd setDrawFeedAd(DrawFeedAdLoader drawFeedAdLoader, TTDrawFeedAd tTDrawFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        drawFeedAdLoader.drawFeedAd = tTDrawFeedAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return tTDrawFeedAd;
    }

    public static AdListener4 getCallbackListener(DrawFeedAdLoader drawFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 adCallback3 = drawFeedAdLoader.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return adCallback3;
    }

    public static NativeAdData setAdRenderer(DrawFeedAdLoader drawFeedAdLoader, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        drawFeedAdLoader.nativeAdData = nativeAdData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return nativeAdData;
    }

    public static AdListener4 getAdListener(DrawFeedAdLoader drawFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener4 callback = drawFeedAdLoader.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static void notifyNoFill(DrawFeedAdLoader drawFeedAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        drawFeedAdLoader.loadNext();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes the string unchanged to onLoadFailed, the same as reportLoadError; the two differ
     * only in which listener branch calls them.
     */
    public static void notifyError(DrawFeedAdLoader drawFeedAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        drawFeedAdLoader.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
    }

    public static void reportLoadError(DrawFeedAdLoader drawFeedAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        drawFeedAdLoader.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195825933L) {
            System.out.println(elapsed + "");
        }
    }
}
