package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The debug filter AdLoadManager2/AdListLoader use: a slot is filtered when its ad platform is not the debug source. */
public class DefaultAdFilter extends AdFilter {
    @Override
    public boolean shouldFilter(PositionConfigBean.PositionConfigItem item) {
        return item != null && isBlocked(item.getAdId(), item.getAdPlatform());
    }
}
