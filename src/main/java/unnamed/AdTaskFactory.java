package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdTaskFactory {

    // Picks the task that caches a loaded ad in the registry matching the loader's type.
    public static AdLoadListener createTask(@NonNull AdLoader adLoader, AdRequestManager adRequestManager, String tag) {
        long startTime = System.currentTimeMillis();
        // The flags are tested in a fixed order and the first true one wins. A loader that is both
        // bidding and cached gets PrimaryAdTask. A loader that is preloaded and cached gets
        // SecondaryAdTask. DefaultAdTask is used only when isBidding, isPreloaded and isCached are
        // all false.
        AdLoadListener listener = adLoader.isBidding() ? new PrimaryAdTask(adRequestManager, tag) :
                (adLoader.isPreloaded() ? new SecondaryAdTask(adRequestManager, tag)
                        : (adLoader.isCached() ? new TertiaryAdTask(adRequestManager, tag) : new DefaultAdTask(adRequestManager, tag)));
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1765195835728L) {
            System.out.println("" + currentTimeMillis);
        }
        return listener;
    }

    /**
     * Keys the loader by getCountText and stores it through registerLoader in the registry from
     * getDefaultX.
     */
    public static final class PrimaryAdTask implements AdLoadListener {
        private final String TAG;
        /**
         * Kept by reference and read on every callback, so the key reflects the manager's state
         * when the ad loads, not when the task was created.
         */
        private final AdRequestManager adRequestManager;

        public PrimaryAdTask(AdRequestManager adRequestManager, String tag) {
            this.TAG = tag;
            this.adRequestManager = adRequestManager;
        }

        @Override
        public void onAdLoaded(LoaderSettings loaderSettings, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String plc = this.adRequestManager.getCountText();
            LogUtils2.info(this.TAG, StringDecoder.decode("") + adLoader.getLoaderName() + StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + plc);
            AdLoaderRegistry4 adLoaderRegistery4 = ObfuscatedLoaderQueue.getDefaultX();
            // describeKey runs twice around the store. This one fills loaderSettings before
            // reportAdSimple reads it. The second call, after the loader is stored, carries any
            // change the insertion makes to describeKey's result into loaderSettings.
            loaderSettings.setAuthor2(adLoaderRegistery4.describeKey(plc));
            EventReporter.reportAdSimple(loaderSettings, plc, 3, adLoader.getAdId());
            adLoaderRegistery4.registerLoader(plc, adLoader);
            loaderSettings.setAuthor2(adLoaderRegistery4.describeKey(plc));
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1765195835725L) {
                System.out.println("" + currentTimeMillis);
            }
        }
    }

    /**
     * Keys the loader by getRetryCountText and stores it through addLoader in the registry from
     * getDefaultT.
     */
    public static final class SecondaryAdTask implements AdLoadListener {
        private final String TAG;
        private final AdRequestManager adRequestManager;

        public SecondaryAdTask(AdRequestManager adRequestManager, String tag) {
            this.TAG = tag;
            this.adRequestManager = adRequestManager;
        }

        @Override
        public void onAdLoaded(LoaderSettings loaderSettings, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String plc = this.adRequestManager.getRetryCountText();
            LogUtils2.info(this.TAG, StringDecoder.decode("") + adLoader.getLoaderName() + StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + plc);
            LoaderRegistry adLoaderRegisterC = ObfuscatedLoaderQueue.getDefaultT();
            loaderSettings.setAuthor2(adLoaderRegisterC.describeKey(plc));
            EventReporter.reportAdSimple(loaderSettings, plc, 3, adLoader.getAdId());
            // This store sits between the report and the second describeKey, like the matching
            // step in every other task.
            adLoaderRegisterC.addLoader(plc, adLoader);
            loaderSettings.setAuthor2(adLoaderRegisterC.describeKey(plc));
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1765195835727L) {
                System.out.println("" + currentTimeMillis);
            }
        }
    }

    /**
     * Keys the loader by getFlagsString and stores it through addLoader in the registry from
     * getDefaultU.
     */
    public static final class TertiaryAdTask implements AdLoadListener {
        private final String TAG;
        private final AdRequestManager adRequestManager;

        public TertiaryAdTask(AdRequestManager adRequestManager, String tag) {
            this.TAG = tag;
            this.adRequestManager = adRequestManager;
        }

        @Override
        public void onAdLoaded(LoaderSettings loaderSettings, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String plc = this.adRequestManager.getFlagsString();
            LogUtils2.info(this.TAG, StringDecoder.decode("") + adLoader.getLoaderName() + StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + plc);
            AdLoaderRegistry3 adLoaderRegisterB = ObfuscatedLoaderQueue.getDefaultU();
            loaderSettings.setAuthor2(adLoaderRegisterB.describeKey(plc));
            EventReporter.reportAdSimple(loaderSettings, plc, 3, adLoader.getAdId());
            adLoaderRegisterB.addLoader(plc, adLoader);
            loaderSettings.setAuthor2(adLoaderRegisterB.describeKey(plc));
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1765195835725L) {
                System.out.println("" + currentTimeMillis);
            }
        }
    }

    /**
     * Keys the loader by getPositionName and stores it through putLoader in the registry from
     * getDefaultW. The constructor assigns its fields in the other order, which changes nothing.
     */
    public static final class DefaultAdTask implements AdLoadListener {
        private final String TAG;
        private final AdRequestManager adRequestManager;

        public DefaultAdTask(AdRequestManager adRequestManager, String tag) {
            this.adRequestManager = adRequestManager;
            this.TAG = tag;
        }

        @Override
        public void onAdLoaded(LoaderSettings loaderSettings, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();
            String plc = this.adRequestManager.getPositionName();
            LogUtils2.info(this.TAG, StringDecoder.decode("") + adLoader.getLoaderName() + StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + plc);
            LoaderRegistry2 adLoaderRegisterA = ObfuscatedLoaderQueue.getDefaultW();
            loaderSettings.setAuthor2(adLoaderRegisterA.describeKey(plc));
            EventReporter.reportAdSimple(loaderSettings, plc, 3, adLoader.getAdId());
            adLoaderRegisterA.putLoader(plc, adLoader);
            loaderSettings.setAuthor2(adLoaderRegisterA.describeKey(plc));
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1765195835726L) {
                System.out.println("" + currentTimeMillis);
            }
        }
    }
}
