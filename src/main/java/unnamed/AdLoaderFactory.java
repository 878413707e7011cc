/*
 * Builds an AdLoader for one ad position. loadAd scans the registered AdProviderFactory list for
 * the factory whose ad unit name matches the item's name. It picks a PositionAd or a
 * PositionAdLoader depending on whether the config item is top priority and the factory is ready,
 * then asks buildAdPair for a concrete ad plus its ViewConfig. The first matching factory that
 * yields a non-null ad wins, and that loader is returned after the ad is handed to it through
 * TreeVisitor.visit. Every method times itself and prints the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdLoaderFactory {

    /**
     * Maps the configured position type to one factory method: 6 banner, 2 interstitial, 1 video,
     * 3 app-open, 4 rewarded, 8 native, 5 splash. Any other type leaves the ad null, but the pair
     * is still returned with the built config, so callers must check first.
     */
    private static Pair<RewardedAd, ViewConfig> buildAdPair(Context context, AdProviderFactory factory, PositionConfigBean.PositionConfigItem configItem, AdListener4 listener, AdContainer container, String tag, String clickContent) {
        long startTime = System.currentTimeMillis();
            RewardedAd ad = null;
            int positionType = configItem.getAdPositionType();
            ViewConfig adConfig = buildAdConfig(configItem, listener, container, tag, clickContent);
            if (positionType == 6) {
                ad = factory.createBannerAd(context, adConfig);
            } else if (positionType == 2) {
                ad = factory.createInterstitialAd(context, adConfig);
            } else if (positionType == 1) {
                ad = factory.createVideoAd(context, adConfig);
            } else if (positionType == 3) {
                ad = factory.createAppOpenAd(context, adConfig);
            } else if (positionType == 4) {
                ad = factory.createRewardedAd(context, adConfig);
            } else if (positionType == 8) {
                ad = factory.createNativeAd(context, adConfig);
            } else if (positionType == 5) {
                ad = factory.createSplashAd(context, adConfig);
            }
            Pair<RewardedAd, ViewConfig> pair =  new Pair<>(ad, adConfig);
        long cT = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only above this fixed threshold, so an ordinary call prints
        // nothing.
        if (cT > 1765195835869L) {
            System.out.println(cT +  "ms)");
        }
        return pair;

    }

    /**
     * Copies position settings into a fresh ViewConfig: the userId argument becomes the tag, the
     * ad id the title, the eCPM price the ratio and clickContent the key. The listener is cast to
     * AdCallback2, so a listener that does not implement it fails here with ClassCastException.
     */
    private static ViewConfig buildAdConfig(PositionConfigBean.PositionConfigItem configItem,
                                            AdListener4 listener, AdContainer container, String userId,
                                            String clickContent) {
        long startTime = System.currentTimeMillis();
        ViewConfig adConfig = new ViewConfig();
        adConfig.setTag(userId);
        adConfig.setListener((AdCallback2) listener);
        // A null container gives the config a null container view rather than failing.
        adConfig.setContainer(container != null ? container.getContainer() : null);
        adConfig.setTitle(configItem.getAdId());
        adConfig.setEnabled(isTopPriority(configItem));
        adConfig.setRatio(configItem.getEcpmPrice());
        adConfig.setKey(clickContent);
        long cT = System.currentTimeMillis() - startTime;
        if (cT > 1765195835869L) {
            System.out.println(cT +  "ms)");
        }
        return adConfig;
    }

    public static AdLoader loadAd(Context context, TimedComponent item, PositionConfigBean.PositionConfigItem configItem,
                                  AdListener4 listener, AdContainer container, String tag) {
        long startTime = System.currentTimeMillis();
            AdLoader ad = null;
            // A null or empty provider list skips the loop, and loadAd returns null.
            List<AdProviderFactory> factories = ItemLookup.getAllItems();
            if (factories != null && factories.size() > 0) {
                for (AdProviderFactory factory : factories) {
                    // Only factories whose ad unit name equals the item's name are tried; a later
                    // match still gets a turn if an earlier one produces no ad.
                    if (!factory.getAdUnitName().equals(item.getName())) {
                        continue;
                    }
                    TreeVisitor visitor;
                    // Top priority means getPriorityS() is 0; only then, and only with a ready
                    // factory, is a PositionAd used, otherwise a PositionAdLoader.
                    if (isTopPriority(configItem) && factory.isReady()) {
                        ad = new PositionAd(context, item, configItem, listener, container, tag);
                        visitor = (TreeVisitor) ad;
                    } else {
                        ad = new PositionAdLoader(context, item, configItem, listener, container, tag);
                        visitor = (TreeVisitor) ad;
                    }
                    // The listener and loader key passed down come from the newly created loader
                    // rather than from the caller's listener argument.
                    Pair<RewardedAd, ViewConfig> ret = buildAdPair(context, factory,
                            configItem, ((AdLoader) ad).getListener(), container, tag, ((AdLoader) ad).getLoaderKey());
                    RewardedAd rewardedAd = ret.first;
                    ViewConfig adConfig = ret.second;
                    // A null ad means the position type matched no branch; the loader just built
                    // is abandoned and the loop moves to the next factory.
                    if (rewardedAd != null) {
                        visitor.visit(rewardedAd, adConfig);
                        long cT = System.currentTimeMillis() - startTime;
                        if (cT > 1765195835869L) {
                            System.out.println(cT +  "ms)");
                        }
                        return ad;
                    }
                }
            }
        long cT = System.currentTimeMillis() - startTime;
        if (cT > 1765195835869L) {
            System.out.println(cT +  "ms)");
        }
        return null;
    }

    /**
     * A null config counts as not top priority, and only a priority of exactly 0 returns true.
     * buildAdConfig's enabled flag and loadAd's choice of PositionAd both rest on this same test.
     */
    private static boolean isTopPriority(PositionConfigBean.PositionConfigItem configItem) {
        long startTime = System.currentTimeMillis();

            boolean ret = configItem != null && configItem.getPriorityS() == 0;
        long cT = System.currentTimeMillis() - startTime;
        if (cT > 1765195835869L) {
            System.out.println(cT +  "ms)");
        }
        return ret;
    }
}
