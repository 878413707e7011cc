/*
 * Connects a RewardedAd view to the cascade ad loader it extends, acting as the tree visitor that
 * receives the view and its ViewConfig. visit stores both and hooks an inner BidCallback into the
 * view, after which bid events flow back: a recorded event finishes the bid, logs it and sends a
 * lose report, and an eCPM change calls loadWithBid with the new value. The report, show, display
 * and destroy overrides delegate to the stored view, so visit must run before them. The ad
 * position type fixed at construction decides how display presents a loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PositionAd extends CascadeAdLoader implements TreeVisitor {

    private RewardedAd view;
    private ViewConfig listener;

    private final boolean isFloatingStyle;

    private final boolean isFullScreenStyle;

    /**
     * Handed to the view in visit; its methods reach the outer instance through PositionAd.this.
     */
    private final BidCallback adCallback = new BidCallback() {

        // Runs finishBid, then logs code and arg1 joined by the string StringDecoder.decode
        // returns, then sends the lose report. The lose report dereferences view, so this relies
        // on visit having run.
        private void upLog(int code, String arg1) {
            long currentTimeMillis = System.currentTimeMillis();
            refreshLoader(PositionAd.this);
            forwardLog(PositionAd.this, code + StringDecoder.decode("ag==") + arg1);
            PositionAd.this.onLoseReport();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            // The timing line prints only when elapsed exceeds this constant, and every method in
            // the class wraps its work in the same measure-and-compare pattern.
            if (elapsed > 1765195835871L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onRecordEvent(int eventId, String remark) {
            long currentTimeMillis = System.currentTimeMillis();
            // upLog is handed to ThreadUtils2.execute rather than called directly, so the elapsed
            // time here measures the execute call, not upLog itself.
            ThreadUtils2.execute(() -> {
                upLog(eventId, remark);
            });
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835871L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onEcpmChanged(double newEcpm) {
            long currentTimeMillis = System.currentTimeMillis();
            // newEcpm is boxed to Double for reportEvent, and the other three arguments go in as
            // empty strings.
            reportEvent(PositionAd.this, "", newEcpm, "", "");
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835871L) {
                System.out.println(elapsed + "ms)");
            }
        }

    };

    public PositionAd(Context context, TimedComponent mUIHandler, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adCallback3, AdContainer adContainer, String adUnitId) {
        super(context, mUIHandler, positionConfigItem, adCallback3, adContainer, adUnitId);
        // Types 8 and 9 set both flags and type 10 sets only the floating flag, so full screen
        // implies floating. For example, type 10 gives true and false, which display turns into
        // showStandardAd, while any other type leaves both flags false.
        int adPositionType = positionConfigItem.getAdPositionType();
        this.isFloatingStyle = adPositionType == 8 || adPositionType == 9 || adPositionType == 10;
        this.isFullScreenStyle = adPositionType == 8 || adPositionType == 9;
    }

    public static void forwardLog(PositionAd positionAd, String arg1) {
        long currentTimeMillis = System.currentTimeMillis();
        positionAd.logLoadEvent(arg1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void refreshLoader(PositionAd positionAd) {
        long currentTimeMillis = System.currentTimeMillis();
        positionAd.finishBid();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static void reportEvent(PositionAd positionAd, String arg2, Double arg3, String arg4, String arg5) {
        long currentTimeMillis = System.currentTimeMillis();
        positionAd.loadWithBid(arg2, arg3, arg4, arg5);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void visit(RewardedAd view, ViewConfig listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both fields are stored because the later overrides read them. The view then gets the
        // inner callback, this loader's ad unit id and its custom data.
        this.view = view;
        this.listener = listener;
        view.setCallback(this.adCallback);
        view.setAdUnitId(getAdUnitId());
        view.setCustomData(getCustomData());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onWinReport() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad id comes from previousLoader and stays null when there is none; the view receives
        // it along with lossPriceFen.
        String AdUnitId = null;
        AdLoader adLoader = this.previousLoader;
        if (adLoader != null)
            AdUnitId = adLoader.getConfigItem().getAdId();
        this.view.onPaid(AdUnitId, this.lossPriceFen);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onLoseReport() {
        long currentTimeMillis = System.currentTimeMillis();
        String price = null;
        // Works like onWinReport but reads currentLoader and sends winPriceFen through onRewarded;
        // price holds an ad id.
        AdLoader adLoader = this.currentLoader;
        if (adLoader != null)
            price = adLoader.getConfigItem().getAdId();
        this.view.onRewarded(price, this.winPriceFen);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdLoader toShowLoader(Context context, AdRequestManager uiHandler, AdContainer adUnitId, String creativeId, EventSink2 customData) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = super.toShowLoader(context, uiHandler, adUnitId, creativeId, customData);
        // The listener is configured only when visit supplied one. Its container is the given
        // AdContainer's view group, or null, and eventSink is cast to AdCallback2, which throws
        // ClassCastException if it is not one. The loader from super is returned unchanged.
        if (this.listener != null) {
            ViewConfig config = this.listener;
            config.setContainer(adUnitId != null ? adUnitId.getViewGroup() : null);
            this.listener.setListener((AdCallback2) this.eventSink);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
        return adLoader;
    }

    @Override
    public void show() {
        long currentTimeMillis = System.currentTimeMillis();
        this.view.show();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always reports AdSourceType.ERROR, whatever the state.
        AdSourceType type = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
        return type;
    }

    @Override
    public void onBidCompleteReport() {
        long currentTimeMillis = System.currentTimeMillis();
        this.view.initialize(this.context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void display(Activity mActivity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loaded data is kept in nativeAdData even when nothing is shown. Only floating types
        // with non-null data are presented: full screen types through showNativeAd and type 10
        // through showStandardAd.
        this.nativeAdData = this.view.loadAd(mActivity);
        if (this.isFloatingStyle && this.nativeAdData != null) {
            if (this.isFullScreenStyle) {
                showNativeAd(mActivity);
            } else {
                showStandardAd(mActivity);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        this.view.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835871L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
