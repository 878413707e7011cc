/*
 * Adapts Baidu's native express feed ad to the AdBiddingLoader flow. load() requests ads through a
 * BaiduNativeManager, keeps the first ExpressResponse returned, hands its encrypted price and
 * level to the base class, attaches interaction, dislike and close listeners, and then asks the
 * response to render. The ad is reported as loaded only when rendering succeeds; each failure path
 * calls onLoadFailed and then loadNext. showAd(Activity) then places the rendered view in the
 * container, so it depends on an earlier successful load and render. The public static helpers
 * read or write this instance's fields and inherited members for the anonymous listeners, and
 * their shared adClosed flag stops a second onAdClosed after the first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * One instance serves one ad position: it holds one manager and at most one stored response at a
 * time.
 */
public class BaiduFeedAd3 extends AdBiddingLoader {
    /**
     * Built once in the constructor and reused by every load() call. load() sets the app sid on it
     * again before each request.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a list it accepts; it then holds the first response.
     * getAd, loadAdObject and showAd read it, and a later successful load replaces it.
     */
    private ExpressResponse expressResponse;
    /**
     * Compared with the response's getStyleType() in showAd to choose the narrower layout width.
     */
    private static final int FEED_STYLE_TYPE = 41;
    /**
     * Shared by the dislike and close listeners. Whichever path reports the close first sets it to
     * true, and after that both paths skip onAdClosed.
     */
    private boolean adClosed = ("").length() != 0;

    /**
     * The manager is created with the given Context and getAdId() after the superclass is set up,
     * and the field is final, so the ad id is fixed for this instance.
     */
    public BaiduFeedAd3(Context context, TimedComponent adConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, AdContainer adExtras, String extraParam) {
        super(context, adConfig, positionConfigItem, adListener, adExtras, extraParam);
        this.nativeManager = new BaiduNativeManager(context, getAdId());
    }

    @Override
    public Object loadAdObject() throws Throwable {
        // Every method here brackets its work with two wall-clock readings. The difference is
        // printed to standard output only when it exceeds the fixed limit it is compared with, and
        // the method's result never depends on it.
        long start = System.currentTimeMillis();
        Object value = ReflectUtils.reflect(this.expressResponse).field(StringDecoder.decode("")).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return value;
    }

    @Override
    public void load() {
        long start = System.currentTimeMillis();
        // Request options come entirely from the inherited buildRequestParameters().
        RequestParameters parameters = this.buildRequestParameters().build();
        // Sets the app sid from the SDK config's name on every call, before loadExpressAd, so each
        // request carries the current configured value.
        this.nativeManager.setAppSid(SdkCore.getConfig().getSdkName());
        this.nativeManager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                LogUtils2.info(BaiduFeedAd3.getVideoSuccessTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195839475L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long start = System.currentTimeMillis();
                LogUtils2.info(BaiduFeedAd3.getLoadTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                // A null list goes to the else branch, and so does a list whose size equals the
                // compared value. That branch reports failure and moves on to the next source.
                if (list != null && list.size() != ("").length()) {
                    // Only the element at the computed index is kept; every other entry in the
                    // list is ignored.
                    BaiduFeedAd3.setExpressResponse(BaiduFeedAd3.this, list.get(("").length()));
                    // Price data reaches the bidding base class before render() runs, so it is
                    // already recorded when onAdRenderSuccess reports the ad as loaded.
                    BaiduFeedAd3.this.applyEncryptedPrice(BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).getPECPM(), BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).getECPMLevel());
                    // All three listeners are attached before render() is called further down, so
                    // the render outcome reaches this interaction listener.
                    BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                        @Override
                        public void onAdUnionClick() {
                            long start = System.currentTimeMillis();
                            LogUtils2.error(BaiduFeedAd3.getUnionClickTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839473L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdClick() {
                            long start = System.currentTimeMillis();
                            LogUtils2.error(BaiduFeedAd3.getClickTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            // The guard accessor and the listener accessor both read the same
                            // callback field, so onAdClicked runs only when that callback is
                            // non-null.
                            if (BaiduFeedAd3.getClickGuard(BaiduFeedAd3.this) != null) {
                                BaiduFeedAd3.getClickListener(BaiduFeedAd3.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839473L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdRenderFail(View view, String message, int code) {
                            long start = System.currentTimeMillis();
                            // Joins the SDK error code and message around a decoded string. The
                            // combined text is both logged and passed to onLoadFailed.
                            String errorMessage = code + StringDecoder.decode("") + message;
                            LogUtils2.error(BaiduFeedAd3.getRenderFailTag(BaiduFeedAd3.this), StringDecoder.decode("") + errorMessage);
                            BaiduFeedAd3.reportRenderFailure(BaiduFeedAd3.this, errorMessage);
                            BaiduFeedAd3.handleRenderFailure(BaiduFeedAd3.this);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839473L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdRenderSuccess(View view, float width, float height) {
                            long start = System.currentTimeMillis();
                            LogUtils2.error(BaiduFeedAd3.getRenderSuccessTag(BaiduFeedAd3.this), StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                            if (BaiduFeedAd3.getRenderGuard(BaiduFeedAd3.this) != null) {
                                BaiduFeedAd3.getLoadedListener(BaiduFeedAd3.this).onAdLoaded();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839473L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdExposed() {
                            long start = System.currentTimeMillis();
                            LogUtils2.error(BaiduFeedAd3.getExposureTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            if (BaiduFeedAd3.getExposureGuard(BaiduFeedAd3.this) != null) {
                                BaiduFeedAd3.getExposureListener(BaiduFeedAd3.this).onVideoPaused();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839473L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    });
                    BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                        @Override
                        public void onDislikeWindowShow() {
                            long start = System.currentTimeMillis();
                            LogUtils2.info(BaiduFeedAd3.getDislikeShowTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839474L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onDislikeWindowClose() {
                            long start = System.currentTimeMillis();
                            LogUtils2.info(BaiduFeedAd3.getDislikeWindowCloseTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839474L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onDislikeItemClick(String reason) {
                            long start = System.currentTimeMillis();
                            LogUtils2.info(BaiduFeedAd3.getDislikeItemTag(BaiduFeedAd3.this), StringDecoder.decode("") + reason);
                            if (BaiduFeedAd3.getDislikeGuard(BaiduFeedAd3.this) != null && !BaiduFeedAd3.isAdClosed(BaiduFeedAd3.this)) {
                                BaiduFeedAd3.getDislikeCloseListener(BaiduFeedAd3.this).onAdClosed();
                                // ("1").length() is 1, so this always sets the flag to true.
                                BaiduFeedAd3.setAdClosed(BaiduFeedAd3.this, ("1").length() != 0);
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839474L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    });
                    BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).setAdCloseListener(new ExpressResponse.ExpressCloseListener() {
                        @Override
                        public void onAdClose(ExpressResponse response) {
                            long start = System.currentTimeMillis();
                            LogUtils2.info(BaiduFeedAd3.getCloseTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                            if (BaiduFeedAd3.getCloseGuard(BaiduFeedAd3.this) != null && !BaiduFeedAd3.isAdClosed(BaiduFeedAd3.this)) {
                                BaiduFeedAd3.getCloseListener(BaiduFeedAd3.this).onAdClosed();
                                BaiduFeedAd3.setAdClosed(BaiduFeedAd3.this, ("1").length() != 0);
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1765195839474L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    });
                    // The outcome is handled by onAdRenderSuccess or onAdRenderFail above, which
                    // is why those listeners had to be set first.
                    BaiduFeedAd3.getExpressResponse(BaiduFeedAd3.this).render();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765195839475L) {
                        System.out.println(elapsed + "");
                    }
                } else {
                    // The no-fill case reports a failure and then calls loadNext, just like
                    // onNativeFail and onNoAd. expressResponse keeps whatever it held before.
                    BaiduFeedAd3.reportLoadFailure(BaiduFeedAd3.this, StringDecoder.decode(""));
                    BaiduFeedAd3.releaseAfterEmptyLoad(BaiduFeedAd3.this);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765195839475L) {
                        System.out.println(elapsed + "");
                    }
                }
            }

            @Override
            public void onNativeFail(int code, String message, ExpressResponse response) {
                long start = System.currentTimeMillis();
                String errorMessage = code + StringDecoder.decode("") + message;
                LogUtils2.error(BaiduFeedAd3.getNativeFailTag(BaiduFeedAd3.this), StringDecoder.decode("") + errorMessage);
                BaiduFeedAd3.reportNativeFailure(BaiduFeedAd3.this, errorMessage);
                BaiduFeedAd3.releaseAfterNativeFail(BaiduFeedAd3.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195839475L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                LogUtils2.info(BaiduFeedAd3.getVideoFailedTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195839475L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAd(int code, String message, ExpressResponse response) {
                long start = System.currentTimeMillis();
                String errorMessage = code + StringDecoder.decode("") + message;
                LogUtils2.error(BaiduFeedAd3.getNoAdTag(BaiduFeedAd3.this), StringDecoder.decode("") + errorMessage);
                BaiduFeedAd3.reportNoAd(BaiduFeedAd3.this, errorMessage);
                BaiduFeedAd3.releaseAfterNoAd(BaiduFeedAd3.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195839475L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                LogUtils2.info(BaiduFeedAd3.getLandingPageCloseTag(BaiduFeedAd3.this), StringDecoder.decode(""));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765195839475L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Object getAd() {
        long start = System.currentTimeMillis();
        ExpressResponse response = this.expressResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = super.isBiddingEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Besides the null check, isAdAvailable() must also be true, so a response that is stored
        // but no longer available is not shown.
        if (this.expressResponse != null && this.expressResponse.isAdAvailable()) {
            View expressAdView = this.expressResponse.getExpressAdView();
            // Both a container and a view are required. Missing either one produces the same -100
            // failure as an unavailable ad, so the code alone cannot tell these cases apart.
            if (this.adContainer.getContainer() != null && expressAdView != null) {
                ViewGroup.LayoutParams layoutParams;
                // This style is shown at three quarters of the screen width
                if (this.expressResponse.getStyleType() == FEED_STYLE_TYPE) {
                    // The multiplication happens before the integer division. For example, a width
                    // of 1080 gives 3240 / 4 = 810, and 1081 gives 3243 / 4 = 810.
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The activity is bound to the response before its view enters the container.
                this.expressResponse.bindInteractionActivity(activity);
                // Android's addView throws if the view already has a parent, so call this once per
                // response unless the view has been removed in between.
                this.adContainer.getContainer().addView(expressAdView, layoutParams);
            } else {
                this.notifyFailure(-100, StringDecoder.decode(""));
            }
        } else {
            this.notifyFailure(-100, StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Called after reportRenderFailure and does nothing except move the base class on with
     * loadNext.
     */
    public static void handleRenderFailure(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the shared callback field. Every AdListener4 helper here returns that same field, so
     * each null check and the call after it use one object.
     */
    public static AdListener4 getClickListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static AdListener4 getCloseListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the same field as getCloseListener and serves only as the null check that comes
     * before it.
     */
    public static AdListener4 getCloseGuard(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns logTag. Every tag helper in this class returns that same field, so all events log
     * under one tag.
     */
    public static String getVideoSuccessTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static AdListener4 getRenderGuard(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Forwards the render error text to onLoadFailed. reportNoAd, reportNativeFailure and
     * reportLoadFailure do the same with their own messages.
     */
    public static void reportRenderFailure(BaiduFeedAd3 ad, String message) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Writes the flag and returns the value it was given. Both close paths pass true.
     */
    public static boolean setAdClosed(BaiduFeedAd3 ad, boolean closed) {
        long start = System.currentTimeMillis();
        ad.adClosed = closed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return closed;
    }

    /**
     * Used by the dislike path to call onAdClosed. It is the same callback that getCloseListener
     * returns.
     */
    public static AdListener4 getDislikeCloseListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getCloseTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getDislikeWindowCloseTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getNoAdTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getUnionClickTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Serves as the null check before the dislike close. The isAdClosed test is applied alongside
     * it.
     */
    public static AdListener4 getDislikeGuard(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getDislikeItemTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getLandingPageCloseTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Returns the callback that receives onVideoPaused when the ad is exposed.
     */
    public static AdListener4 getExposureListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the callback that receives onAdLoaded after a successful render.
     */
    public static AdListener4 getLoadedListener(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Reports the no-fill text built in onNoAd. releaseAfterNoAd is always called right after it.
     */
    public static void reportNoAd(BaiduFeedAd3 ad, String message) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Stores the response and returns it. Only onNativeLoad calls it, and only with the selected
     * element of a list it accepted.
     */
    public static ExpressResponse setExpressResponse(BaiduFeedAd3 ad, ExpressResponse response) {
        long start = System.currentTimeMillis();
        ad.expressResponse = response;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    public static String getLoadTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Reads the once-only close flag. Both the dislike path and the close path check it before
     * calling onAdClosed.
     */
    public static boolean isAdClosed(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        boolean closed = ad.adClosed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return closed;
    }

    /**
     * onNativeLoad calls this again after each step instead of keeping a local variable, so each
     * call sees the field's current value.
     */
    public static ExpressResponse getExpressResponse(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        ExpressResponse response = ad.expressResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    public static String getClickTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getVideoFailedTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getRenderFailTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getRenderSuccessTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getDislikeShowTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Reports the no-fill failure from onNativeLoad's else branch. releaseAfterEmptyLoad follows
     * it.
     */
    public static void reportLoadFailure(BaiduFeedAd3 ad, String message) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Serves as the null check before onAdClicked and returns the same field as getClickListener.
     */
    public static AdListener4 getClickGuard(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Serves as the null check before the exposure forward. It is the same callback that
     * getExposureListener returns.
     */
    public static AdListener4 getExposureGuard(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        AdListener4 listener = ad.callback;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    public static String getExposureTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Only calls loadNext, after reportNativeFailure has already recorded the error.
     */
    public static void releaseAfterNativeFail(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passes the joined code-and-message text from onNativeFail to onLoadFailed.
     */
    public static void reportNativeFailure(BaiduFeedAd3 ad, String message) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Only calls loadNext, after reportNoAd has already recorded the no-fill.
     */
    public static void releaseAfterNoAd(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Supplies the log tag for request errors. It is the same logTag as every other tag helper.
     */
    public static String getNativeFailTag(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839476L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Only calls loadNext, after the empty-load failure has been reported.
     */
    public static void releaseAfterEmptyLoad(BaiduFeedAd3 ad) {
        long start = System.currentTimeMillis();
        ad.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765195839475L) {
            System.out.println(elapsed + "");
        }
    }
}
