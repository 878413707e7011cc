/*
 * Loads a Baidu native feed ad for one position, keeps the first response returned and shows it in
 * the host container. load() sizes a 16:9 request from the screen width and hands a listener to
 * the BaiduNativeManager built in the constructor. On success that listener stores the response,
 * applies its encrypted price and level for bidding, wraps it in a BaiduNativeAd, preloads its
 * video and then tells the callback; failures and empty results call onLoadFailed and then
 * loadNext. The public static helpers read or write this instance's fields and methods for that
 * listener, and several of them return the same field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd4 extends AdBiddingLoader {

    /**
     * Forwards the message to onLoadFailed; the elapsed-time check around the call only prints and
     * does not change the outcome. onNativeLoad calls it when the SDK returns an empty list.
     */
    public static void reportLoadFailure(BaiduFeedAd4 feedAd, String message) {
      long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(message);
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
    }

    /**
     * Returns the stored response, which stays null until onNativeLoad has stored one;
     * onNativeLoad reads it back several times right after setting it.
     */
    public static NativeResponse fetchNativeResponse(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        NativeResponse response = feedAd.nativeResponse;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return response;
    }

    /**
     * Same path as reportLoadFailure, used by onNoAd for an unfilled request.
     */
    public static void reportNoAd(BaiduFeedAd4 feedAd, String message) {
      long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(message);
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
    }

    /**
     * Reads callback; onNativeLoad null-checks through this helper and then calls onAdLoaded
     * through getLoadedAdListener, which reads the same field.
     */
    public static AdListener4 getAdListener(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        AdListener4 listener = feedAd.callback;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return listener;
    }

    /**
     * Returns positionId, as getSlotId, getAdPosId, getPlacementId, getAdId and getPositionKey
     * also do; each listener callback in load() uses a different one of them as its log tag.
     */
    public static String getPosId(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        String positionKey = feedAd.positionId;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return positionKey;
    }

    public static AdListener4 getLoadedAdListener(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        AdListener4 listener = feedAd.callback;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return listener;
    }

    public static AdListener4 getAdCallback(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        AdListener4 listener = feedAd.callback;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return listener;
    }

    /**
     * Asks the base class for the next load; onNativeFail uses this one, onNoAd uses retryRequest
     * and an empty result uses triggerRetry, all with the same effect.
     */
    public static void triggerRequest(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        feedAd.loadNext();
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
    }

    public static void retryRequest(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        feedAd.loadNext();
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
    }

    public static String getSlotId(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        String id = feedAd.positionId;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return id;
    }

    public static String getAdPosId(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        String positionKey = feedAd.positionId;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return positionKey;
    }

    public static String getPlacementId(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        String positionKey = feedAd.positionId;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return positionKey;
    }

    /**
     * Supplies the construction-time context that onNativeLoad hands to the BaiduNativeAd wrapper;
     * showAd later swaps in the showing activity.
     */
    public static Context getAppContext(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        Context context = feedAd.context;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return context;
    }

    public static String getAdId(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        String identifier = feedAd.positionId;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return identifier;
    }

    public static void reportNoAdFailure(BaiduFeedAd4 feedAd, String message) {
      long startTime = System.currentTimeMillis();
        feedAd.onLoadFailed(message);
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
    }

    public static String getPositionKey(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        String positionKey = feedAd.positionId;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839478L) {
          System.out.println(duration + "");
      }
        return positionKey;
    }

    /**
     * Stores the wrapper that showAd attaches its listener to and returns the same value, so the
     * call can sit inside an expression.
     */
    public static NativeAdData setAdWrapper(BaiduFeedAd4 feedAd, NativeAdData value) {
      long startTime = System.currentTimeMillis();
        feedAd.adWrapper = value;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return value;
    }

    public static void triggerRetry(BaiduFeedAd4 feedAd) {
      long startTime = System.currentTimeMillis();
        feedAd.loadNext();
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
    }

    /**
     * Stores the response and returns the same value; this is the only place in the file that
     * assigns nativeResponse.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd4 feedAd, NativeResponse response) {
      long startTime = System.currentTimeMillis();
        feedAd.nativeResponse = response;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return response;
    }

    /**
     * First response from the latest successful load; a later success replaces it, and a failure
     * leaves the previous value in place.
     */
    private NativeResponse nativeResponse;
    /**
     * BaiduNativeAd built from nativeResponse; it stays null until a load succeeds, and showAd
     * skips listener wiring while it is null.
     */
    private NativeAdData adWrapper;
    /**
     * Created once in the constructor and reused by every load() call.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Passes all arguments to AdBiddingLoader, then builds the manager with the id from the
     * inherited getAdId().
     */
    public BaiduFeedAd4(Context context, TimedComponent timedAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, AdContainer adContainer, String positionKey) {
        super(context, timedAd, positionConfigItem, adListener, adContainer, positionKey);
        nativeManager = new BaiduNativeManager(context, getAdId(), true);
    }
    @Override
    public boolean isBiddingEnabled() {
      // Delegates unchanged to the base class.
      long startTime = System.currentTimeMillis();
        boolean result = super.isBiddingEnabled();
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return result;
    }

    /**
     * 返回广告资源类型
     *
     * @return {@link AdSourceType}
     */
    @Override
    public AdSourceType getAdSourceType() {
      // Reports the feed type for every instance.
      long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return type;
    }

    /**
     * 展示广告
     *
     * @param activity 上下文 {@link Activity}
     */
    @Override
    public void showAd(Activity activity) {
      // Needs both adContainer and its inner container to be non-null; otherwise the ad counts as
      // failed and the next load starts at once.
      long startTime = System.currentTimeMillis();
        // With a container present, markShown runs even when no wrapper has been loaded yet, so a
        // showAd before a successful load is still marked shown.
        if (adContainer != null && adContainer.getContainer() != null) {
            if (adWrapper != null) {
                // Only a BaiduNativeAd wrapper receives the showing activity; any other
                // NativeAdData keeps the context it was built with.
                if (adWrapper instanceof BaiduNativeAd) {
                    BaiduNativeAd feedAdWrapper = (BaiduNativeAd) adWrapper;
                    feedAdWrapper.setContext(activity);
                }
                // Wraps callback in a CompositeAdListener with a null second argument; the
                // onVideoPaused override only calls super, so pauses reach it unchanged.
                adWrapper.setListener(new CompositeAdListener(callback, null) {
                    @Override
                    public void onVideoPaused() {
                      long startTime = System.currentTimeMillis();
                        super.onVideoPaused();
                        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
                    }
                });
            }
            // 调用展示成功
            markShown();
        } else {
            // No container to render into: the decoded message is logged under positionId and then
            // reported through onLoadFailed before loadNext.
            final String msg = StringDecoder.decode("");
            LogUtils2.error(positionId, msg);
            onLoadFailed(msg);
            // 自动重新请求广告
            loadNext();
        }
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
    }

    /*
     * 触发广告请求，开始三方请求广告
     */
    @Override
    public void load() {
      long startTime = System.currentTimeMillis();
        // Height follows a 16:9 ratio and is truncated to int: a width of 1080 gives 1080 /
        // 1.7777778 = 607.49, so the request height is 607.
        int width = ScreenUtils.getAppScreenWidth();
        int height = (int) (width / 1.7777778f);
        // Starts from the base class's request builder, then sets the computed size before
        // building.
        final RequestParameters parameters = buildRequestParameters().setWidth(width).setHeight(height)
                .build();
        // The app sid is taken from SdkCore's config on each call, before the request is sent, so
        // a changed config applies to the next load.
        nativeManager.setAppSid(SdkCore.getConfig().getSdkName());
        // Each callback below reaches the outer instance's state only through the static helpers,
        // passing BaiduFeedAd4.this.
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
              long startTime = System.currentTimeMillis();
                LogUtils2.info(getAdId(BaiduFeedAd4.this), StringDecoder.decode(""));
                long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839476L) {
          System.out.println(duration + "");
      }
            }

            @Override
            public void onNativeFail(int reason, String message, NativeResponse response) {
              // The reason code is joined to the SDK message through a decoded string; the same
              // text is logged and reported, and then a new load starts.
              long startTime = System.currentTimeMillis();
                final String msg = reason + StringDecoder.decode("") + message;
                LogUtils2.error(getPositionKey(BaiduFeedAd4.this), StringDecoder.decode("") + msg);
                reportNoAdFailure(BaiduFeedAd4.this, msg);
                triggerRequest(BaiduFeedAd4.this);
                long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839476L) {
          System.out.println(duration + "");
      }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
              // Logs receipt before checking the list, so an empty result is logged twice: once
              // here and once as a failure.
              long startTime = System.currentTimeMillis();
                LogUtils2.info(getPlacementId(BaiduFeedAd4.this), StringDecoder.decode(""));
                // A null or empty list is treated as a failure; the early return leaves
                // nativeResponse and adWrapper holding whatever an earlier load stored.
                if (responses == null || responses.size() == 0) {
                    final String msg = StringDecoder.decode("");
                    reportLoadFailure(BaiduFeedAd4.this, msg);
                    triggerRetry(BaiduFeedAd4.this);
                    long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839476L) {
          System.out.println(duration + "");
      }
                    return;
                }
                // Keeps only the first response and drops the rest of the list. The steps below
                // read it back to pass its encrypted eCPM and level to applyEncryptedPrice, wrap
                // it with the app context and callback, and cast it to XAdNativeResponse to start
                // video preloading; that cast throws ClassCastException if the SDK returns another
                // NativeResponse type.
                setNativeResponse(BaiduFeedAd4.this, responses.get(0));

                // 竞价相关
                applyEncryptedPrice(fetchNativeResponse(BaiduFeedAd4.this).getPECPM(), fetchNativeResponse(BaiduFeedAd4.this).getECPMLevel());

                // 预加载视频
                setAdWrapper(BaiduFeedAd4.this, new BaiduNativeAd(getAppContext(BaiduFeedAd4.this), fetchNativeResponse(BaiduFeedAd4.this), getAdCallback(BaiduFeedAd4.this)));
                ((XAdNativeResponse) BaiduFeedAd4.fetchNativeResponse(BaiduFeedAd4.this)).preloadVideoMaterial();

                // 回调成功
                if (getAdListener(BaiduFeedAd4.this) != null) {
                    // Runs only after the price, wrapper and preload are set up, so a showAd
                    // triggered from onAdLoaded finds adWrapper ready; with a null callback,
                    // loading still completes silently.
                    getLoadedAdListener(BaiduFeedAd4.this).onAdLoaded();
                }
                long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839476L) {
          System.out.println(duration + "");
      }
            }

            @Override
            public void onNoAd(int reason, String message, NativeResponse response) {
              // No fill is handled exactly like onNativeFail: log, onLoadFailed, then loadNext;
              // the response argument is ignored in both.
              long startTime = System.currentTimeMillis();
                // 广告无填充
                final String msg = reason + StringDecoder.decode("") + message;
                LogUtils2.error(getPosId(BaiduFeedAd4.this), StringDecoder.decode("") + msg);
                reportNoAd(BaiduFeedAd4.this, msg);
                retryRequest(BaiduFeedAd4.this);
                long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839476L) {
          System.out.println(duration + "");
      }
            }

            @Override
            public void onVideoDownloadSuccess() {
              // Only logged; the callback is not told that the video download finished.
              long startTime = System.currentTimeMillis();
                LogUtils2.info(getSlotId(BaiduFeedAd4.this), StringDecoder.decode(""));
                long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839476L) {
          System.out.println(duration + "");
      }
            }

            @Override
            public void onVideoDownloadFailed() {
              // Only logged; a failed video download does not mark the load as failed or trigger a
              // retry.
              long startTime = System.currentTimeMillis();
                LogUtils2.info(getAdPosId(BaiduFeedAd4.this), StringDecoder.decode(""));
                long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839476L) {
          System.out.println(duration + "");
      }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
    }

    @Override
    public Object getAd() {
      // Returns the raw SDK response, null before the first successful load.
      long startTime = System.currentTimeMillis();
        NativeResponse result = nativeResponse;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return result;
    }

    public boolean isSupported() {
      // Reports support for every instance, with no check on the device or the config.
      long startTime = System.currentTimeMillis();
        boolean result = true;
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return result;
    }

    @Override
    public Object loadAdObject() throws Throwable {
      // Reads one field of the stored response by reflection, with the field name produced by
      // StringDecoder; any reflection failure is thrown to the caller as a Throwable.
      long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
        long duration = System.currentTimeMillis() - startTime;
      if (duration > 1765195839477L) {
          System.out.println(duration + "");
      }
        return result;
    }
}
