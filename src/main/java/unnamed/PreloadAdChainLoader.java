package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** The AdChainLoader of a preload request: its list loader fetches ahead (AdLoadManager2). */
public class PreloadAdChainLoader extends AdChainLoader {
    public PreloadAdChainLoader(ClientOptions context, PositionConfigBean config) {
        super(context, config);
    }

    @Override
    public boolean isPrefetchEnabled() {
        return true;
    }
}
