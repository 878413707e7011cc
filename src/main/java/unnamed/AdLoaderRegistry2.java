/*
 * Keeps AdLoader objects in sorted per-key queues owned by the inherited queue base class, and
 * exposes them through the AdLoaderRegistry4 operations. Most methods add the same decoded prefix
 * to the caller's ad type and then delegate to an inherited method, so every lookup and store
 * meets the same prefixed queue. Lookups build an AdSlot2 request with its builder and pass it to
 * the inherited obtainLoader or acquireLoaders. Stores go through storeLoader, which marks each
 * loader cached first; putLoader and registerLoader both route there. describeKey reads the
 * inherited queues map directly.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderRegistry2 extends ObfuscatedLoaderQueue implements AdLoaderRegistry4 {


    /**
     * Uses the parent's no-argument constructor and then appends a decoded suffix to the inherited
     * logTag; the String constructor at the end passes its tag to the parent and appends nothing.
     */
    public AdLoaderRegistry2() {


        logTag += StringDecoder.decode("");
    }

    @Override
    public int countLoaders(String minPriority, boolean retainAll) {
        // Each overridden method is wrapped the same way: it reads the wall-clock time before the
        // work, and afterwards prints the elapsed milliseconds to standard output only when they
        // exceed the fixed threshold; the returned value is never affected.
        long _ext = System.currentTimeMillis();
	// Only the key is prefixed, so the count refers to the queue that storeLoader fills for this
	// ad type; retainAll passes through unchanged.
	int count = countLoaders2(StringDecoder.decode("") + minPriority, retainAll);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return count;
}

    @Override
    public void onQueueEmpty(int managerId) {
        long _ext = System.currentTimeMillis();
	// Only positive ids do anything: for managerId 7 the pool manager singleton is asked to ensure
	// position "7" with an empty second argument, while zero or a negative id returns without
	// logging.
	if (managerId > 0) {
                
                LogUtils2.debug(logTag, StringDecoder.decode("") + managerId + StringDecoder.decode(""));
                PositionAdPoolManager.getInstance().ensurePosition(String.valueOf(managerId), "");
        }
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
    }

    @Override
    public AdLoader getLoader(String adType) {
        long _ext = System.currentTimeMillis();
	// Builds a passive request: autoShow off, no loader attached and debug mode off, with the
	// preload flag left at the builder's default.
	AdLoader loader = obtainLoader(AdSlot2.Builder.create(StringDecoder.decode("") + adType).setAutoShow(false)
                .setLoader(null)
                .setDebugMode(false).build());
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return loader;
    }

    @Override
    public Set<AdLoaderEntry> getSetByName(String adType, boolean debugVerbose) {
        long _ext = System.currentTimeMillis();
	Set<AdLoaderEntry> set = getSet(StringDecoder.decode("") + adType, debugVerbose);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return set;
    }

    @Override
    public void removeLoader(String adType) {
        long _ext = System.currentTimeMillis();
	clearKey(StringDecoder.decode("") + adType);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
    }


    @Override
    public void storeLoader(String adType,
                              AdLoader adLoader) {
        long _ext = System.currentTimeMillis();
	// The loader is flagged as cached before it is added, so anything that later reads it from the
	// queue finds the flag already set; a null adLoader throws here before the queue is touched.
	adLoader.markCached();

        addLoader2(StringDecoder.decode("") + adType, adLoader);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
    }

    @Override
    public AdLoader obtainLoader(String adType,
                                  @Nullable AdLoader adLoader, boolean autoShow, boolean debugMode) {
        long _ext = System.currentTimeMillis();
	// The slot is always built with autoShow true and the caller's adLoader attached, which may be
	// null as the annotation allows.
	AdLoader loader = obtainLoader(
                AdSlot2.Builder.create(StringDecoder.decode("") + adType)
                        .setAutoShow(true)
                        .setLoader(adLoader)
                        .setDebugMode(autoShow)
                        .setPreloadEnabled(debugMode).build());
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return loader;
    }


    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        long _ext = System.currentTimeMillis();
	// The inherited result is held as a raw Collection and returned through an unchecked
	// conversion to the declared element type.
	Collection collection = getAllSets2();
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return collection;
    }

    @Override
    public void putLoader(String adType, AdLoader adLoader) {
        long _ext = System.currentTimeMillis();
	// The raw adType is passed on because storeLoader applies the prefix itself; passing an
	// already prefixed key would prefix it twice and file the loader under a different queue.
	storeLoader(adType, adLoader);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
    }

    @Override
    public String describeKey(String adType) {
        long _ext = System.currentTimeMillis();
	// The parameter is reassigned to the prefixed key, so both the map lookup and the text below
	// use the stored form of the key.
	adType = StringDecoder.decode("") + adType;

        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));

        // A missing key gives null, and then the result holds only the decoded header.
        ConcurrentSkipListSet<AdLoaderEntry> loaderQueue = queues.get(adType);

        if (loaderQueue != null) {
            sb.append(StringDecoder.decode("")).append(adType).append(StringDecoder.decode(""));

            // Entries appear in the skip-list set's sorted order; under concurrent changes the
            // iteration is weakly consistent and does not throw.
            for (AdLoaderEntry loaderEntry : loaderQueue) {
                sb.append(loaderEntry.loader.getLoadInfo()).append(StringDecoder.decode(""));
            }
        }
        String description = sb.toString();
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return description;
    }

    @Override
    public boolean hasLoader(String adType) {
        long _ext = System.currentTimeMillis();
	boolean found = hasLoader2(StringDecoder.decode("") + adType);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return found;
    }

    @Override
    public Set<AdLoaderEntry> getSet(String adType) {
        long _ext = System.currentTimeMillis();
	Set<AdLoaderEntry> set = getLoaders(StringDecoder.decode("") + adType);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return set;
    }

    @Override
    public AdLoader findLoader(String adType, boolean debugVerbose) {
        long _ext = System.currentTimeMillis();
	// Requests auto-show with no loader and debug mode off; the caller's flag only controls
	// whether preloading is enabled.
	AdLoader loader = obtainLoader(AdSlot2.Builder.create(StringDecoder.decode("") + adType)
                .setAutoShow(true)
                .setLoader(null)
                .setDebugMode(false)
                .setPreloadEnabled(debugVerbose).build());
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return loader;
    }

    /**
     * Takes the whole set from the other tree in one storeAll call, filed under the prefixed key,
     * rather than adding the entries one at a time through storeLoader.
     */
    @Override
    public void addChild(String adType, LoaderTree loaderBinder) {
        long _ext = System.currentTimeMillis();
	// the binder is queried with the unprefixed key
        storeAll(StringDecoder.decode("") + adType, loaderBinder.getSet(adType));
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
    }

    @Override
    public void registerLoader(String adType, AdLoader adLoader) {
        long _ext = System.currentTimeMillis();
	storeLoader(adType, adLoader);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
    }

    @Override
    public AdLoader[] fetchLoaders(String adType, @Nullable AdLoader adLoader,
                                    boolean debugMode) {
        long _ext = System.currentTimeMillis();
	// Label and tag are cleared, auto-show and preloading are always on, and only the attached
	// loader and the debug flag come from the caller; the result is whatever array acquireLoaders
	// returns.
	AdLoader[] loaders = acquireLoaders(
                AdSlot2.Builder.create(StringDecoder.decode("") + adType)
                        .setAutoShow(true)
                        .setLabel(null)
                        .setTag(null)
                        .setLoader(adLoader)
                        .setDebugMode(debugMode)
                        .setPreloadEnabled(true).build());
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return loaders;
    }

    @Override
    public AdLoader findLoader(String minPriority, String sdkKey, int adnId){
        long _ext = System.currentTimeMillis();
	// Only the first argument receives the key prefix; sdkKey and adnId reach pollLoader
	// unchanged.
	AdLoader loader = pollLoader(StringDecoder.decode("") + minPriority, sdkKey, adnId);
        long _elapsed = System.currentTimeMillis() - _ext;
        if (_elapsed > 1765195835686L) {
            System.out.println(_elapsed + "");
        }
        return loader;
}

    public AdLoaderRegistry2(String logTag) {
        super(logTag);
    }
}
