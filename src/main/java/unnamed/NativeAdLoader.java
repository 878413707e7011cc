/*
 * Loads a single native ad through the TTAdSdk library as one bidding source. getBidId and
 * onBidCompleteReport each build a fresh ad slot. The load keeps the first ad returned, wraps it
 * in a DrawAdWrapper for display and notifies the listener. Load errors and empty results both
 * call loadNext and onLoadFailed. The static helpers at the end give the anonymous load listener
 * access to the loader's fields and inherited methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdLoader extends BaseBiddingAd {
    public NativeAdLoader(Context context, TimedComponent config, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener4 callback, AdContainer parent, String posId) {
        super(context, config, positionConfigItem,callback, parent, posId);
    }

    private TTNativeAd nativeAd;
    private NativeAdData adView;

    /**
     * The slot requests one native ad of type 1 at an image size of 600x257 with deep links
     * supported. A non-empty bidAdm is attached to the slot, and applyAdSlotExtras adds the base
     * class's settings last.
     */
    private AdSlot buildAdSlot5(){
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        if (!TextUtils.isEmpty(bidAdm)) builder.withBid(bidAdm);
        applyAdSlotExtras(builder);
        return builder.build();
    }

    @Override
    public String getBidId() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), false, 1);
    }

    @Override
    public void onBidCompleteReport(){
        AdSlot adSlot = buildAdSlot5();
        createAdNative2().loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // An error message is the numeric code followed by the message text, with whatever
                // StringDecoder.decode returns placed between them.
                reportNetworkFailure(NativeAdLoader.this);
                reportLoadError(NativeAdLoader.this,code + StringDecoder.decode("")+ message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // A null or empty list is handled as no fill, with the same two calls as an error.
                if (ads == null || ads.isEmpty()) {
                    reportLoadFailure(NativeAdLoader.this);
                    reportNoAd(NativeAdLoader.this, StringDecoder.decode("")
                            );
                    return;
                }
                // Only the first ad is kept, since the slot asks for one. Its media extra info
                // goes to applyMapParams before the wrapper is built.
                setNativeAd(NativeAdLoader.this, ads.get(0));
                applyMapParams(getNativeAd(NativeAdLoader.this).getMediaExtraInfo());
                setAdView(NativeAdLoader.this, new DrawAdWrapper(getNativeAd(NativeAdLoader.this),
                        getAdContainer(NativeAdLoader.this), NativeAdLoader.this));
                LogUtils2.info(getPosId(NativeAdLoader.this), StringDecoder.decode(""));
                // getAdListenerRef and getAdListener both return callback, so this check keeps
                // onAdLoaded from running on a null callback.
                if (getAdListenerRef(NativeAdLoader.this) != null) {
                    getAdListener(NativeAdLoader.this).onAdLoaded();
                }
            }
        });
        }
    @Override
    public void destroy() {
        // nativeAd stays null until a load succeeds, so destroy skips it in that case.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void showAd(Activity activity) {
        // showAd only calls markShown; the activity argument is not used.
        markShown();
    }
    @Override
    public Object getAdInfo() throws Throwable {
        return buildAdInfo();
    }

    public JSONObject buildAdInfo() throws Throwable {
        // nativeAd is null here if no load has succeeded yet.
        return callPluginMethod(nativeAd);
    }

    /**
     * getAdListener, getAdContainer and getAdListenerRef all return callback. Both
     * reportLoadFailure and reportNetworkFailure call loadNext, and both reportNoAd and
     * reportLoadError call onLoadFailed.
     */
    public static AdListener4 getAdListener(NativeAdLoader loader){return loader.callback;}
    public static void reportLoadFailure(NativeAdLoader loader){loader.loadNext();}
    public static void reportNoAd(NativeAdLoader loader,String message){loader.onLoadFailed(message);}
    public static void reportLoadError(NativeAdLoader loader,String message){loader.onLoadFailed(message);}
    public static TTNativeAd setNativeAd(NativeAdLoader loader,TTNativeAd ad){loader.nativeAd=ad;return ad;}
    public static void reportNetworkFailure(NativeAdLoader loader){loader.loadNext();}
    public static AdListener4 getAdContainer(NativeAdLoader loader){return loader.callback;}
    public static AdListener4 getAdListenerRef(NativeAdLoader loader){return loader.callback;}
    public static TTNativeAd getNativeAd(NativeAdLoader loader){return loader.nativeAd;}
    public static String getPosId(NativeAdLoader loader){return loader.getAdId();}
    public static NativeAdData setAdView(NativeAdLoader loader,NativeAdData adView){loader.adView=adView;return adView;}}
