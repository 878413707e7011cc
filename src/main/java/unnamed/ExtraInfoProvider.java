package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Extra info of the loader a bid was decided against, as the Baidu bid result report carries it: the
 * loader's network and price, or null without a loader.
 */
public final class ExtraInfoProvider {
    private ExtraInfoProvider() {
    }

    public static String getExtraInfo(AdLoader loader) {
        if (loader == null) {
            return null;
        }
        return loader.getSourceName() + ":" + loader.getEcpm();
    }
}
