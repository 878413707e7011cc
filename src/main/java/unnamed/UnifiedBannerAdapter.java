/*
 * Loads and shows a banner ad through the com.qq.e UnifiedBannerView inside the BaseAdLoader flow.
 * onBidCompleteReport builds an SDK listener, then creates, configures and loads the view. The
 * listener passes only the first receive and first exposure on to the shared callback, and reports
 * a no-ad failure once. showAd attaches the view to the container and ties destroy to its removal.
 * onBidResult and onNonBiddingLoaded send loss or win notices on that same view, so they act only
 * after a load has created it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class UnifiedBannerAdapter extends BaseAdLoader {
    private UnifiedBannerView bannerView;
    /**
     * These counters let only the first receive and the first exposure reach the callback; any
     * later calls are logged and dropped.
     */
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    private final AtomicInteger exposureCount = new AtomicInteger(0);
    /**
     * Set after the first onNoAD, so a repeated no-ad callback does not trigger a second loadNext
     * and failure report.
     */
    private boolean loadFailed;

    public UnifiedBannerAdapter(
            Context context,
            TimedComponent label,
            PositionConfigBean.PositionConfigItem index,
            AdListener4 listener,
            AdContainer container,
            String tag
    ) {
        super(context, label, index, listener, container, tag);
    }

    @Override
    public void onBidCompleteReport() {
        // Without an Activity the view cannot be built. The loader therefore moves to the next
        // source and reports failure, and shows a toast only when the config enables error
        // display.
        if (getActivity() == null) {
            final String errorMessage = StringDecoder.decode("");
            LogUtils2.info(logTag, errorMessage);
            loadNext();
            onLoadFailed(errorMessage);
            if (SdkCore.getConfig().isShowError()) {
                Toast.makeText(context, StringDecoder.decode("") + logTag + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener customListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                int count = receiveCount.incrementAndGet();
                LogUtils2.info(logTag, StringDecoder.decode("") + count + StringDecoder.decode("") + bannerView.getECPM() + StringDecoder.decode("") + bannerView.getECPMLevel());
                // On count 1 this applies the eCPM and extra info, then calls onAdLoaded. From
                // count 2 on it returns right after logging.
                if (count > 1) {
                    return;
                }
                applyEcpm(bannerView.getECPM(), bannerView.getECPMLevel());
                applyExtraInfo(bannerView.getExtraInfo());
                if (callback != null) callback.onAdLoaded();
            }

            @Override
            public void onNoAD(AdError error) {
                LogUtils2.info(logTag, StringDecoder.decode("") + error.getErrorCode());
                if (!loadFailed) {
                    // Order matters here: report first, then advance with loadNext, then call
                    // onLoadFailed with the error code and message joined.
                    replaceAndReport("", 0, 3);
                    loadNext();
                    onLoadFailed(error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg());
                    loadFailed = true;
                }
            }

            @Override
            public void onADClicked() {
                LogUtils2.info(logTag, StringDecoder.decode(""));
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onADExposure() {
                int count = exposureCount.incrementAndGet();
                LogUtils2.info(logTag, StringDecoder.decode("") + count);
                if (count > 1) {
                    return;
                }
                if (callback != null) callback.onAdImpression();
            }

            @Override
            public void onADClosed() {
                LogUtils2.info(logTag, StringDecoder.decode(""));
                if (callback != null) callback.onAdClosed();
            }

            @Override
            public void onADLeftApplication() {
            }
        };

        Activity activity = getActivity();
        // An empty or null unitId selects the three-argument constructor. Otherwise the
        // five-argument form passes unitId, with null in the fourth slot.
        if (TextUtils.isEmpty(unitId)) {
            bannerView = new UnifiedBannerView(activity, getAdId(), customListener);
        } else {
            bannerView = new UnifiedBannerView(activity, getAdId(), customListener, null, unitId);
        }
        if (SdkCore.getConfig() != null) {
            int refreshInterval = SdkCore.getConfig().getRefreshInterval();
            LogUtils2.info(logTag, StringDecoder.decode("") + refreshInterval);
            // A negative interval is clamped to 0, so -5 becomes 0. That is the same value used
            // when no config exists.
            bannerView.setRefresh(Math.max(refreshInterval, 0));
        } else {
            bannerView.setRefresh(0); // 关闭轮播
        }
        bannerView.loadAD();
    }

    @Override
    public void onBidResult(String mediaName, int mediaId) {
        if (bannerView != null) {
            LogUtils2.debug(logTag, StringDecoder.decode("") + getAdRequest().getName() + StringDecoder.decode("") + getAdId() + StringDecoder.decode("") + mediaName + StringDecoder.decode("") + mediaId);
            // Sends the passed media name and id with a fixed reason value of 1.
            bannerView.sendLossNotification(mediaId, 1, mediaName);
        }
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, then the SDK view is released if it was ever created.
        super.destroy();
        LogUtils2.info(null, StringDecoder.decode(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whether or not the banner has loaded.
        return true;
    }

    @Override
    public void showAd(Activity index) {
        if (bannerView != null) {
            // The getParent() == null check stops the view from being added twice. The remove
            // listener calls destroy once the view leaves the container.
            if (adContainer != null && adContainer.getContainerView() != null && bannerView.getParent() == null) {
                adContainer.getContainerView().addView(bannerView);
                ViewRemoveHelper.attachRemoveListener(adContainer.getContainerView(), bannerView, this::destroy);
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return getExtraJson();
    }

    @Override
    public void onNonBiddingLoaded() {
        if (bannerView != null) {
            // lossPriceFen comes from BaseAdLoader and is passed as the win price.
            bannerView.sendWinNotification(lossPriceFen);
        }
    }

    /**
     * Walks private SDK fields by reflection. It takes element 0 of a View array on bannerView,
     * follows two nested objects, and returns the last field. Any null or empty step returns null,
     * and reflection failures propagate as Throwable.
     */
    public JSONObject getExtraJson() throws Throwable {
        View[] views = ReflectUtils.reflect(bannerView).field(StringDecoder.decode("")).get();
        if (views == null || views.length == 0) {
            return null;
        }
        View view = views[0];
        if (view == null) {
            return null;
        }
        Object result = ReflectUtils.reflect(view).field(StringDecoder.decode("")).get();
        if (result == null) {
            return null;
        }
        Object obj = ReflectUtils.reflect(result).field(StringDecoder.decode("")).get();
        if (obj == null) {
            return null;
        }
        return ReflectUtils.reflect(obj).field(StringDecoder.decode("")).get();
    }
}
