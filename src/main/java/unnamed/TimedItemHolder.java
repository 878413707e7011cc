/*
 * Holds one config item fixed at construction, possibly null, and returns it from getItem. That
 * read is timed with two wall-clock readings, and the elapsed milliseconds are printed only above
 * a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;

public class TimedItemHolder {
    private final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item;

    public TimedItemHolder(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        this.item = item;
    }

    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem getItem() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem result = item;
        // Wall-clock difference in milliseconds; it is negative if the clock was set back between
        // the two readings.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835833l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
