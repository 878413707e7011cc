/*
 * Adapts the inherited loader for a single ad position. The constructor derives a bidding flag and
 * a native flag from the position type. visit then stores the ad source and the displayer and
 * wires the price callback. show initializes the source, and display loads data and picks the
 * native or standard show path. toShowLoader hands the container view and the listener to the
 * displayer, and destroy releases the source. Every method times its own body and prints the
 * elapsed milliseconds only when that value exceeds a fixed threshold. visit must run before show
 * or display, because both dereference adSource without a null check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PositionAdLoader extends AdLoader implements TreeVisitor {
    private RewardedAd adSource;
    private ViewConfig adDisplayer;
    private final boolean supportsBidding;
    private final boolean isNativeType;

    public PositionAdLoader(Context context, TimedComponent component, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener4 callback, AdContainer adContainer, String extra) {
        super(context, component, positionConfigItem, callback, adContainer, extra);
        int positionType = positionConfigItem.getAdPositionType();
        // Types 8, 9 and 10 support bidding. Only 8 and 9 are native, so type 10 takes the
        // standard show path, and any other type leaves both flags false so that display shows
        // nothing.
        this.supportsBidding = positionType == 8 || positionType == 9 || positionType == 10;
        this.isNativeType = positionType == 8 || positionType == 9;
    }

    /**
     * This listener is handed to the source in visit. A price change is routed through
     * forwardPrice into the inherited setBidPrice, while onRecordEvent ignores its arguments and
     * only runs the timing check.
     */
    private final BidCallback priceListener = new BidCallback() {

        @Override
        public void onEcpmChanged(double price) {
            long currentTimeMillis = System.currentTimeMillis();
            // The primitive price is autoboxed to Double here to match the forwardPrice parameter.
            PositionAdLoader.forwardPrice(PositionAdLoader.this, price);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835868L) {
                System.out.println(elapsed + "ms)");
            }
        }

        @Override
        public void onRecordEvent(int errorCode, String errorMessage) {
            long currentTimeMillis = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765195835868L) {
                System.out.println(elapsed + "ms)");
            }
        }
    };

    public static void forwardPrice(PositionAdLoader loader, Double price) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setBidPrice(price);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835868L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        // adSource is set only in visit, so a loader destroyed before visit skips this step.
        // super.destroy runs first in every case.
        if (adSource != null) {
            adSource.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835868L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void display(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The result is also written to the inherited nativeAdData field, so that field is
        // overwritten even when the result is null or the position does not support bidding.
        NativeAdData adData = nativeAdData = adSource.loadAd(activity);
        if (supportsBidding && adData != null) {
            if (isNativeType) {
                showNativeAd(activity);
            } else {
                showStandardAd(activity);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835868L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdLoader toShowLoader(Context context, AdRequestManager requestManager, AdContainer container, String extra, EventSink2 sink) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader result = super.toShowLoader(context, requestManager, container, extra, sink);
        if (adDisplayer != null) {
            // The base call runs first. A null container clears the displayer's container view
            // instead of throwing.
            adDisplayer.setContainer(container != null ? container.getView() : null);
            // Uses the inherited eventSink as it stands after the base call, not the sink
            // argument, cast to AdCallback2.
            adDisplayer.setListener((AdCallback2) eventSink);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835868L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    @Override
    public void show() {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the inherited context to the source rather than any Activity.
        adSource.initialize(context);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835868L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // This method returns ERROR whatever the position type is.
        AdSourceType type = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835868L) {
            System.out.println(elapsed + "ms)");
        }
        return type;
    }

    @Override
    public void visit(RewardedAd accessor, ViewConfig displayer) {
        long currentTimeMillis = System.currentTimeMillis();
        adSource = accessor;
        adDisplayer = displayer;
        // The callback is attached before the ad unit id and custom data are set, so the source
        // already has its listener when it receives its configuration.
        accessor.setCallback(priceListener);
        accessor.setAdUnitId(getAdUnitId());
        accessor.setCustomData(getCustomData());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765195835868L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
