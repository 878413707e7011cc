/*
 * Implements an AdProvider whose load, for ad loaders whose adCode is 6 or 4, hands the loader's
 * price to the shared AdRevenueTracker. Once the tracker calls back, it logs the source name and
 * the price and passes the price text to the callback's onFailure. getPriority returns a fixed 7,
 * and setListener only measures its own run time. Each method prints its elapsed milliseconds only
 * if that time exceeds a large fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceReporter2 implements AdProvider {
    private static final String LOG_TAG = StringDecoder.decode("");

    @Override
    public int getPriority() {
        long t0 = System.currentTimeMillis();

        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1765195835844L) {
            System.out.println((t1 - t0) + "");
        }
        // Fixed priority; no state is read.
        return 7;
    }

    @Override
    public void load(AdLoader adLoader, Listener2 callback) {
        long t0 = System.currentTimeMillis();

        // A null loader returns at once, so the callback is never invoked.
        if (adLoader == null) {
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1765195835844L) {
                System.out.println((t1 - t0) + "");
            }
            return;
        }
        int adPlatform = adLoader.adCode;
        // Any other adCode skips revenue recording and leaves the callback uncalled.
        if (adPlatform == 6 || adPlatform == 4) {
            AdRevenueTracker.getInstance().recordRevenue(adLoader.getPrice(), price -> {
                long t2 = System.currentTimeMillis();

                String adSource = adLoader.getSourceName();
                String LOG_TAG1 = LOG_TAG;
                Logger2.debug(LOG_TAG1, StringDecoder.decode("") + adSource);
                Logger2.debug(LOG_TAG1, StringDecoder.decode("") + price.toString());
                callback.onFailure(price.toString());

                long t3 = System.currentTimeMillis();
                if (t3 - t2 > 1765195835844L) {
                    System.out.println((t3 - t2) + "");
                }
            });
        }

        long t4 = System.currentTimeMillis();
        if (t4 - t0 > 1765195835844L) {
            System.out.println((t4 - t0) + "");
        }
    }

    @Override
    public void setListener(Listener2 callback) {
        long t11 = System.currentTimeMillis();

        long t5 = System.currentTimeMillis();
        if (t5 - t11 > 1765195835844L) {
            System.out.println((t5 - t11) + "");
        }
    }
}
