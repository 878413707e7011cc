package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 级联
 */
public abstract class CascadeAdLoader extends AdLoader {

    public AdLoader currentLoader;

    public AdLoader previousLoader;

    @Deprecated
    public boolean isDownstream;

    public Double price;

    public String unitId;

    public int winPriceFen;

    public int lossPriceFen;

    public AdLoader nextLoader;

    public String downstreamToken;

    public String bidToken;

    /** Video sound of the position: 0 leaves the network's default, 1 plays muted. */
    public int soundMode;

    public CascadeAdLoader(Context context, TimedComponent componentInfo, PositionConfigBean.PositionConfigItem configuration, AdListener4 callback, AdContainer container, String adPlayId) {
        super(context, componentInfo, configuration, callback, container, adPlayId);
        soundMode = configuration != null && configuration.isMuted() ? 1 : 0;
    }

    @Override
    public void onBidWin(AdLoader loader) {
        long time = System.currentTimeMillis();
        super.onBidWin(loader);
        if (isBiddingEnabled()) {
            isDownstream = false;
            setBidStatus(8);
            setBidFlag(4);
            currentLoader = loader;
            winPriceFen = toPriceFen(loader.getEcpm());
            LogUtils2.debug(logTag, StringDecoder.decode("") + currentLoader.getEcpm() + StringDecoder.decode("") + winPriceFen + StringDecoder.decode(""));
            LogUtils2.debug(logTag, StringDecoder.decode("") + getSourceName() + StringDecoder.decode("") + winPriceFen + StringDecoder.decode(""));
            onWinReport();
            LogUtils2.debug(logTag, StringDecoder.decode("") + getSourceName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winPriceFen);
            if (!AdConfigManager.getInstance().getFallback()) {
                onLoadFailed(StringDecoder.decode(""));
            }
            if (!TextUtils.isEmpty(bidToken)) {
                // 胜出回传。
                EventReporter.reportAdResult(getSettings(), false, winPriceFen);
            }
        }
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765195835581L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * 失败后的出价（分）：不高于自身价格减去随机的 1~5 分，且不低于 0。
     */
    public int computeFloorPrice() {
        long time = System.currentTimeMillis();
        BigDecimal bid = AdConfigManager.getInstance().getPriceRatio();
        double rate = Math.floor(Math.random() * 5 + 1);
        AdLoader loader = previousLoader;
        double price = loader != null ? loader.getEcpm() : getEcpm();
        int afterPrice = Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - rate * 0.01, price + bid.doubleValue())).multiply(BigDecimal.valueOf(100)).intValue());
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765195835581L) {
            System.out.println(costTime + "");
        }
        return afterPrice;
    }

    public void loadWithBid(String unitId, Double price, String downstreamToken, String bidToken) {
        long time = System.currentTimeMillis();
        this.unitId = unitId;
        this.price = price;
        this.downstreamToken = downstreamToken;
        this.bidToken = bidToken;
        setBidPrice(price);
        prepareLoad();
        getSettings().setRequestStart(SystemClock.uptimeMillis());
        LogUtils2.debug(logTag, StringDecoder.decode("") + getSourceName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + price);
        startLoad();

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765195835581L) {
            System.out.println(costTime + "");
        }
    }

    public int toPriceFen(double price) {
        long time = System.currentTimeMillis();
        BigDecimal ratio = AdConfigManager.getInstance().getPriceRatioAlt();
        int toPrice = BigDecimal.valueOf(price).add(ratio).setScale(0, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100)).intValue();
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765195835581L) {
            System.out.println(costTime + "");
        }
        return toPrice;
    }

    @Override
    public boolean isCascadeLoader() {
        long time = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765195835581L) {
            System.out.println(costTime + "");
        }
        return true;
    }

    @Override
    public boolean isBidLoader() {
        long time = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765195835581L) {
            System.out.println(costTime + "");
        }
        return true;
    }

    public void runPostBid() {
        long time = System.currentTimeMillis();
        LogUtils2.debug(logTag, StringDecoder.decode("") + getSourceName() + StringDecoder.decode("") + positionId + StringDecoder.decode(""));
        finishBid();
        onBidCompleteReport();
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765195835581L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onBidLose(AdLoader loader) {
        long time = System.currentTimeMillis();
        super.onBidLose(loader);
        if (isBiddingEnabled()) {
            isDownstream = true;
            setBidStatus(4);
            setBidFlag(8);
            previousLoader = loader;
            lossPriceFen = computeFloorPrice();
            LogUtils2.debugWithLevel(logTag, StringDecoder.decode("") + getSourceName() + StringDecoder.decode("") + lossPriceFen + StringDecoder.decode(""), 2);
            onLoseReport();
            LogUtils2.debugWithLevel(logTag, StringDecoder.decode("") + getSourceName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + lossPriceFen, 2);
            if (!TextUtils.isEmpty(downstreamToken)) {
                // 回传下游。
                EventReporter.reportAdResult(getSettings(), true, lossPriceFen);
            }
        }
        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1765195835581L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Starts this loader: a bidding loader first asks its network's server for a bid (which comes back through
     * {@link #loadWithBid}); a waterfall loader loads its ad at once.
     */
    @Override
    public void load() {
        if (!isBiddingEnabled()) {
            onBidCompleteReport();
        } else if (price == null) {
            loadBid();
        }
    }

    /** Asks the network's server for a bid (server-to-server); without one the ad loads at once. */
    public void loadBid() {
        onBidCompleteReport();
    }

    /** This loader can take part in server-to-server bidding now (while the request chain keeps it available). */
    public boolean isBidAvailable() {
        return isAvailable();
    }

    /** Pauses the loaded ad's media while its page is in the background. */
    public void pause() {
    }

    /** Resumes the loaded ad's media when its page comes back. */
    public void resume() {
    }

    /** Wraps the template view the loaded native ad is shown in (networks add their own frame). */
    public NativeAdLayout renderView(NativeAdLayout view) {
        return view;
    }

    /** The network's own data of the loaded ad (read from the ad object) that applyAdInfo records. */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    /** Reports the bid's notice addresses when the bid is given up before a winner is known. */
    public void reportBidUrls() {
    }

    /** Records the loaded ad's material (title, app, description...) for the reports. */
    public void applyAdInfo() {
    }

    /**
     * Called after this loader has won a bid.
     */
    public abstract void onWinReport();

    /**
     * Called after this loader has lost a bid.
     */
    public abstract void onLoseReport();

    /**
     * Called once bidding is finished.
     */
    public abstract void onBidCompleteReport();
}
