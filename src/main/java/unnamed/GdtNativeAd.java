/*
 * Loads one native ad through the SDK's NativeUnifiedAD and plugs it into the base loader's
 * bidding, showing and rendering flow. onBidCompleteReport starts the request. Its listener either
 * keeps the first returned ad, applies its price and extra info, sets loadSuccess and notifies
 * callback, or reports the failure and calls loadNext. The bid, show, resume and destroy methods
 * then act on the stored nativeAd or adRenderer, and skip their SDK calls while those fields are
 * still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends BaseAdLoader {
    private NativeUnifiedADData nativeAd;
    private NativeAdItem adRenderer;

    public GdtNativeAd(Context context, TimedComponent config, PositionConfigBean.PositionConfigItem position, AdListener4 listener, AdContainer adExtras, String logTag) {
        super(context, config, position, listener, adExtras, logTag);
    }

    /**
     * Copies the app version, author, privacy agreement and permissions URL from the ad's app info
     * into the style view, and leaves the view unchanged when no ad is loaded or the ad has no app
     * info.
     */
    public void fillStyleInfo(NativeAdStyle29 style) {
        if (nativeAd == null || nativeAd.getAppMiitInfo() == null) {
            return;
        }
        style.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
        style.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
        style.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
        style.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public void onBidCompleteReport() {
        NativeADUnifiedListener nativeListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as a failed load, so loadNext runs without setting
                // loadSuccess or calling callback.
                if (list == null || list.isEmpty()) {
                    loadNext();
                    return;
                }
                // Only the first item is kept, because loadData below asks for a single ad.
                nativeAd = list.get(0);
                // 广告竞价结果
                applyEcpm(nativeAd.getECPM(), nativeAd.getECPMLevel());
                applyExtraInfo(nativeAd.getExtraInfo());
                // The renderer is built before loadSuccess and onAdLoaded, so a callback that
                // shows the ad at once finds it ready.
                adRenderer = new NativeAdItem(nativeAd, getAdId(), getAdRequest().getName(), getAdId(), callback);
                loadSuccess = true;
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // 广告加载出错
                replaceAndReport("", 0, 3);
                LogUtils2.error(logTag, StringDecoder.decode("") + error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                loadNext();
                onLoadFailed(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
            }
        };
        NativeUnifiedAD gdtNativeAd;
        // The constructor that takes unitId is used only when unitId is non-empty, for example a
        // null or "" unitId falls back to the three-argument form.
        if (TextUtils.isEmpty(unitId)) {
            gdtNativeAd = new NativeUnifiedAD(context, getAdId(), nativeListener);
        } else {
            gdtNativeAd = new NativeUnifiedAD(context, getAdId(), nativeListener, unitId);
        }
        gdtNativeAd.loadData(1);
    }

    @Override
    public void onBidResult(String mark, int bidCpm) {
        // No loss notice is sent if the load never produced an ad; otherwise bidCpm and mark are
        // passed to the SDK.
        if (nativeAd != null) {
            LogUtils2.debug(logTag, StringDecoder.decode("") + getAdRequest().getName() + StringDecoder.decode("") + getAdId() + StringDecoder.decode("") + mark + StringDecoder.decode("") + bidCpm);
            // 竞价失败回传差异化损耗信息
            nativeAd.sendLossNotification(bidCpm, 1, mark);
        }
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, then the SDK ad object is released if one was loaded.
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onNonBiddingLoaded() {
        if (nativeAd != null) {
            // 发送竞价获胜通知
            nativeAd.sendWinNotification(lossPriceFen);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (adRenderer != null) {
            // Each call installs a fresh listener that forwards events to callback, while
            // markShown below runs even when no renderer exists.
            adRenderer.setListener(new CompositeAdListener(callback, null) {
                @Override
                public void onVideoPaused() {
                    super.onVideoPaused();

                }
            });
        }
        markShown();
    }

    @Override
    public void resume() {
        super.resume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    public NativeAdLayout renderView(NativeAdLayout view) {
        // Only NativeAdStyle29 views get the app info filled in before the base rendering runs.
        if (view instanceof NativeAdStyle29) {
            fillStyleInfo((NativeAdStyle29) view);
        }
        return super.renderView(view);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return buildExtraJson();
    }

    public JSONObject buildExtraJson() throws Throwable {
        // Before a successful load nativeAd is still null, and that null value is what gets passed
        // to parseExtra.
        return parseExtra(nativeAd);
    }
}
