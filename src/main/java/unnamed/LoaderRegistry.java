/*
 * Contract for storing ad loaders under a registry key or a slot and looking them up by slot, with
 * an optional custom label, position name and fallback loader. removeKey and containsTarget take
 * the same kind of registry key that registerLoader takes. findLoaders answers an array, while
 * findLoader, findFirstLoader and findLoaderCached each answer one loader. hasLoader answers only
 * whether a match exists.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Loader tree of ad positions whose loaders are found by slot, label and position name. */
public interface LoaderRegistry extends LoaderTree {
    void registerLoader(String registryKey, AdLoader adLoader);

    void addLoader(String slotIdentifier, AdLoader adLoader);

    AdLoader[] findLoaders(String slotIdentifier, @Nullable String customLabel, @Nullable String positionName,
                           @Nullable AdLoader fallbackLoader, boolean isCachingEnabled);

    void removeKey(String registryKey);

    boolean containsTarget(String slotIdentifier, String registryKey);

    AdLoader findLoader(String slotIdentifier, @Nullable String customLabel, @Nullable String positionName,
                        @Nullable AdLoader fallbackLoader, boolean debugMode, boolean preloadEnabled);

    AdLoader findFirstLoader(String slotIdentifier, @Nullable String customLabel, @Nullable String applicationTag);

    AdLoader findLoaderCached(String slotIdentifier, @Nullable String customLabel, @Nullable String positionName,
                              boolean preloadEnabled);

    boolean hasLoader(String slotIdentifier, @Nullable String customLabel, @Nullable String positionName);
}
