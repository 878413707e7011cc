package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Registry for ad loaders organized by slot identifier.
 * Every key is prefixed with a decoded string before it reaches the underlying queue.
 */
public final class AdLoaderRegistry extends ObfuscatedLoaderQueue implements LoaderRegistry {

    public AdLoaderRegistry() {
        logTag += StringDecoder.decode("");
    }

    /**
     * Retrieves all loader entries associated with a given registry key.
     * @param slotIdentifier unique identifier for the registry entry
     * @param sortEntries flag passed through to the underlying lookup
     * @return set of ad loader entries matching the criteria
     */
    @Override
    public Set<AdLoaderEntry> getSetByName(String slotIdentifier, boolean sortEntries) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> entries = getSet(StringDecoder.decode("") + slotIdentifier, sortEntries);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
        return entries;
    }

    /**
     * Registers a new ad loader under the specified registry key.
     * @param registryKey unique string identifier for the slot
     * @param adLoader the ad loader implementation to be registered
     */
    @Override
    public void registerLoader(String registryKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.markCached();
        addLoader2(StringDecoder.decode("") + registryKey, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835676L)
            System.out.println(elapsed + "");
    }

    /**
     * Retrieves all loader entries currently stored in the registry.
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderEntry>> allEntries = getAllSets2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
        return allEntries;
    }

    /**
     * Registers a new ad loader under the specified registry key.
     * @param slotIdentifier unique string identifier for the slot
     * @param adLoader the ad loader implementation to be added
     */
    @Override
    public void addLoader(String slotIdentifier, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        registerLoader(slotIdentifier, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
    }

    /**
     * Removes a specific ad loader from the registry entry associated with the given key.
     * @param registryKey unique string identifier for the slot containing the loader
     * @param adLoader the specific ad loader instance to be removed
     */
    @Override
    public void putLoader(String registryKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        removeLoader(StringDecoder.decode("") + registryKey, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835676L)
            System.out.println(elapsed + "");
    }

    /**
     * Finds the ad loaders for the specified slot configuration.
     * @param slotIdentifier unique string identifier for the slot
     * @param customLabel optional custom label for the slot
     * @param positionName optional tag for the slot
     * @param fallbackLoader optional loader attached to the slot
     * @param isCachingEnabled value for the slot's debug-mode flag
     */
    @Override
    public AdLoader[] findLoaders(String slotIdentifier, @Nullable String customLabel, @Nullable String positionName, @Nullable AdLoader fallbackLoader, boolean isCachingEnabled) {
        long startTime = System.currentTimeMillis();
        AdLoader[] loaders = acquireLoaders(
            AdSlot2.Builder.create(StringDecoder.decode("") + slotIdentifier)
                .setAutoShow(true)
                .setLabel(customLabel)
                .setTag(positionName)
                .setLoader(fallbackLoader)
                .setDebugMode(isCachingEnabled)
                .setPreloadEnabled(true)
                .build()
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835676L)
            System.out.println(elapsed + "");
        return loaders;
    }

    /**
     * Generates a string representation of all ad loaders associated with the given registry key.
     * @param registryKey unique string identifier for the slot
     * @return description of the loaders stored under the key
     */
    @Override
    public String describeKey(String registryKey) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        String key = StringDecoder.decode("") + registryKey;
        ConcurrentSkipListSet<AdLoaderEntry> entries = queues.get(key);
        if (entries != null) {
            builder.append(StringDecoder.decode(""));
            builder.append(key);
            builder.append(StringDecoder.decode(""));
            for (AdLoaderEntry entry : entries)
                builder.append(entry.loader.getLoadInfo()).append(StringDecoder.decode(""));
        }
        String description = builder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
        return description;
    }

    /**
     * Removes all ad loaders associated with the specified registry key from the registry.
     * @param registryKey unique string identifier for the slot to be removed
     */
    @Override
    public void removeKey(String registryKey) {
        long startTime = System.currentTimeMillis();
        clearKey(StringDecoder.decode("") + registryKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
    }


    /**
     * Retrieves entries for the specified group key from the registry.
     * @param registryKey unique string identifier for the slot group
     * @return set of ad loader entries for the specified group
     */
    @Override
    public Set<AdLoaderEntry> getSet(String registryKey) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> entries = getLoaders(StringDecoder.decode("") + registryKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
        return entries;
    }

    /**
     * Verifies whether a loader stored under the given registry key has the given position name.
     * Idle loaders are skipped when the config manager's flag is set.
     * @param slotIdentifier position name to look for
     * @param registryKey registry key whose loaders are searched
     */
    @Override
    public boolean containsTarget(String slotIdentifier, String registryKey) {
        long startTime = System.currentTimeMillis();
        if (registryKey == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed>1765195835677L)
                System.out.println(elapsed + "");
            return false;
        }
        String key = StringDecoder.decode("") + registryKey;
        Set<AdLoaderEntry> candidates;
        if (queues.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> entries = queues.get(key);
            candidates = entries;
            if (candidates != null && !entries.isEmpty()) {
                entries = filterExpired(entries);
                candidates = entries;
            }
            if (SdkCore.isDebug())
                LogUtils2.info(
                    logTag, StringDecoder.decode("") + key + StringDecoder.decode("") + entries.toString()
                );
            if (AdConfigManager.getInstance().isDisabled()) {
                candidates = new HashSet<>();
                for (AdLoaderEntry entry : entries) {
                    if (!isIdle(entry.loader))
                        candidates.add(entry);
                }
            }
            for (AdLoaderEntry entry : candidates) {
                LoaderSettings position = entry.loader.getConfig();
                if (position != null && position.getAdPosName().equals(slotIdentifier)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed>1765195835677L)
                        System.out.println(elapsed + "");
                    return true;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
        return false;
    }

    /**
     * Retrieves an ad loader for the specified slot configuration.
     * @param slotIdentifier unique string identifier for the ad slot
     * @param customLabel optional custom label for the slot
     * @param positionName optional tag for the slot
     * @param fallbackLoader optional loader attached to the slot
     * @param debugMode value for the slot's debug-mode flag
     * @param preloadEnabled value for the slot's preload flag
     */
    @Override
    public AdLoader findLoader(String slotIdentifier, @Nullable String customLabel, @Nullable String positionName, @Nullable AdLoader fallbackLoader, boolean debugMode, boolean preloadEnabled) {
        long startTime = System.currentTimeMillis();
        AdSlot2 slot = AdSlot2.Builder.create(StringDecoder.decode("") + slotIdentifier)
            .setAutoShow(true)
            .setLabel(customLabel)
            .setTag(positionName)
            .setLoader(fallbackLoader)
            .setDebugMode(debugMode)
            .setPreloadEnabled(preloadEnabled)
            .build();
        AdLoader loader = obtainLoader(slot);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835676L)
            System.out.println(elapsed + "");
        return loader;
    }

    /**
     * Stores under the given group key the loaders that the source tree holds for that key.
     * @param groupKey unique string identifier for the registry group
     * @param sourceTree source tree containing the loaders to be imported
     */
    @Override
    public void addChild(String groupKey, LoaderTree sourceTree) {
        long startTime = System.currentTimeMillis();
        storeAll(StringDecoder.decode("") + groupKey, sourceTree.getSet(groupKey));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
    }




    /**
     * Retrieves an ad loader for a given slot with auto-show turned off.
     * @param slotIdentifier unique string identifier for the slot
     * @param customLabel label for the slot
     * @param applicationTag tag for the slot
     */
    @Override
    public AdLoader findFirstLoader(String slotIdentifier, @Nullable String customLabel, @Nullable String applicationTag) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = obtainLoader(
            AdSlot2.Builder.create(StringDecoder.decode("") + slotIdentifier)
                .setAutoShow(false)
                .setLabel(customLabel)
                .setTag(applicationTag)
                .build()
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835676L)
            System.out.println(elapsed + "");
        return loader;
    }


    /**
     * Retrieves an ad loader for the specified slot configuration with auto-show turned on.
     * @param slotIdentifier unique string identifier for the ad slot
     * @param customLabel optional custom label for the slot
     * @param positionName optional tag for the slot
     * @param preloadEnabled value for the slot's preload flag
     */
    @Override
    public AdLoader findLoaderCached(String slotIdentifier, @Nullable String customLabel, @Nullable String positionName, boolean preloadEnabled) {
        long startTime = System.currentTimeMillis();
        AdSlot2 slot = AdSlot2.Builder.create(StringDecoder.decode("") + slotIdentifier)
            .setAutoShow(true)
            .setLabel(customLabel)
            .setTag(positionName)
            .setPreloadEnabled(preloadEnabled)
            .build();
        AdLoader loader = obtainLoader(slot);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835676L)
            System.out.println(elapsed + "");
        return loader;
    }

    /**
     * Checks if an ad loader exists for the specified slot configuration.
     * @param slotIdentifier unique string identifier for the ad slot
     * @param customLabel optional custom label for the slot
     * @param positionName optional tag for the slot
     */
    @Override
    public boolean hasLoader(String slotIdentifier, @Nullable String customLabel, @Nullable String positionName) {
        long startTime = System.currentTimeMillis();
        boolean found = hasLoaderFor(StringDecoder.decode("") + slotIdentifier, customLabel, positionName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
        return found;
    }

    /**
     * Attempts to obtain an ad loader for the given registry key.
     *
     * @param registryKey the registry key identifying the slot
     * @param groupId the group identifier to search within
     * @param position the position passed to the lookup
     */
    @Override
    public AdLoader findLoader(String registryKey, String groupId, int position) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = pollLoader(StringDecoder.decode("") + registryKey, groupId, position);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1765195835677L)
            System.out.println(elapsed + "");
        return loader;
    }
}
