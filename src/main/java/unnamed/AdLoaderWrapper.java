/*
 * Wraps an ad loader so that loaders can be sorted by eCPM, highest first, through Comparable.
 * compareTo casts its argument and hands it to compareValue, and toString joins the loader's
 * source id, position id, priority, source name and weight into one line.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderWrapper implements Comparable {

    /**
     * The wrapped loader. compareValue reads its eCPM, and it counts two wrappers as equal only
     * when both hold this same instance.
     */
    public final AdLoader loader;

    public AdLoaderWrapper(AdLoader loader) {
        this.loader = loader;
    }

    // 比较顺序：
    // 1.价格高的排在前
    // 2.价格相同时返回1
    public int compareValue(AdLoaderWrapper o) {
        long startTime = System.currentTimeMillis();
        int result;
        // Only reference identity gives 0. Two different loaders with the same eCPM do not.
        if (loader == o.loader) {// 同一个加载器视为相等
            result = 0;
        } else {
            double price1 = loader.getEcpm();
            double price2 = o.loader.getEcpm();
            // A negative result puts this wrapper first, so 5.0 against 3.0 returns -1. Equal
            // prices return 1, the same as a lower price, which places the argument ahead of this
            // wrapper.
            if (price1 > price2) {
                result = -1;
            } else if (price1 < price2) {
                result = 1;
            } else {
                result = 1;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835704L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public int compareTo(Object o) {
        long startTime = System.currentTimeMillis();
        // An argument that is not an AdLoaderWrapper throws ClassCastException here, and a null
        // argument fails inside compareValue.
        int result = compareValue((AdLoaderWrapper) o);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835704L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String str = StringDecoder.decode("") + loader.getSourceId() + StringDecoder.decode("") + loader.getPositionId()
                + StringDecoder.decode("") + loader.getPriority() + StringDecoder.decode("")
                + loader.getSourceName() + StringDecoder.decode("") + loader.getWeight() + "}";
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835704L) {
            System.out.println(elapsed + "");
        }
        return str;
    }
}
