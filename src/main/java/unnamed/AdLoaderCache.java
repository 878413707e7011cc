/*
 * Maps the AdLoaderRegistry3 calls onto queue operations inherited from the superclass. Most
 * methods put a decoded prefix in front of the caller's key and delegate, so keys given by callers
 * are stored and looked up under the prefixed name. Loader lookups and stores go through an
 * AdSlot2 request from its builder, and the autoShow, loader and debug settings differ per method.
 * setLoader marks a loader cached before storing it, and an empty queue makes BottomAdPoolManager
 * fetch its high-eCPM config.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache extends ObfuscatedLoaderQueue implements AdLoaderRegistry3 {
  /**
   * Appends a decoded suffix to the inherited logTag.
   */
  public AdLoaderCache() {
    logTag = logTag + StringDecoder.decode("");
  }

    /**
     * tree passes through unchanged to countLoaders2; only slotId gets the prefix.
     */
    @Override
    public int getCount(String slotId, boolean tree) {
        long startTime = System.currentTimeMillis();
        int out = countLoaders2(StringDecoder.decode("") + slotId, tree);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

  /**
   * threshold is ignored; the call logs and then asks the BottomAdPoolManager singleton to fetch
   * the high-eCPM config.
   */
  @Override
    public void onQueueEmpty(int threshold) {
        long startTime = System.currentTimeMillis();
        LogUtils2.debug(logTag, StringDecoder.decode(""));
    BottomAdPoolManager.getInstance().fetchHighEcpmConfig();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
  }

    @Override
    public Set<AdLoaderEntry> getSetByName(String id, boolean sorted) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> out = getSet(StringDecoder.decode("") + id, sorted);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

  /**
   * Builds a request for the prefixed key with autoShow on, the given loader (possibly null) and
   * isHighPriority as the debug-mode flag, and returns what obtainLoader yields for it.
   */
  @Override
    public AdLoader putLoader(String key, @Nullable AdLoader newLoader, boolean isHighPriority) {
        long startTime = System.currentTimeMillis();
        AdLoader out = obtainLoader(
    AdSlot2.Builder.create(StringDecoder.decode("") + key).setAutoShow(true)
        .setLoader(newLoader).setDebugMode(isHighPriority).build()
    );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

  /**
   * Unlike putLoader, asks obtainLoader with autoShow off and sets no loader or debug mode.
   */
  @Override
  public AdLoader getLoader(String requestId) {
        long startTime = System.currentTimeMillis();
        AdLoader out = obtainLoader(AdSlot2.Builder.create(StringDecoder.decode("") + requestId).setAutoShow(false).build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

    @Override
    public boolean hasLoader(String name, boolean sorted) {
        long startTime = System.currentTimeMillis();
        boolean out = hasAnyLoader(StringDecoder.decode("") + name, sorted);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

  /**
   * Passes the raw key because putLoader adds the prefix itself; prefixing here would prefix
   * twice. The result is an obtainLoader call with autoShow on, a null loader and debug off.
   */
  @Override
  public AdLoader removeLoader(String key) {
        long startTime = System.currentTimeMillis();
        AdLoader out = putLoader(key, null,  false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835684L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

    @Override
    public void clearLoaders(String key) {
        long startTime = System.currentTimeMillis();
        clearKey(StringDecoder.decode("") + key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
  }

    /**
     * Takes no key, so no prefix is applied.
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderEntry>> out = getAllSets2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

  /**
   * The key stays raw because setLoader applies the prefix.
   */
  @Override
  public void putLoader(String key, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        setLoader(key, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    }

  /**
   * Always reports false.
   */
  @Override
  public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Builds a text listing of the queue stored under the prefixed key. It starts with a decoded
     * seed; if the queue exists, it adds decoded text, the prefixed key, and each entry's position
     * id followed by a separator, in the skip-list set's sort order. An unknown key yields only
     * the seed. For example, entries with ids A and B give seed, text, key, text, A, separator, B,
     * separator.
     */
    @Override
    public String describeKey(String prefix) {
        long startTime = System.currentTimeMillis();
        prefix = StringDecoder.decode("") + prefix;
    StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
    ConcurrentSkipListSet<AdLoaderEntry> set = queues.get(prefix);
    if (set != null) {
            sb.append(StringDecoder.decode(""));
      sb.append(prefix);
            sb.append(StringDecoder.decode(""));
      for (AdLoaderEntry entry : set) {
        sb.append(entry.loader.getPositionId());
                sb.append(StringDecoder.decode(""));
      }
    }
    String out = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
    }

    @Override
    public Set<AdLoaderEntry> getSet(String key) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> out = getLoaders(StringDecoder.decode("") + key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

    /**
     * Reads the tree's set with the raw key but stores it here under the prefixed key.
     */
    @Override
    public void addChild(String key, LoaderTree tree) {
        long startTime = System.currentTimeMillis();
        storeAll(StringDecoder.decode("") + key, tree.getSet(key));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
  }

    /**
     * Only forwards to the inherited two-argument removeLoader with the prefixed id.
     */
    @Override
  public void addLoader(String id, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        removeLoader(StringDecoder.decode("") + id, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
  }

  /**
   * markCached runs before the add, so a null loader throws NullPointerException here and nothing
   * is stored.
   */
  @Override
  public void setLoader(String name, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markCached();
        addLoader2(StringDecoder.decode("") + name, loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds one request with autoShow and preload enabled, label and tag explicitly null,
     * requester as the loader and enableDebug as debug mode, and returns the array acquireLoaders
     * gives back.
     */
    @Override
    public AdLoader[] getLoaders(String slot, @Nullable AdLoader requester, boolean enableDebug) {
        long startTime = System.currentTimeMillis();
        AdLoader[] out = acquireLoaders(
    AdSlot2.Builder.create(StringDecoder.decode("") + slot).setAutoShow(true)
        .setLabel(null).setTag(null)
        .setLoader(requester).setDebugMode(enableDebug)
        .setPreloadEnabled(true).build()
    );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

  /**
   * pageState and window reach pollLoader unchanged; only id gets the prefix.
   */
  @Override
  public AdLoader findLoader(String id, String pageState, int window) {
        long startTime = System.currentTimeMillis();
        AdLoader out = pollLoader(StringDecoder.decode("") + id, pageState, window);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835685L) {
            System.out.println(elapsed + "");
        }
    return out;
  }

  /**
   * Passes name to the superclass and, unlike the no-argument constructor, adds no suffix to
   * logTag.
   */
  public AdLoaderCache(String name) {
    super(name);
  }

}
