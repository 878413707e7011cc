package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The AdSlotLoader of a preload request: its list loader fetches ahead (AdLoadManager2). */
public class PreloadAdSlotLoader extends AdSlotLoader {
    public PreloadAdSlotLoader(ClientOptions hostApi, PositionConfigBean slotConfig) {
        super(hostApi, slotConfig);
    }

    @Override
    public boolean isPrefetchEnabled() {
        return true;
    }
}
