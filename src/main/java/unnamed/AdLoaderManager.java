package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager extends ObfuscatedLoaderQueue implements LoaderRegistry2 {

    public AdLoaderManager(String name) {
        super(name);
    }

    public AdLoaderManager(String name, boolean disable) {
        super(name);
        disabled = disable;
    }

    /**
     * Uses the implicit no-argument super constructor and only extends the inherited logTag with a
     * decoded suffix.
     */
    public AdLoaderManager() {
        logTag = logTag + ULogPrintUtil.decode("");
    }

    /**
     * setLoader and addLoader both end in addLoader2, and putLoader goes through setLoader, so all
     * three behave the same.
     */
    @Override
    public void setLoader(String position, AdLoader adLoader) {
        addLoader2(position, adLoader);
    }

    /**
     * The honor argument becomes the slot's preload flag, and isDebug sets debug mode.
     */
    @Override
    public AdLoader getOrCreateLoader(String key, @Nullable AdLoader loader, boolean isDebug, boolean honor) {
        AdSlot2 slot = AdSlot2.Builder.create(key)
                .setAutoShow(true)
                .setLoader(loader)
                .setDebugMode(isDebug)
                .setPreloadEnabled(honor)
                .build();
        return obtainLoader(slot);
    }

    @Override
    public Set<AdLoaderEntry> getSetByName(String key, boolean isDebug) {
        return getSet(key, isDebug);
    }

    /**
     * Unlike getOrCreateLoader, preload is forced on here, and label and tag are set to null
     * explicitly.
     */
    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader loader, boolean isDebug) {
        AdSlot2 slot = AdSlot2.Builder.create(key)
                .setAutoShow(true)
                .setLabel(null)
                .setTag(null)
                .setLoader(loader)
                .setDebugMode(isDebug)
                .setPreloadEnabled(true).build();
        return acquireLoaders(slot);
    }

    @Override
    public void removeLoader(String position) {
        clearKey(position);
    }

    /**
     * The isDebug argument feeds the preload flag, while the slot's debug mode is always false.
     */
    @Override
    public AdLoader getLoader(String position, boolean isDebug) {
        return obtainLoader(AdSlot2.Builder.create(position)
                .setAutoShow(true)
                .setLoader(null)
                .setDebugMode(false)
                .setPreloadEnabled(isDebug)
                .build());
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        return getAllSets2();
    }

    @Override
    public boolean hasLoader(String position) {
        return hasLoader2(position);
    }

    @Override
    public void putLoader(String position, AdLoader adLoader) {
        setLoader(position, adLoader);
    }

    @Override
    public ConcurrentSkipListSet<AdLoaderEntry> filterExpired(ConcurrentSkipListSet<AdLoaderEntry> set) {
        ConcurrentSkipListSet<AdLoaderEntry> list = super.filterExpired(set);
        return list;
    }

    /**
     * Resolves to the inherited single-argument getLoaders(String), not the three-argument
     * overload above.
     */
    @Override
    public Set<AdLoaderEntry> getSet(String sceneKey) {
        return getLoaders(sceneKey);
    }

    @Override
    public void addLoader(String position, AdLoader adLoader) {
        addLoader2(position, adLoader);
    }

    @Override
    public void addChild(String sceneId, LoaderTree other) {
        Set<AdLoaderEntry> set = other.getSet(sceneId);
        // topId stays -1 unless a non-primary entry is seen; each such entry overwrites it, so
        // after the loop it holds the position type of the last one iterated.
        int topId = -1;
        if (set == null || set.isEmpty()) {
            LogUtils2.infoWithLevel(logTag, ULogPrintUtil.decode("") + sceneId + ULogPrintUtil.decode(""), 2);
        } else {
            Set<AdLoaderEntry> newSet = new HashSet<>();
            // When the flag is off or no price is configured, newSet stays empty and storeLoaders
            // still receives the untouched set.
            if (AdConfigManager.isFlagEnabled()) {
                Double adPrice = AdConfigManager.getPriceValue();
                if (adPrice != null) {
                    double minPrice = adPrice;
                    if (minPrice > 0) {
                        LogUtils2.debug(logTag, ULogPrintUtil.decode("") + minPrice);
                    }
                    // Example: with minPrice 1.5, a loaded loader at eCPM 2.0 is moved, one at 1.0
                    // stays in set, and an unloaded one stays and is logged.
                    for (AdLoaderEntry entry : set) {
                        AdLoader loader = entry.loader;
                        // Primary loaders are moved without any price check and are not registered
                        // in the default queue.
                        if (loader.isPrimary()) {
                            newSet.add(entry);
                            continue;
                        }
                        topId = loader.getConfigItem().getAdPositionType();
                        if (loader.isLoaded() && loader.getEcpm() >= minPrice) {
                            if (minPrice > 0) {
                                LogUtils2.debug(logTag, loader.getSourceName() + ULogPrintUtil.decode("") + loader.getEcpm() + ULogPrintUtil.decode("") + minPrice);
                            }
                            // Registers the loader in the shared default queue, keyed by its
                            // position type as a string, so the dispatch below can find it.
                            ObfuscatedLoaderQueue.getDefaultT().putLoader(String.valueOf(topId), entry.loader);
                            newSet.add(entry);
                        } else if (!loader.isLoaded()) {
                            LogUtils2.debug(logTag, ULogPrintUtil.decode("") + loader.getPlatformName() + ULogPrintUtil.decode("") + loader.getSourceName() + ULogPrintUtil.decode(""));
                        }
                    }
                    if (!newSet.isEmpty()) {
                        // If removeAll reports no change, each entry is removed again one by one.
                        if (!set.removeAll(newSet)) {
                            for (AdLoaderEntry entry : newSet) {
                                set.remove(entry);
                            }
                        }
                        // Dispatches the default queue's set for the last topId; if only primary
                        // entries moved, this looks up the key "-1".
                        AdLoadScheduler.dispatchLoaders(ObfuscatedLoaderQueue.getDefaultT().getSet(String.valueOf(topId)), true);
                    }
                    LogUtils2.debugWithLevel(logTag, ULogPrintUtil.decode("") + set.size() + ULogPrintUtil.decode(""), 2);
                } else {
                    LogUtils2.debug(logTag, ULogPrintUtil.decode(""));
                }
            } else {
                LogUtils2.debug(logTag, ULogPrintUtil.decode(""));
            }
            storeLoaders(sceneId, set, newSet);
        }
    }

    /**
     * Same as getOrCreateLoader with no loader and with debug and preload both off.
     */
    @Override
    public AdLoader peekLoader(String position) {
        return getOrCreateLoader(position, null, false, false);
    }

    @Override
    public AdLoader findLoader(String position, String source, int index) {
        return pollLoader(position, source, index);
    }
}
