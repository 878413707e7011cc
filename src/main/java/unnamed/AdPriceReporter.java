/*
 * Adapts an AdLoader to the AdProvider interface. It reports a fixed priority of 6 and keeps no
 * listener. On load it acts only for loaders whose ad type is 5: it sends the loader's price to
 * the shared AdRevenueTracker instance, and the callback logs the ad id and the price and passes
 * the price's string form to the listener given to that load call.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceReporter implements AdProvider {
    private static final String TAG = StringDecoder.decode("");

    /**
     * 返回优先级
     */
    @Override
    public int getPriority() {
        final long startIdent = System.currentTimeMillis();
        final long endIdent = System.currentTimeMillis();
        if ((endIdent - startIdent) > 1765195835843L) System.out.println((endIdent - startIdent) + "");
        return 6;
    }

    @Override
    public void setListener(final Listener2 listener) {
        final long startIdent = System.currentTimeMillis();
        final long endIdent = System.currentTimeMillis();
        if ((endIdent - startIdent) > 1765195835843L) System.out.println((endIdent - startIdent) + "");
    }

    /**
     * 执行加载广告方法
     */
    @Override
    public void load(final AdLoader adLoader, final Listener2 listener) {
        final long startIdent = System.currentTimeMillis();
        // A null loader ends load at once, so neither the tracker nor the listener is touched.
        if (adLoader == null) {
            final long endIdent = System.currentTimeMillis();
            if ((endIdent - startIdent) > 1765195835843L) System.out.println((endIdent - startIdent) + "");
            return;
        }

        // only source type 5 records its revenue and passes the price on
        if (adLoader.getAdType() == 5) {
            String adId = adLoader.getAdId();
            // The lambda captures adId and this call's listener, so each callback reports to the
            // listener of the load call that registered it.
            AdRevenueTracker.getInstance().recordRevenue(adLoader.getPrice(), price -> {
                final long startIdent1 = System.currentTimeMillis();
                LogUtils2.debug(TAG, StringDecoder.decode("") + adId);
                LogUtils2.debug(TAG, StringDecoder.decode("") + price.toString());
                // The price string reaches the listener through onFailure, so the listener's
                // failure path is where it arrives.
                listener.onFailure(price.toString());
                final long endIdent1 = System.currentTimeMillis();
                if ((endIdent1 - startIdent1) > 1765195835843L) System.out.println((endIdent1 - startIdent1) + "");
            });
        }
        final long endIdent = System.currentTimeMillis();
        if ((endIdent - startIdent) > 1765195835843L) System.out.println((endIdent - startIdent) + "");
    }
}
