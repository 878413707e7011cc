/*
 * Decides whether an ad slot can serve an ad by checking the loader it currently holds. Once that
 * loader has finished, failed or expired, it swaps in a backup loader; when it holds no loader, it
 * asks a parent slot instead. Display is handed off entirely to AdWaterfall.loadAndShow, and
 * prefetching is switched off. The loader lookup, detach and append calls and the log fields are
 * inherited from PositionAdBase, and hasAd changes that shared loader state while it checks.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlotLoader extends PositionAdBase {
    
    /**
     * Builds logPrefix once from adType, the host reported by hostApi and mode, with decoded
     * separators between them; hasAd puts it in front of its swap log message.
     */
    public AdSlotLoader(ClientOptions hostApi, PositionConfigBean slotConfig) {
        super(hostApi, slotConfig);

        logPrefix = StringDecoder.decode("") + adType + StringDecoder.decode("")
                + hostApi.getHost() + StringDecoder.decode("") + mode
                + StringDecoder.decode("");
    }

    /**
     * Returns true while the current loader is still usable. That means it is not yet loaded,
     * failed or expired, or it is in one of those states but is neither cached nor available
     * according to AdLoaderEntry.
     */
    @Override
    public boolean hasAd() {
        long pngStartTime = System.currentTimeMillis();
        AdLoader currentLoader = fetchLoader(true);
        if (currentLoader != null) {
            if ((currentLoader.isLoaded() || currentLoader.isFailed()
                    || currentLoader.isExpired())
                    && (currentLoader.isCached() || AdLoaderEntry
                            .isAvailable(currentLoader))) {
                // A finished loader is replaced, and obtainLoader is told whether the old one
                // expired. A null result means there is no replacement, so the slot reports no ad.
                AdLoader backupLoader = obtainLoader(currentLoader
                        .isExpired());
                if (backupLoader != null) {
                    LogUtils2.infoFlagged(
                            this.logTag,
                            logPrefix
                                    + StringDecoder.decode("")
                                    + backupLoader
                                            .getSourceName(), this.active);
                    log.append(StringDecoder.decode(""));
                    // The old loader is detached before the backup is appended, and then hasAd
                    // runs the same checks again on the new state; each further swap recurses once
                    // more.
                    detach(currentLoader);
                    appendLoader(backupLoader);
                    boolean result = hasAd();
                    long pngDuration = System.currentTimeMillis() - pngStartTime;
                    if (pngDuration > 1765195835612L) {
                        System.out.println(pngDuration + "");
                    }
                    return result;
                }
                long pngDuration = System.currentTimeMillis() - pngStartTime;
                if (pngDuration > 1765195835612L) {
                    System.out.println(pngDuration + "");
                }
                return false;
            }
            long pngDuration = System.currentTimeMillis() - pngStartTime;
            if (pngDuration > 1765195835612L) {
                System.out.println(pngDuration + "");
            }
            return true;
        }

        // With no loader of its own, the slot takes its answer from the parent if one is set, and
        // otherwise reports false.
        if (this.parent != null) {
            boolean result = this.parent.hasAd();
            long pngDuration = System.currentTimeMillis() - pngStartTime;
            if (pngDuration > 1765195835612L) {
                System.out.println(pngDuration + "");
            }
            return result;
        }

        long pngDuration = System.currentTimeMillis() - pngStartTime;
        if (pngDuration > 1765195835612L) {
            System.out.println(pngDuration + "");
        }
        return false;
    }

    @Override
    public void show(Activity activity, int layoutId) {
        long pngStartTime = System.currentTimeMillis();
        // Loading and display are delegated to AdWaterfall, with this slot passed as the source.
        AdWaterfall.loadAndShow(this, activity, layoutId);
        long pngDuration = System.currentTimeMillis() - pngStartTime;
        if (pngDuration > 1765195835612L) {
            System.out.println(pngDuration + "");
        }
    }
    
    @Override
    public boolean isPrefetchEnabled() {
        long pngStartTime = System.currentTimeMillis();
        long pngDuration = System.currentTimeMillis() - pngStartTime;
        if (pngDuration > 1765195835612L) {
            System.out.println(pngDuration + "");
        }
        // Prefetch is always off for this slot type.
        return false;
    }

}
