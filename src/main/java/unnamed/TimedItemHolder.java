package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class TimedItemHolder {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public TimedItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    /**
     * Returns the stored item unchanged; the time spent is printed only when it exceeds the fixed
     * threshold below.
     */
    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem result = item;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835833l) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
