package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** One answer of a {@link CacheManager}: whether the position was found ({@code hit}) and its config. */
public class CacheEntry2 {
    public final boolean hit;
    private final PositionConfigBean bean;

    public CacheEntry2(boolean hit, PositionConfigBean bean) {
        this.hit = hit;
        this.bean = bean;
    }

    public PositionConfigBean getBean() {
        return bean;
    }
}
