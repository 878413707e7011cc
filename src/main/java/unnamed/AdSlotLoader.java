package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSlotLoader extends PositionAdBase {
    
    public AdSlotLoader(ClientOptions hostApi, PositionConfigBean slotConfig) {
        super(hostApi, slotConfig);

        cacheKey = StringDecoder.decode("") + adType + StringDecoder.decode("")
                + hostApi.getHost() + StringDecoder.decode("") + adMode
                + StringDecoder.decode("");
    }

    @Override
    public boolean hasAd() {
        long pngStartTime = System.currentTimeMillis();
        AdLoader currentLoader = findLoader(true);
        if (currentLoader != null) {
            if ((currentLoader.isLoaded() || currentLoader.isFailed()
                    || currentLoader.isExpired())
                    && (currentLoader.isCached() || AdLoaderEntry
                            .isAvailable(currentLoader))) {
                AdLoader backupLoader = findNextLoader(currentLoader
                        .isExpired());
                if (backupLoader != null) {
                    LogUtils2.infoFlagged(
                            this.logTag,
                            cacheKey
                                    + StringDecoder.decode("")
                                    + backupLoader
                                            .getSourceName(), this.active);
                    trace.append(StringDecoder.decode(""));
                    detach(currentLoader);
                    insertLoader(backupLoader);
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
        return false;
    }

}
