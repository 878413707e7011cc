/*
 * Drives one ad position through a reload cycle on top of AdChainLoader2 and hands most per-loader
 * decisions to a LoadScheduler built around this object. reset first closes the previous round
 * through finishLoad, then stops if cancelled, releases in batch mode, or else asks the data
 * source for items. The callback stores those items, and startLoading2 clears the old loaders and
 * then either releases on an empty list or has the scheduler start the next loader and records the
 * chain head as primary. Every method times itself and prints the elapsed milliseconds only past a
 * fixed limit.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AdPositionLoader extends AdChainLoader2 {
    public static final String logTag2 = StringDecoder.decode("");
    /**
     * Built in the constructor with this loader passed in, so the scheduler can call back into it;
     * readiness, price comparison and next-loader questions go to it.
     */
    public final AdWaterfallListener itemManager;
    /**
     * Items from the last data source callback; null before the first load and after destroy, and
     * either case makes isEmpty report true.
     */
    public List<AdSlotHolder> loadedItems;
    public String sceneKey;
    /**
     * Must be assigned before reset runs, because reset reaches finishLoad, which calls saveValue
     * on it on every path.
     */
    public AdPositionRepository dataSource;

    public boolean isLogEnabled() {
        final long millis = System.currentTimeMillis();
        final boolean enabled = LogUtils2.isEnabled();
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
        return enabled;
    }

    public AdPositionLoader(final ClientOptions options, final PositionConfigBean positionConfigBean) {
        super(options);
        this.enabled = true;
        this.itemManager = new LoadScheduler(this);
    }

    @Override
    public void reset() {
        final long millis = System.currentTimeMillis();
        LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode("") + this.sceneKey + StringDecoder.decode(""));
        // finishLoad runs before the cancel and batch checks, so the previous round is closed out
        // even when no new load follows.
        this.finishLoad();
        // isCancelled returns false in this class, so this early exit happens only when a subclass
        // overrides it.
        if (this.isCancelled()) {
            final long ofMillis = System.currentTimeMillis() - millis;
            if (ofMillis > 1765195835594L) {
                System.out.println(ofMillis + "");
            }
            return;
        }
        // In batch mode no items are fetched, and the loader is released right after the warning.
        if (this.isBatchMode()) {
            LogUtils2.warn(this.logTag, this.sceneKey + StringDecoder.decode(""));
            this.checkTiming();
            this.release();
            final long ofMillis2 = System.currentTimeMillis() - millis;
            if (ofMillis2 > 1765195835594L) {
                System.out.println(ofMillis2 + "");
            }
            return;
        }
        // Loading goes on through the callback: nothing after this call uses the list, which
        // arrives only through onListLoaded.
        this.dataSource.loadAds(list -> this.onListLoaded(list));
        final long ofMillis3 = System.currentTimeMillis() - millis;
        if (ofMillis3 > 1765195835594L) {
            System.out.println(ofMillis3 + "");
        }
    }

    private void onListLoaded(final List loadedItems) {
        final long millis = System.currentTimeMillis();
        // The list is stored before startLoading2 runs, because isEmpty reads it to choose between
        // releasing and starting.
        this.loadedItems = loadedItems;
        this.itemManager.reportEvents(loadedItems);
        this.startLoading2();
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    public void startLoading2() {
        final long millis = System.currentTimeMillis();
        // After destroy nothing is restarted, even if a late data source callback arrives.
        if (this.destroyed) {
            final long ofMillis = System.currentTimeMillis() - millis;
            if (ofMillis > 1765195835594L) {
                System.out.println(ofMillis + "");
            }
            return;
        }
        // Loaders from the previous round are cleared whichever branch below is taken.
        this.loaders.clear();
        // Example: a callback with an empty list makes isEmpty true, so the position is released
        // without starting any loader.
        if (this.isEmpty()) {
            LogUtils2.debug(this.logTag, this.logPrefix + StringDecoder.decode(""));
            this.release();
            final long ofMillis2 = System.currentTimeMillis() - millis;
            if (ofMillis2 > 1765195835594L) {
                System.out.println(ofMillis2 + "");
            }
        }
        else {
            this.log.append(this.sceneKey).append(StringDecoder.decode(""));
            this.itemManager.startNextLoader();
            // The head is read after the scheduler has started the next loader, so the primary
            // loader is whatever head is at that point.
            this.chainState.primaryLoader = this.head;
            final long ofMillis3 = System.currentTimeMillis() - millis;
            if (ofMillis3 > 1765195835594L) {
                System.out.println(ofMillis3 + "");
            }
        }
    }

    public void checkTiming() {
        final long millis = System.currentTimeMillis();
        // Only measures its own time and has no other effect.
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    public abstract boolean isBatchMode();

    @Override
    public boolean isEmpty() {
        final long millis = System.currentTimeMillis();
        // Any of three conditions counts as empty: the parent's own check, a null list, or a list
        // of size zero.
        final boolean empty = super.isEmpty() || this.loadedItems == null || this.loadedItems.size() == 0;
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835593L) {
            System.out.println(ofMillis + "");
        }
        return empty;
    }

    @Override
    public boolean isLoaderReady(final AdLoader o) {
        final long millis = System.currentTimeMillis();
        // A loader counts as ready if the parent accepts it or the loader itself reports isReady.
        final boolean b = super.isLoaderReady(o) || o.isReady();
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
        return b;
    }

    @Override
    public boolean isPrefixReady(final AdLoader adLoader) {
        final long millis = System.currentTimeMillis();
        // Readiness of the preceding loaders is decided by the scheduler, not by this class.
        final boolean canUseLoader = this.itemManager.canUseLoader(adLoader);
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
        return canUseLoader;
    }

    public String getLogTag() {
        final long millis = System.currentTimeMillis();
        // Returns the static tag, so every instance logs under the same tag.
        final String logTag2 = AdPositionLoader.logTag2;
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835593L) {
            System.out.println(ofMillis + "");
        }
        return logTag2;
    }

    public abstract boolean isPrefetchEnabled();
    
    public boolean isCancelled() {
        final long millis = System.currentTimeMillis();
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
        return false;
    }
    
    @Override
    public boolean hasHigherPrice(final AdLoader adLoader, final AdLoader adLoader2) {
        final long millis = System.currentTimeMillis();
        // Arguments go to the scheduler's shouldReplace in the same order they arrive.
        final boolean shouldReplace = this.itemManager.shouldReplace(adLoader, adLoader2);
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
        return shouldReplace;
    }

    @Override
    public void finishLog() {
        final long millis = System.currentTimeMillis();
        this.itemManager.onComplete();
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    public void finishLoad() {
        final long millis = System.currentTimeMillis();
        // The scheduler is told of the dismissal first, then logs, and then the data source saves
        // the tag and prefix.
        this.itemManager.onAdDismissed();
        this.itemManager.logEvent(this.logTag, this.logPrefix, this.getLogTag());
        this.dataSource.saveValue(this.getLogTag(), this.logPrefix);
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    @Override
    public void scheduleLoad() {
        final long millis = System.currentTimeMillis();
        // This override only times itself, so calling it on this class has no other effect.
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835593L) {
            System.out.println(ofMillis + "");
        }
    }

    @Override
    public void clearHead(final boolean b) {
        final long millis = System.currentTimeMillis();
        // Only times itself and ignores the flag.
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    @Override
    public void onLoaded(final AdLoader adLoader) {
        final long millis = System.currentTimeMillis();
        // markLoader runs before the parent's handling and logLoaderResult after it; the flag is
        // false here and true in load, which keeps the same order.
        this.itemManager.markLoader(adLoader, false);
        super.onLoaded(adLoader);
        this.itemManager.logLoaderResult(adLoader, false);
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    @Override
    public boolean hasCachedLoader() {
        final long millis = System.currentTimeMillis();
        // Needs the scheduler to have another loader and a retry count above one; with retryCount
        // 1 this is false whatever the scheduler says.
        final boolean b = this.itemManager.hasNextLoader() && this.retryCount > 1;
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
        return b;
    }

    @Override
    public void load(final AdLoader adLoader) {
        final long millis = System.currentTimeMillis();
        this.itemManager.markLoader(adLoader, true);
        super.load(adLoader);
        this.itemManager.logLoaderResult(adLoader, true);
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    @Override
    public void onFinish() {
        final long millis = System.currentTimeMillis();

        // The chain dump is skipped when logging is off, but super.onFinish runs either way.
        if (this.isLogEnabled()) {
            LogUtils2.debug(this.getLogTag(), this.logPrefix + StringDecoder.decode(""));
            // Walks from head through getNextLoader and logs each loader's source id, priority and
            // scheduler key.
            for (AdLoader adLoader = this.head; adLoader != null; adLoader = adLoader.getNextLoader()) {
                final String loaderKey = this.itemManager.getLoaderKey(adLoader);
                LogUtils2.debug(this.getLogTag(), this.logPrefix + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode("") + adLoader.getPriority() + StringDecoder.decode("") + loaderKey);
            }
            if (this.cachedLoader != null) {
                LogUtils2.info(this.getLogTag(), this.logPrefix + StringDecoder.decode("") + this.cachedLoader.getSourceId() + StringDecoder.decode("") + this.cachedLoader.getPriority() + StringDecoder.decode("") + this.cachedLoader.getPrice() + StringDecoder.decode(""));
            }
            LogUtils2.debug(this.getLogTag(), this.logPrefix + StringDecoder.decode(""));
        }

        super.onFinish();
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    @Override
    public void onLoaderFinished(final AdLoader adLoader) {
        final long millis = System.currentTimeMillis();
        // validateChain is evaluated again in each branch, and when it is false no branch runs.
        // Example with retryCount 3: count 1 takes this branch and reports the error to the
        // scheduler, while count 3 takes the second branch and only logs. With retryCount 1 and
        // count 1, the first two tests fail and the third branch logs.
        if (this.settings.getCount() < this.retryCount && this.validateChain()) {
            LogUtils2.infoBlock(this.logTag, this.logPrefix + StringDecoder.decode("") + this.settings.getCount() + StringDecoder.decode("") + this.retryCount + StringDecoder.decode(""));
            this.itemManager.onLoaderError(adLoader, this.settings.getCount());
        }
        else if (this.validateChain() && this.retryCount > 1 && this.settings.getCount() >= this.retryCount) {
            LogUtils2.infoBlock(this.logTag, this.logPrefix + StringDecoder.decode("") + this.settings.getCount() + StringDecoder.decode("") + this.retryCount + StringDecoder.decode(""));
        }
        else if (this.validateChain() && this.retryCount <= 1) {
            LogUtils2.info(this.logTag, this.logPrefix + StringDecoder.decode(""));
        }
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }

    @Override
    public void destroy() {
        final long millis = System.currentTimeMillis();
        // The parent is torn down first and then the scheduler; clearing loadedItems makes a later
        // isEmpty return true.
        super.destroy();
        this.itemManager.destroy();
        this.loadedItems = null;
        final long ofMillis = System.currentTimeMillis() - millis;
        if (ofMillis > 1765195835594L) {
            System.out.println(ofMillis + "");
        }
    }
}
