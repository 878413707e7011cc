/*
 * Loads one Baidu feed ad for a configured position and hands it to the shared bidding loader
 * flow. The constructor creates a BaiduNativeManager from the position's ad id, and load() sends a
 * feed request whose outcome arrives only through the anonymous listener. On success the first
 * NativeResponse is stored, its price is applied, and a BaiduNativeAd built around it is cached
 * for showAd. A failure, a no-ad result or an empty list each report onLoadFailed and then call
 * loadNext. The static helpers read and write the adapter's fields on behalf of that listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAdapter extends AdBiddingLoader {
    /**
     * Created once in the constructor, so every call to load() reuses the same manager and ad id.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Holds the first response of the latest successful load and is null before one. A later
     * failed load does not clear it, so the previous response stays readable.
     */
    private NativeResponse nativeResponse;
    /**
     * The display wrapper built around nativeResponse. While it is null, showAd attaches no
     * listener but still marks the ad shown.
     */
    private NativeAdData cachedAd;

    public BaiduFeedAdapter(Context context, TimedComponent adConfig, PositionConfigBean.PositionConfigItem item, AdListener4 callback, AdContainer adExtras, String configVersion) {
        super(context, adConfig, item, callback, adExtras, configVersion);
        // getAdId() runs only after super(...) has finished, so it reads base fields that are
        // already set from the position config.
        nativeManager = new BaiduNativeManager(context, getAdId());
    }

    @Override
    public Object getAd() {
        long startTime = System.currentTimeMillis();
        // Returns the raw SDK response, not the cached wrapper, and returns null if no load has
        // succeeded yet.
        NativeResponse response = nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        // This timing print, repeated around each body in the file, fires only when the elapsed
        // time exceeds the long constant, and it never changes a returned value.
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        // A fresh RequestParameters is built from the base builder on every load, so parameter
        // changes apply to the next request.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is set from the current config's getSdkName before each request, not once in
        // the constructor, so a config change reaches the next load.
        nativeManager.setAppSid(AppContext.getConfig().getSdkName());
        // load() itself returns nothing about the result; success or failure is reported only
        // through these callbacks.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                // Closing the landing page changes no state and sends no notification.
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839471L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String errorMessage, NativeResponse response) {
                long startTime = System.currentTimeMillis();
                StringBuilder sb = new StringBuilder();
                // For example, code 3001 with message "timeout" gives "3001", then the decoded
                // separator, then "timeout".
                sb.append(errorCode).append(StringDecoder.decode("")).append(errorMessage);
                String errorInfo = sb.toString();
                Logger2.error(getMessageText(BaiduFeedAdapter.this), StringDecoder.decode("") + errorInfo);
                // The failure is reported before loadNext, so the base loader records this
                // source's error before moving on.
                notifyLoadError(BaiduFeedAdapter.this, errorInfo);
                notifyNoAdSilently(BaiduFeedAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839471L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                Logger2.info(getLoadMessage(BaiduFeedAdapter.this), StringDecoder.decode(""));
                // A null list and an empty list are both treated as a failed load, and the method
                // returns before nativeResponse is touched.
                if (list == null || list.size() == 0) {
                    notifyLoadFailure(BaiduFeedAdapter.this, StringDecoder.decode(""));
                    notifyLoadEmpty(BaiduFeedAdapter.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765195839471L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // Only the first response is kept, and any further responses in the list are
                // dropped.
                setNativeResponse(BaiduFeedAdapter.this, list.get(0));
                // The encrypted eCPM and level are applied before the wrapper is built and before
                // onAdLoaded, so the bid price is set when the callback learns of the load.
                applyEncryptedPrice(getNativeResponse(BaiduFeedAdapter.this).getPECPM(), getNativeResponse(BaiduFeedAdapter.this).getECPMLevel());
                // The wrapper starts with the adapter's context, which showAd later replaces with
                // the Activity. Its third argument is the adapter's callback.
                setCachedAd(BaiduFeedAdapter.this, new BaiduNativeAd(getAdContext(BaiduFeedAdapter.this), getNativeResponse(BaiduFeedAdapter.this), getContextFromAd(BaiduFeedAdapter.this)));
                // getListener and getAdCallback read the same callback field, so onAdLoaded is
                // skipped only when no callback was supplied.
                if (getListener(BaiduFeedAdapter.this) != null) {
                    getAdCallback(BaiduFeedAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839471L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAd(int errorCode, String errorMessage, NativeResponse response) {
                long startTime = System.currentTimeMillis();
                // Formats the message the same way as onNativeFail: code, decoded separator,
                // message.
                String errorInfo = errorCode + StringDecoder.decode("") + errorMessage;
                Logger2.error(getErrorMessage(BaiduFeedAdapter.this), StringDecoder.decode("") + errorInfo);
                // A no-ad result takes the same path as a failure: onLoadFailed first, then
                // loadNext.
                notifyNoAd(BaiduFeedAdapter.this, errorInfo);
                notifyNoAdDone(BaiduFeedAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839471L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // A failed video download is only logged and does not fail or retry the load.
                Logger2.error(getNoAdReason(BaiduFeedAdapter.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839471L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // A successful video download is only logged and triggers no notification.
                Logger2.info(getFailureReason(BaiduFeedAdapter.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195839471L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isBiddingEnabled() {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the base decision.
        boolean enabled = super.isBiddingEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This adapter always reports the FEED source type.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a cached ad nothing is wired up, but markShown still runs below.
        if (cachedAd != null) {
            // Only a BaiduNativeAd can take the Activity; other NativeAdData types keep their
            // context.
            if (cachedAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) cachedAd).setContext(activity);
            }
            // Events are forwarded to the adapter's callback, with null as the second listener.
            // The onVideoPaused override only calls super.
            cachedAd.setListener(new CompositeAdListener(callback, null) {
                @Override
                public void onVideoPaused() {
                    long startTime = System.currentTimeMillis();
                    super.onVideoPaused();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765195839472L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        // Runs whether or not an ad was cached, so a show is recorded even when nothing was
        // displayed.
        markShown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object loadAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field, named by a decoded string, from the stored response through ReflectUtils.
        // Any reflection failure propagates to the caller through the declared Throwable.
        Object result = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Used for an empty list; it has the same effect as notifyNoAd and notifyLoadError, since each
     * calls onLoadFailed.
     */
    public static void notifyLoadFailure(BaiduFeedAdapter object, String info) {
        long startTime = System.currentTimeMillis();
        object.onLoadFailed(info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the adapter's logTag. getNoAdReason, getFailureReason, getLoadMessage and
     * getMessageText return the same field.
     */
    public static String getErrorMessage(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String message = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return message;
    }

    /**
     * notifyNoAdDone, notifyNoAdSilently and notifyLoadEmpty all just call loadNext, so each
     * failure path ends by moving on to the next source.
     */
    public static void notifyNoAdDone(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
    }

    public static void notifyNoAd(BaiduFeedAdapter adapter, String errorMessage) {
        long startTime = System.currentTimeMillis();
        adapter.onLoadFailed(errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener4 getAdCallback(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener4 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static void notifyNoAdSilently(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener4 getListener(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener4 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    public static String getNoAdReason(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String message = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return message;
    }

    public static String getFailureReason(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String message = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return message;
    }

    public static String getLoadMessage(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String message = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return message;
    }

    public static String getMessageText(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String message = adapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return message;
    }

    public static void notifyLoadError(BaiduFeedAdapter adapter, String info) {
        long startTime = System.currentTimeMillis();
        adapter.onLoadFailed(info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the callback, not a Context, and onNativeLoad passes it as the wrapper's third
     * argument.
     */
    public static AdListener4 getContextFromAd(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener4 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return callback;
    }

    /**
     * Writes the private field for the listener and returns the same response so the call can be
     * used inline.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdapter adapter, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        adapter.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    public static void notifyLoadEmpty(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
    }

    public static Context getAdContext(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        Context context = adapter.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAdapter adapter) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = adapter.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    /**
     * Same pattern as setNativeResponse: it stores the wrapper that showAd later configures and
     * returns it.
     */
    public static NativeAdData setCachedAd(BaiduFeedAdapter adapter, NativeAdData cachedAd) {
        long startTime = System.currentTimeMillis();
        adapter.cachedAd = cachedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195839472L) {
            System.out.println(elapsed + "");
        }
        return cachedAd;
    }

}
