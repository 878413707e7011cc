/*
 * Keeps a ConcurrentSkipListSet of AdLoaderEntry objects, in natural order, for each queue key,
 * and decides which cached ad loaders are kept, evicted, reported or handed out. addLoader2,
 * storeLoaders and storeAll add to a key's set and then usually call trimQueue, which evicts
 * entries due for refresh and over-limit unreferenced ones, using the limit from
 * AdConfigManager.getRetryCount. obtainLoader, acquireLoaders, countLoaders2 and hasMatchingLoader
 * first run filterExpired, which removes stale or flagged entries, reports them and notifies
 * AdLoadScheduler. When a slot has a label or tag, selectBest reorders candidates of equal ECPM.
 * The static factories and SingletonHolder only hand out registry objects.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器队列实现，管理不同场景下的预加载广告队列。
 *
 * <p>每个队列键对应一个 ConcurrentSkipListSet，按 {@link AdLoaderEntry} 的自然顺序排列。
 */
public abstract class ObfuscatedLoaderQueue {

    /** 日志标签 */
    public String logTag = StringDecoder.decode("");

    /** 禁用标志，置位后不再清理队列 */
    public boolean disabled = false;

    /**
     * 队列桶集合：key = queuingKey, value = 排序的 Entry 集合
     */
    public final Map<String, ConcurrentSkipListSet<AdLoaderEntry>> queues = new ConcurrentHashMap<>();

    /**
     * Leaves logTag at its decoded default value; only the String constructor further down appends
     * a suffix to it.
     */
    public ObfuscatedLoaderQueue() {
    }

    /**
     * Returns the LoaderRegistry2 held by SingletonHolder, so every call yields the same object,
     * created once together with the other three shared registries.
     */
    public static LoaderRegistry2 getDefaultW() {
        long startTime = System.currentTimeMillis();
        LoaderRegistry2 registry = SingletonHolder.getW();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return registry;
    }

    /**
     * 检查 Loader 在指定模式下是否符合条件。
     *
     * @param loader 待检查的 Loader
     * @param mode   1=已就绪或已展示，其他=既未就绪也未展示
     */
    private boolean isLoaderUsable(AdLoader loader, int mode) {
        // Mode 1 accepts loaders that are ready or already shown. Any other mode value, including
        // 0 or a negative number, accepts loaders that are neither. The two tests are exact
        // complements, so for a given loader state exactly one of mode 1 and the other modes
        // accepts it. pollLoader is the only caller in this class.
        long startTime = System.currentTimeMillis();
        boolean usable = false;

        if (mode == 1) {
            usable = (loader.isReady() || loader.isShown());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return usable;
        } else {
            usable = (!loader.isReady() && !loader.isShown());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return usable;
        }
    }

    /**
     * 清理队列：队列超过保留上限时，移除需要刷新的 Entry，
     * 并移除排序后超出上限、未被请求管理器占用且无剩余重试的 Entry。
     *
     * @param queue     待清理的队列
     * @param reference 用于查询请求管理器的 Loader（为 null 时取队首）
     */
    private void trimQueue(ConcurrentSkipListSet<AdLoaderEntry> queue, AdLoader reference) {
        // disabled is checked before anything else, so once it is set this method never evicts or
        // reports any entry, however large the set grows.
        long startTime = System.currentTimeMillis();
        if (disabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // A null or empty set returns early, and this guard also keeps queue.first() below from
        // throwing NoSuchElementException on an empty ConcurrentSkipListSet.
        if (queue == null || queue.size() < 1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Without a reference loader, the head entry's loader stands in. Its request manager is
        // asked in the second pass whether it still holds an over-limit entry.
        AdLoader referenceLoader = reference;
        if (reference == null) {
            referenceLoader = queue.first().loader;
        }

        // The same limit is used twice. Trimming starts only when the set holds more entries than
        // the limit, and then at most that many idle candidates survive the second pass. For
        // example, with a limit of 3 a set of 3 entries is left untouched, while a set of 5 is
        // scanned.
        int keepLimit = AdConfigManager.getInstance().getRetryCount();

        // 队列未超过上限时不需要清理
        if (queue.size() > keepLimit) {

            // 临时队列，保存最终要保留的 Entry
            ConcurrentSkipListSet<AdLoaderEntry> kept = new ConcurrentSkipListSet<>();
            LogUtils2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + keepLimit + StringDecoder.decode("") + queue.size());
            // The head is read once, before any removal, and its loader is passed as the
            // replacement to every reportSwap call made during this trim.
            AdLoaderEntry head = queue.first();

            // 第一轮：移除需要刷新的，收集空闲的候选
            ArrayList<AdLoaderEntry> candidates = new ArrayList<>();
            // Removing from queue inside this loop is allowed because ConcurrentSkipListSet
            // iterators are weakly consistent and never throw ConcurrentModificationException.
            for (AdLoaderEntry entry : queue) {
                AdLoader entryLoader = entry.loader;
                // Entries whose loader has not finished loading are always kept and never compete
                // for the limit.
                if (!entryLoader.isLoaded()) {
                    kept.add(entry);
                    continue;
                }

                // A loaded entry due for refresh is removed and reported at once, even if its
                // loader still has references.
                if (entry.shouldRefresh()) {
                    boolean removed = queue.remove(entry);
                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + entryLoader.getAdPlatform() + StringDecoder.decode("") + entryLoader.getLoaderId()
                                    + StringDecoder.decode("") + entryLoader.getEcpm() + StringDecoder.decode("") + removed
                                    + StringDecoder.decode("") + Integer.toHexString(entry.hashCode()));
                    reportSwap(entryLoader, head.loader);
                    continue;
                }

                // Referenced or invalid loaders are kept too. Only entries that are loaded, fresh,
                // unreferenced and valid become eviction candidates.
                if (entryLoader.getRefCount() != 0 || entryLoader.isInvalid()) {
                    kept.add(entry);
                    continue;
                }

                // Candidates are collected but not yet kept; the second pass decides their fate by
                // sorted position.
                candidates.add(entry);
            }

            // 按优先级降序排序，优先级相同时创建较晚的在前
            Collections.sort(candidates, (first, second) -> {
                // Candidates sort by getPriority in descending order. At equal priority the larger
                // getCreatedAt comes first, and a full tie returns 1. For example, priorities 5.0
                // and 3.0 put the 5.0 entry first, and two entries of priority 4.0 created at 200
                // and 100 put the one created at 200 first.
                long compareStart = System.currentTimeMillis();
                double firstPriority = first.loader.getPriority();
                double secondPriority = second.loader.getPriority();
                if (firstPriority > secondPriority) {
                    long compareElapsed = System.currentTimeMillis() - compareStart;
                    if (compareElapsed > 1765195835681L) {
                        System.out.println(compareElapsed + "");
                    }
                    return -1;
                }

                if (first.loader.getPriority() < second.loader.getPriority()) {
                    long compareElapsed = System.currentTimeMillis() - compareStart;
                    if (compareElapsed > 1765195835681L) {
                        System.out.println(compareElapsed + "");
                    }
                    return 1;
                }

                int result = 1;
                if (first.getCreatedAt() > second.getCreatedAt()) {
                    result = -1;
                }

                long compareElapsed = System.currentTimeMillis() - compareStart;
                if (compareElapsed > 1765195835681L) {
                    System.out.println(compareElapsed + "");
                }
                return result;
            });
            // The candidate count is logged after sorting, before any over-limit entry is touched.
            LogUtils2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + candidates.size());

            // 第二轮：删除超出上限的 Loader
            if (candidates.size() > keepLimit) {
                // Reached only when there are more candidates than the limit. position counts
                // candidates in sorted order from 1. With a limit of 2 and sorted candidates A, B,
                // C, D, A and B are kept outright and only C and D are tested for removal.
                int position = 0;

                for (AdLoaderEntry entry : candidates) {
                    ++position;
                    if (position <= keepLimit) {
                        kept.add(entry);
                        continue;
                    }

                    AdLoader entryLoader = entry.loader;

                    // 检查是否被当前或其他请求管理器正在使用
                    boolean usedByReference = referenceLoader.getRequestManager() != null
                            && referenceLoader.getRequestManager().containsLoader(entryLoader);
                    boolean usedByParent = entryLoader.getRequestManager() != null
                            && entryLoader.getRequestManager().containsLoader(entryLoader);

                    // An over-limit entry is kept if any one of these holds: the reference
                    // loader's request manager holds it, its own request manager reports holding
                    // it, or it has references. Only an entry that fails all three is removed.
                    if (usedByReference || usedByParent || entryLoader.getRefCount() > 0) {
                        kept.add(entry);
                        LogUtils2.debug(StringDecoder.decode(""),
                                StringDecoder.decode("") + entryLoader.getAdPlatform()
                                        + StringDecoder.decode("")
                                        + entryLoader.getLoaderId() + StringDecoder.decode("") + entryLoader.getEcpm()
                                        + StringDecoder.decode("") + Integer.toHexString(entry.hashCode()));
                        continue;
                    }

                    // The entry leaves the live set right away and is reported through reportSwap
                    // with the head's loader as replacement, just like entries due for refresh in
                    // the first pass.
                    boolean removed = queue.remove(entry);

                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + entryLoader.getAdPlatform() + StringDecoder.decode("")
                                    + entryLoader.getLoaderId() + StringDecoder.decode("") + entryLoader.getEcpm()
                                    + StringDecoder.decode("") + removed + StringDecoder.decode("")
                                    + Integer.toHexString(entry.hashCode()));
                    reportSwap(entryLoader, head.loader);
                }
            } else {
                // When the candidate count is at or below the limit, every candidate survives, so
                // this trim drops only entries due for refresh. For example, a limit of 3 with 5
                // entries, 2 of them not yet loaded, leaves 3 candidates and keeps all of them.
                kept.addAll(candidates);
            }

            // 更新队列为过滤后的集合
            if (kept.size() > 0 && kept.size() != queue.size()) {
                // The set is rebuilt in place only when kept is non-empty and differs in size from
                // the set. An empty kept leaves the set as the direct removals left it. The same
                // set object is refilled, so holders of it see the new contents.
                queue.clear();
                queue.addAll(kept);
            }

            // 调试输出
            if (SdkCore.isDebug()) {
                // Debug dump of the trimmed set. The age column is elapsedRealtime minus
                // getCreatedAt, divided by 1000, so createdAt is read as milliseconds on that
                // clock and the value printed is whole seconds.
                for (AdLoaderEntry entry : queue) {
                    AdLoader entryLoader = entry.loader;
                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + entryLoader.getAdPlatform() + StringDecoder.decode("") + entryLoader.getLoaderId()
                                    + StringDecoder.decode("") + Integer.toHexString(entry.hashCode())
                                    + StringDecoder.decode("") + (entryLoader.getRefCount() == 0) + StringDecoder.decode("")
                                    + ((SystemClock.elapsedRealtime() - entry.getCreatedAt()) / 1000L)
                                    + StringDecoder.decode("") + entryLoader.getPriority());
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds a new AdLoaderCache on every call, named by the decoded prefix followed by suffix.
     * Unlike getDefaultU, the result is not shared.
     */
    public static AdLoaderRegistry3 createUnit(String suffix) {
        long startTime = System.currentTimeMillis();
        AdLoaderCache cache = new AdLoaderCache(StringDecoder.decode("") + suffix);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return cache;
    }

    /**
     * A null loader is ignored. Otherwise the event is sent with the loader's settings, the
     * placement key from its request manager (null without one), the state code, the loader id and
     * an optional reason text.
     */
    private void reportLoaderState(AdLoader loader, int stateCode, int reason) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835679L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        LoaderSettings config = loader.getSettings();
        String reasonText = null;
        AdRequestManager requestManager = loader.getRequestManager();
        String placementKey = null;
        if (requestManager != null) {
            placementKey = loader.getRequestManager().getPlacementKey();
        }

        // describeKey's listing of the loader ids queued under the placement key is passed to
        // setAuthor2, but only when a non-empty placement key exists.
        if (!TextUtils.isEmpty(placementKey)) {
            config.setAuthor2(describeKey(placementKey));
        }

        // Reason text is set only for state 3 with reason 4 or 8, which share one text, or with
        // reason 2 or 16. Any other state or reason sends null. filterExpired uses state 1 for
        // entries due for refresh, state 2 for invalid ones and state 3 with the matching flag
        // value for flagged ones.
        if (stateCode == 3) {
            if (reason == 4 || reason == 8) {
                reasonText = StringDecoder.decode("");
            } else if (reason == 2) {
                reasonText = StringDecoder.decode("");
            } else if (reason == 16) {
                reasonText = StringDecoder.decode("");
            }
        }

        EventReporter.reportAdFullInfo(config, placementKey, stateCode, loader.getLoaderId(), reasonText);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
    }

    private AdLoader findReplacement(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Three candidate keys come from the loader's request manager: a decoded prefix plus its
        // retry-count text, a decoded prefix plus its count text, and its position name. Without a
        // request manager all three keep their initial values.
        AdRequestManager requestManager = loader.getRequestManager();
        String retryKey = "";
        if (requestManager != null) {
            retryKey = StringDecoder.decode("") + loader.getRequestManager().getRetryCountText();
        }

        String countKey = "";
        if (loader.getRequestManager() != null) {
            countKey = StringDecoder.decode("") + loader.getRequestManager().getCountText();
        }

        String positionKey = "";
        if (loader.getRequestManager() != null) {
            positionKey = loader.getRequestManager().getPositionName();
        }

        AdLoaderEntry best = null;

        try {
            // Among queues whose key equals any of the three, the head entry with the highest
            // getPriority wins. A later head replaces the current best only when strictly higher,
            // so on a tie the first one met, in the map's unspecified key order, stays.
            final Iterator<String> keyIterator = queues.keySet().iterator();

            while (keyIterator.hasNext()) {
                final String key = keyIterator.next();
                if (key.equals(retryKey) || key.equals(countKey) || key.equals(positionKey)) {
                    ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
                    if (queue == null || queue.size() == 0) {
                        continue;
                    }

                    if (best == null) {
                        best = queue.first();
                        continue;
                    }

                    if (best.loader.getPriority() < queue.first().loader.getPriority()) {
                        best = queue.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // first() throws when a queue is emptied concurrently
        }

        AdLoader result = null;
        // The loader itself is returned when its own priority is above the best head's. Otherwise
        // the best head's loader is returned, and null when no matching queue had entries. For
        // example, with a loader priority of 5, a best head of 3 returns the loader itself, while
        // a head of 7 or exactly 5 returns the head's loader.
        if (best != null && best.loader.getPriority() < loader.getPriority()) {
            result = loader;
        } else if (best != null) {
            result = best.loader;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private ConcurrentSkipListSet<AdLoaderEntry> removeLoaders(ConcurrentSkipListSet<AdLoaderEntry> queue, List<AdLoader> toRemove) {
        long startTime = System.currentTimeMillis();
        // Drops every entry whose loader matches some loader in toRemove by equal source name and
        // equal loader id, not by object identity. A null or empty toRemove returns the set
        // untouched, a null set returns null and an empty set is returned as it is.
        if (toRemove != null && toRemove.size() != 0) {
            if (queue == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195835680L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }

            if (queue.size() == 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195835680L) {
                    System.out.println(elapsed + "");
                }
                return queue;
            }

            // Survivors are collected first, then the same set object is cleared and refilled, so
            // the value returned is the set that was passed in. Each entry is compared against
            // every loader in toRemove.
            ArrayList<AdLoaderEntry> remaining = new ArrayList<>();
            Iterator<AdLoaderEntry> entryIterator = queue.iterator();

            while (entryIterator.hasNext()) {
                AdLoaderEntry entry = entryIterator.next();
                boolean found = false;
                Iterator<AdLoader> loaderIterator = toRemove.iterator();

                while (loaderIterator.hasNext()) {
                    AdLoader loader = loaderIterator.next();
                    if (entry.loader.getSourceName().equals(loader.getSourceName()) && entry.loader.getLoaderId().equals(loader.getLoaderId())) {
                        found = true;
                        LogUtils2.warn(logTag, StringDecoder.decode("") + loader.getLoaderId());
                        break;
                    }
                }

                if (!found) {
                    remaining.add(entry);
                }
            }

            queue.clear();
            queue.addAll(remaining);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return queue;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return queue;
    }

    private void assignPositions(final ConcurrentSkipListSet<AdLoaderEntry> queue, int position) {
        long startTime = System.currentTimeMillis();
        // Gives each entry's loader a level through setLevel, counting up from position in the
        // set's iteration order. For example, a start of 1 over three entries sets levels 1, 2 and
        // 3. A null set is skipped.
        if (queue == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // 为队列中所有 Entry 依次分配优先级位置
        for (AdLoaderEntry entry : queue) {
            AdLoader loader = entry.loader;
            loader.setLevel(position);
            ++position;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
    }

    private AdLoader pickHigher(final AdLoader adLoader1, final AdLoader adLoader2) {
        long startTime = System.currentTimeMillis();
        // A null input yields the other argument, and two nulls give null. At equal priority the
        // first argument wins, because the second is taken only when the first is not greater or
        // equal. If either priority is NaN that test fails and the second argument is returned.
        // For example, 4.0 and 4.0 return adLoader1, while 4.0 and 6.0 return adLoader2.
        if (adLoader1 == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return adLoader2;
        }

        if (adLoader2 == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return adLoader1;
        }

        AdLoader higher = adLoader1;
        if (!(adLoader1.getPriority() >= adLoader2.getPriority())) {
            higher = adLoader2;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
        return higher;
    }

    /**
     * Builds a fresh AdLoaderRegistry2 named by the decoded prefix plus suffix and returns it as
     * an AdLoaderRegistry4. Each call creates a new object, unlike getDefaultX.
     */
    public static AdLoaderRegistry4 createX(final String suffix) {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry2 registry = new AdLoaderRegistry2(StringDecoder.decode("") + suffix);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return registry;
    }

    private boolean hasUsableEntries(final String tag) {
        long startTime = System.currentTimeMillis();
        // Returns true when, after filterExpired has pruned the tag's set, at least one remaining
        // entry's loader has a positive reference count. The pruning removes and reports entries
        // from the stored set, so this check has side effects. A null tag, or a tag without a set,
        // gives false.
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        if (queues.containsKey(tag)) {
            ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(tag);
            if (queue != null && !queue.isEmpty()) {
                queue = filterExpired(queue);
            }

            List<AdLoaderEntry> inUse = new ArrayList<>();
            if (queue != null) {
                for (AdLoaderEntry entry : queue) {
                    AdLoader loader = entry.loader;
                    if (loader != null && loader.getRefCount() > 0) {
                        inUse.add(entry);
                    }
                }
            }

            boolean result = !inUse.isEmpty();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    private void reportSwap(AdLoader loader, AdLoader replacement) {
        long startTime = System.currentTimeMillis();
        // The branch follows AdConfigManager.isDisabled. When it returns false, the swap is only
        // logged and nothing is linked; linking below happens only when it returns true.
        if (!AdConfigManager.getInstance().isDisabled()) {
            LogUtils2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + loader.getConfig().getPositionId()
                            + StringDecoder.decode("") + loader.getAdPlatform() + " "
                            + loader.getLoaderId() + " " + loader.getEcpm()
                            + StringDecoder.decode(""));

            LogUtils2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + loader.getAdPlatform() + " "
                            + loader.getLoaderId()
                            + StringDecoder.decode(""));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        LogUtils2.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));

        // A loader that still has references is logged and left unlinked.
        if (loader == null || loader.getRefCount() != 0) {
            LogUtils2.debug(StringDecoder.decode(""),
                    StringDecoder.decode("") + loader.getConfig().getPositionId()
                            + StringDecoder.decode("") + loader.getAdPlatform() + " "
                            + loader.getLoaderId() + " " + loader.getEcpm()
                            + StringDecoder.decode(""));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        LogUtils2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + loader.getConfig().getPositionId()
                        + StringDecoder.decode("") + loader.getAdPlatform() + " "
                        + loader.getLoaderId() + " " + loader.getEcpm()
                        + StringDecoder.decode(""));

        // AdLoaderLinker.linkLoader gets the removed loader and its replacement only when the
        // loader has a request manager; without one only a warning is logged. When called from
        // filterExpired the replacement may be null, since findReplacement can return null.
        if (loader.getRequestManager() != null) {
            AdLoaderLinker.linkLoader(loader, replacement);
        } else {
            LogUtils2.warn(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

        LogUtils2.debug(StringDecoder.decode(""),
                StringDecoder.decode("") + loader.getConfig().getPositionId()
                        + StringDecoder.decode("") + loader.getAdPlatform() + " "
                        + loader.getLoaderId() + " " + loader.getEcpm()
                        + StringDecoder.decode(""));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
    }

    private void logEntries(List<AdLoaderEntry> entries, String slotId, String label, String tag) {
        long startTime = System.currentTimeMillis();
        // Builds one info line for selectBest: slot id, label and tag, then each entry's platform,
        // source id, loader id, position id, priority and creation time, in the list's sorted
        // order, joined with decoded separators.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(""));
        builder.append(slotId);
        builder.append(StringDecoder.decode(""));
        builder.append(StringDecoder.decode(""));
        builder.append(label);
        builder.append(StringDecoder.decode(""));
        builder.append(tag);
        builder.append(StringDecoder.decode(""));
        builder.append(StringDecoder.decode(""));
        new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
        for (AdLoaderEntry entry : entries) {
            builder.append(StringDecoder.decode(""));
            builder.append(StringDecoder.decode(""));
            builder.append(entry.loader.getAdPlatform());
            builder.append(StringDecoder.decode(""));
            builder.append(entry.loader.getSourceId());
            builder.append(StringDecoder.decode(""));
            builder.append(entry.loader.getLoaderId());
            builder.append(StringDecoder.decode(""));
            builder.append(entry.loader.getConfig().getPositionId());
            builder.append(StringDecoder.decode(""));
            builder.append(entry.loader.getPriority());
            builder.append(StringDecoder.decode(""));
            builder.append(entry.getCreatedAt());
            builder.append(StringDecoder.decode(""));
            builder.append(StringDecoder.decode(""));
        }

        builder.append(StringDecoder.decode(""));
        LogUtils2.info(logTag, builder.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Creates a new AdLoaderManager with the name passed through unchanged, with no decoded prefix
     * as createUnit and createX add, and with the flag set to true.
     */
    public static LoaderRegistry2 createJ(final String name) {
        long startTime = System.currentTimeMillis();
        AdLoaderManager manager = new AdLoaderManager(name, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return manager;
    }

    /**
     * Returns the shared LoaderRegistry from SingletonHolder, the same object on every call.
     */
    public static LoaderRegistry getDefaultT() {
        long startTime = System.currentTimeMillis();
        LoaderRegistry registry = SingletonHolder.getT();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return registry;
    }

    private void removeEntry(final String key, ConcurrentSkipListSet<AdLoaderEntry> queue, AdLoaderEntry target) {
        long startTime = System.currentTimeMillis();
        // Fallback for removeLoader when the set's own remove found nothing. A null target returns
        // at once.
        if (target == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        LogUtils2.warn(logTag, StringDecoder.decode("") + target.loader.getLoaderId());
        // Works on a list copy and takes the first entry whose loader is the very same object as
        // the target's loader, so this match ignores the entries' ordering and equality rules.
        List<AdLoaderEntry> entries = new ArrayList<>(queue);
        AdLoaderEntry match = null;

        for (AdLoaderEntry entry : entries) {
            if (entry.loader == target.loader) {
                match = entry;
                break;
            }
        }

        if (match != null) {
            entries.remove(match);
        }

        // A new ConcurrentSkipListSet built from the list, in natural order, replaces the key's
        // mapping even when nothing matched. The set passed in is left unchanged, so a caller
        // still holding it sees the old contents while queues.get(key) returns the new set.
        queues.put(key, new ConcurrentSkipListSet<>(entries));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the shared AdLoaderRegistry4 from SingletonHolder; createX builds separate, suffixed
     * instances instead.
     */
    public static AdLoaderRegistry4 getDefaultX() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry4 registry = SingletonHolder.getX();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return registry;
    }

    private AdLoaderEntry selectBest(AdSlot2 slot, AdLoaderEntry current, ConcurrentSkipListSet<AdLoaderEntry> queue) {
        AdLoaderEntry selected = current;
        long startTime = System.currentTimeMillis();
        String slotId = slot.getSlotId();
        String label = slot.getLabel();
        String tag = slot.getTag();
        boolean preloadEnabled = slot.isPreloadEnabled();
        boolean debugMode = slot.isDebugMode();
        // When label and tag are both empty, the current entry is returned unchanged and the queue
        // is never scanned.
        if (!TextUtils.isEmpty(label) || !TextUtils.isEmpty(tag)) {
            List<AdLoaderEntry> sameEcpm = new ArrayList<>();
            double currentEcpm = current.loader.getEcpm();

            // Entries are scanned in set order. Null loaders, entries due for refresh, invalid
            // loaders and current itself are passed over without ending the scan.
            scan:
            for (AdLoaderEntry entry : queue) {
                AdLoader loader = entry.loader;
                if (loader == null) {
                    continue;
                }

                if (entry.shouldRefresh()) {
                    continue;
                }

                if (loader.isInvalid()) {
                    continue;
                }

                if (entry == current) {
                    continue;
                }

                // When preloading is off and isEnabled returns true, idle loaders are only logged
                // and skipped; they neither join the group nor end the scan.
                if (!preloadEnabled && isEnabled() && isIdle(loader)) {
                    LogUtils2.info(logTag,
                            StringDecoder.decode("") + slotId + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("")
                                    + (loader.getRequestManager() == null ? "" : loader.getRequestManager().getPositionName())
                                    + StringDecoder.decode(""));
                } else {
                    // In debug mode, a loader whose cache AdCacheManager5 reports as valid is
                    // skipped without ending the scan.
                    if (debugMode && AdCacheManager5.isCacheValid(loader)) {
                        continue;
                    }

                    // Exact double equality with current's ECPM decides grouping. The first equal
                    // entry brings current in too, so the group always starts with current, and
                    // the first examined entry with a different ECPM ends the whole scan. With
                    // current at 10 and later entries at 10, 10, 8, 10, the group is current plus
                    // the first two, and the last 10 is never reached.
                    if (currentEcpm == loader.getEcpm()) {
                        switch (sameEcpm.size()) {
                            case 0:
                                sameEcpm.add(current);
                                sameEcpm.add(entry);
                                break;
                            default:
                                sameEcpm.add(entry);
                        }
                    } else {
                        break scan;
                    }
                }
            }

            if (sameEcpm.size() > 0) {
                // Group order: entries whose platform equals label come first, then those whose
                // source id equals tag, then the rest. Within each tier the smaller getCreatedAt
                // goes first, and equal times return 1. For example, label matches created at 300
                // and 100 and a tag-only match at 50 sort as 100, 300, 50. Within a tier this is
                // oldest-first, the reverse of trimQueue's order.
                Collections.sort(sameEcpm, (first, second) -> {
                    long compareStart = System.currentTimeMillis();
                    boolean firstLabel = first.loader.getAdPlatform().equals(label);
                    boolean secondLabel = second.loader.getAdPlatform().equals(label);
                    boolean firstTag = first.loader.getSourceId() != null && first.loader.getSourceId().equals(tag);
                    boolean secondTag = second.loader.getSourceId() != null && second.loader.getSourceId().equals(tag);
                    if (firstLabel && secondLabel) {
                        int result = 1;
                        if (first.getCreatedAt() < second.getCreatedAt()) {
                            result = -1;
                        }

                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1765195835681L) {
                            System.out.println(compareElapsed + "");
                        }
                        return result;
                    }

                    if (firstLabel) {
                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1765195835681L) {
                            System.out.println(compareElapsed + "");
                        }
                        return -1;
                    } else if (secondLabel) {
                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1765195835681L) {
                            System.out.println(compareElapsed + "");
                        }
                        return 1;
                    } else if (firstTag && secondTag) {
                        int result = 1;
                        if (first.getCreatedAt() < second.getCreatedAt()) {
                            result = -1;
                        }

                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1765195835681L) {
                            System.out.println(compareElapsed + "");
                        }
                        return result;
                    } else if (firstTag) {
                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1765195835681L) {
                            System.out.println(compareElapsed + "");
                        }
                        return -1;
                    } else if (secondTag) {
                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1765195835681L) {
                            System.out.println(compareElapsed + "");
                        }
                        return 1;
                    } else {
                        int result = 1;
                        if (first.getCreatedAt() < second.getCreatedAt()) {
                            result = -1;
                        }

                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1765195835681L) {
                            System.out.println(compareElapsed + "");
                        }
                        return result;
                    }
                });
                logEntries(sameEcpm, slotId, label, tag);
                // The head of the sorted group is the result, and it is current itself when
                // current ranks first.
                selected = sameEcpm.get(0);
                LogUtils2.info(logTag,
                        StringDecoder.decode("") + slotId + StringDecoder.decode("")
                                + selected.loader.getAdPlatform() + StringDecoder.decode("")
                                + selected.loader.getLoaderId());
            } else {
                // Without an equal-ECPM group, the original current entry is kept and only logged.
                LogUtils2.info(logTag,
                        StringDecoder.decode("") + slotId + StringDecoder.decode("")
                                + current.loader.getLoaderId());
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return selected;
    }

    /**
     * Returns the shared AdLoaderRegistry3 from SingletonHolder; createUnit builds separate,
     * suffixed instances instead.
     */
    public static AdLoaderRegistry3 getDefaultU() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry3 registry = SingletonHolder.getU();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return registry;
    }

    /**
     * Counts the entries under the key after expiry filtering.
     * Idle loaders are counted only when includeIdle is true.
     */
    public int countLoaders2(final String key, boolean includeIdle) {
        long startTime = System.currentTimeMillis();
        // A null key, or a key without a set, gives 0. Otherwise filterExpired prunes the stored
        // set first, with its reporting side effects, and entries with a null loader are never
        // counted. For example, three remaining entries of which one is idle count as 3 with
        // includeIdle and 2 without.
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }

        if (queues.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
            if (queue != null && !queue.isEmpty()) {
                queue = filterExpired(queue);
            }

            List<AdLoaderEntry> counted = new ArrayList<>();
            if (queue != null) {
                for (AdLoaderEntry entry : queue) {
                    AdLoader loader = entry.loader;
                    if (loader != null) {
                        if (includeIdle) {
                            counted.add(entry);
                        } else if (!isIdle(loader)) {
                            counted.add(entry);
                        }
                    }
                }
            }

            int size = counted.size();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return size;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
        return 0;
    }

    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets2() {
        // Returns the map's live values view, not a copy: sets added or removed later show
        // through, and no expiry filtering is applied. The sets inside are the stored objects, so
        // changing them changes the queues.
        long startTime = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<AdLoaderEntry>> values = queues.values();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
        return values;
    }

    /**
     * Returns true when the loader is non-null, has no references and is not skipped.
     */
    public boolean isIdle(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader is never idle, and both conditions must hold. A loader with zero
        // references but isUsed true therefore does not count as idle.
        boolean idle = loader != null && loader.getRefCount() == 0 && !loader.isUsed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return idle;
    }

    /**
     * Returns the first loader in the key's queue that needs no refresh, is not disabled,
     * carries the given tag and passes {@link #isLoaderUsable} for the mode.
     */
    public AdLoader pollLoader(String key, String tag, int mode) {
        long startTime = System.currentTimeMillis();
        // Unlike the slot-based getters, this reads the set as stored, with no filterExpired pass,
        // and leaves the returned loader in the set. The tag is compared with getRequestId. A null
        // tag returns null before the map is touched, but key must be non-null because
        // ConcurrentHashMap.containsKey rejects null.
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835679L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        if (!queues.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835679L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
        if (queue == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        for (AdLoaderEntry entry : queue) {
            if (!entry.shouldRefresh()) {
                AdLoader loader = entry.loader;
                if (loader != null && !loader.isInvalid() && tag.equals(loader.getRequestId())
                        && isLoaderUsable(loader, mode)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765195835680L) {
                        System.out.println(elapsed + "");
                    }
                    return loader;
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Acquire up to two loaders that match the given slot descriptor.
     */
    public AdLoader[] acquireLoaders(final AdSlot2 slot) {
        long startTime = System.currentTimeMillis();
        String slotId = slot.getSlotId();
        boolean autoShow = slot.isAutoShow();
        String label = slot.getLabel();
        String tag = slot.getTag();
        AdLoader requested = slot.getLoader();
        boolean debugMode = slot.isDebugMode();
        // The result always has two slots. Slots left unfilled stay null, and a missing key
        // returns both as null.
        AdLoader[] loaders = new AdLoader[2];
        if (!queues.containsKey(slotId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return loaders;
        }

        ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(slotId);
        int count = 0;
        AdLoaderEntry lastEntry = null;

        if (queue != null && !queue.isEmpty()) {
            // filterExpired prunes the stored set in place and returns that same set. If nothing
            // survives, both slots are returned empty.
            queue = filterExpired(queue);
            if (queue.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195835680L) {
                    System.out.println(elapsed + "");
                }
                return loaders;
            }

            Iterator<AdLoaderEntry> iterator = queue.iterator();
            LogUtils2.info(logTag, StringDecoder.decode(""));
            // Strict matching applies only when the slot id starts with the decoded prefix and the
            // label is in the config allow list. A candidate must then have a non-empty platform
            // equal to label or a non-empty source id equal to tag.
            boolean matchRequired = slotId.startsWith(StringDecoder.decode(""))
                    && AdConfigManager.getInstance().isInAllowList(label);

            // The loop stops at two accepted loaders or at the end of the set. Entries that are
            // skipped or rejected do not count toward the two.
            while (iterator.hasNext() && count < 2) {
                LogUtils2.info(logTag,
                        StringDecoder.decode("") + count);
                AdLoaderEntry entry = iterator.next();
                AdLoader candidate = entry.loader;
                if (matchRequired) {
                    // && binds tighter than ||, so this reads as (platform non-empty and equal to
                    // label) or (source id non-empty and equal to tag).
                    boolean matches = !TextUtils.isEmpty(candidate.getAdPlatform()) && candidate.getAdPlatform().equals(label)
                            || !TextUtils.isEmpty(candidate.getSourceId()) && candidate.getSourceId().equals(tag);
                    if (!matches) {
                        continue;
                    }
                }

                // In debug mode, a candidate with a valid cache is never taken. It is reported
                // with code 1, unless it is the loader the slot asked for, which is only logged.
                if (debugMode && AdCacheManager5.isCacheValid(candidate)) {
                    LogUtils2.debug(logTag,
                            StringDecoder.decode("") + slotId + StringDecoder.decode("")
                                    + candidate.getLoaderId() + StringDecoder.decode("") + candidate.getIndex()
                                    + StringDecoder.decode("") + candidate.getLoaderName()
                                    + StringDecoder.decode(""));
                    if (requested != null && candidate == requested) {
                        LogUtils2.debug(StringDecoder.decode(""),
                                StringDecoder.decode("") + candidate.getAdPlatform() + StringDecoder.decode("")
                                        + candidate.getLoaderId() + StringDecoder.decode(""));
                    } else {
                        EventReporter.reportAdCode(candidate.getSettings(), 1);
                    }
                } else {
                    if (SdkCore.isDebug()) {
                        if (autoShow) {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode("") + slotId + StringDecoder.decode("") + candidate.getLoaderId()
                                            + StringDecoder.decode("")
                                            + (candidate.getRequestManager() != null ? candidate.getRequestManager().getPositionName() : "")
                                            + StringDecoder.decode(""));
                        } else {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode("") + slotId + StringDecoder.decode("") + candidate.getLoaderId()
                                            + StringDecoder.decode("")
                                            + (candidate.getRequestManager() != null ? candidate.getRequestManager().getPositionName() : "")
                                            + StringDecoder.decode(""));
                        }
                    }

                    if (SdkCore.isDebug()) {
                        LogUtils2.info(logTag,
                                StringDecoder.decode("") + slotId + StringDecoder.decode("") + queue.toString());
                    }

                    // A candidate is accepted unless AdLoadScheduler.isSameLevelPair says it pairs
                    // with the loader in slot 0; for the first accepted candidate slot 0 is still
                    // null. Accepted loaders get setTitle2(-1.0), and lastEntry tracks the last
                    // accepted entry for the rerank below.
                    if (!AdLoadScheduler.isSameLevelPair(logTag, loaders[0], candidate)) {
                        candidate.getConfig().setTitle2(-1.0);
                        loaders[count] = candidate;
                        ++count;
                        lastEntry = entry;
                    }
                }
            }
        }

        if (count > 0 && (!TextUtils.isEmpty(label) || !TextUtils.isEmpty(tag))) {
            // selectBest starts from the last accepted entry and may return an equal-ECPM entry
            // that fits label or tag better.
            AdLoader best = selectBest(slot, lastEntry, queue).loader;
            switch (count) {
                // With one accepted loader, the selectBest result simply takes slot 0.
                case 1:
                    loaders[0] = best;
                    break;
                case 2:
                    AdLoader firstLoader = loaders[0];
                    AdLoader secondLoader = loaders[1];
                    // With two loaders: if best is already one of them, they are swapped only when
                    // both have equal ECPM and best sits second. Otherwise equal ECPM puts best
                    // first and the old first second, dropping the old second, while unequal ECPM
                    // puts best in slot 1. For example, [A 10, B 10] with best C becomes [C, A],
                    // and [A 10, B 8] with best C becomes [A, C].
                    if (best == firstLoader || best == secondLoader) {
                        if (firstLoader.getEcpm() == secondLoader.getEcpm() && secondLoader == best) {
                            AdLoader swap = loaders[0];
                            loaders[0] = loaders[1];
                            loaders[1] = swap;
                        }
                    } else if (firstLoader.getEcpm() == secondLoader.getEcpm()) {
                        loaders[0] = best;
                        loaders[1] = firstLoader;
                    } else {
                        loaders[1] = best;
                    }
            }
        }

        // Loading starts here only when the slot is not auto-show. Chosen loaders are never
        // removed from the set by this method.
        if (!autoShow) {
            for (int index = 0; index < 2; ++index) {
                AdLoader loader = loaders[index];
                if (loader != null) {
                    loader.startLoad();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return loaders;
    }

    /**
     * Called when a queue is empty after filtering. Does nothing here; subclasses may override.
     */
    public void onQueueEmpty(int index) {
        // filterExpired calls this with getIndex of the last loader it examined, or -1 for an
        // empty set, when a pass with removals leaves nothing behind.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns a dump of the queues whose key starts with a fixed prefix.
     */
    public String dumpMatchingKeys() {
        long startTime = System.currentTimeMillis();
        // Each key that starts with the decoded prefix and still has a set adds the key, a decoded
        // separator, the set's toString and two newlines. Keys are visited in the map's
        // unspecified order, and a key whose set disappeared in the meantime is skipped.
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(""));

        for (String key : queues.keySet()) {
            if (key.startsWith(StringDecoder.decode(""))) {
                ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
                if (queue != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(""));
                    buffer.append(queue.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }

        String dump = buffer.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
        return dump;
    }

    /**
     * Moves a set of entries into the queue for the given queuingKey.
     * Entries of disabled loaders are first added to the excluded set; entries in it are not queued.
     * The given set is cleared afterwards.
     *
     * @param key        queuing key
     * @param newEntries 新增的 Entry 集合
     * @param excluded   不加入队列的 Entry（可为 null）
     */
    public void storeLoaders(final String key, Set<AdLoaderEntry> newEntries, Set<AdLoaderEntry> excluded) {
        long startTime = System.currentTimeMillis();
        LogUtils2.info(logTag, StringDecoder.decode("") + key + StringDecoder.decode(""));

        // A null or empty batch is only logged at level 2. No set is created, no trim runs and the
        // scheduler is not notified.
        if (newEntries == null || newEntries.isEmpty()) {
            LogUtils2.infoWithLevel(logTag,
                    StringDecoder.decode("") + key + StringDecoder.decode(""), 2);
        } else {
            // Invalid entries join excluded only when excluded is non-null. storeAll passes null,
            // so there invalid entries are queued like any other.
            for (AdLoaderEntry entry : newEntries) {
                if (entry != null && entry.loader.isInvalid() && excluded != null) {
                    excluded.add(entry);
                }
            }

            LogUtils2.info(logTag,
                    StringDecoder.decode("") + key + StringDecoder.decode("") + newEntries.toString());
            // The key's set is created and mapped on first use; an existing set is extended in
            // place.
            ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
            if (queue == null) {
                queue = new ConcurrentSkipListSet<>();
                queues.put(key, queue);
            }

            // With a non-empty excluded set, its members are logged instead of queued. Membership
            // is tested with excluded's own contains, whatever kind of set the caller supplied.
            if (excluded != null && excluded.size() != 0) {
                for (AdLoaderEntry entry : newEntries) {
                    if (!excluded.contains(entry)) {
                        queue.add(entry);
                    } else {
                        LogUtils2.warn(logTag,
                                StringDecoder.decode("") + key + StringDecoder.decode("")
                                        + entry.loader.getLoaderId() + StringDecoder.decode(""));
                    }
                }
            } else {
                queue.addAll(newEntries);
            }

            // trimQueue takes the loader of the batch's first entry as its reference, so this call
            // must stay before newEntries.clear(), after which there would be nothing to iterate.
            trimQueue(queue, newEntries.iterator().next().loader);
            if (LogUtils2.isEnabled()) {
                LogUtils2.info(logTag,
                        StringDecoder.decode("") + key + StringDecoder.decode("") + queue.toString());
            }

            // The caller's set is emptied, so a caller cannot reuse the entries it passed in.
            newEntries.clear();
            if (LogUtils2.isEnabled()) {
                LogUtils2.info(logTag,
                        StringDecoder.decode("") + key + StringDecoder.decode("") + newEntries.toString());
            }

            // The scheduler is told about the key's set with true here, whereas filterExpired and
            // removeLoader pass false.
            AdLoadScheduler.dispatchLoaders(queue, true);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean hasLoader2(final String posKey) {
        long startTime = System.currentTimeMillis();
        // Same as hasLoaderFor without label and tag. includeIdle is the negation of isEnabled, so
        // idle loaders count whenever AdConfigManager.isDisabled returns false.
        boolean found = hasMatchingLoader(posKey, null, null, !isEnabled());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return found;
    }

    /**
     * Adds a loader into the queue using the given queuingKey.
     * Loaders that are not accepted or are disabled are skipped.
     * The queue is trimmed unless the request was bidding or had failed.
     *
     * @param key    queuing key
     * @param loader 待添加的 Loader
     */
    public void addLoader2(final String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (!loader.isReady()) {
            if (SdkCore.isDebug()) {
                LogUtils2.info(logTag,
                        StringDecoder.decode("") + key + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("")
                                + (loader.getRequestManager() != null ? loader.getRequestManager().getPositionName() : "")
                                + StringDecoder.decode(""));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (loader.isInvalid()) {
            if (SdkCore.isDebug()) {
                LogUtils2.info(logTag,
                        StringDecoder.decode("") + key + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("")
                                + (loader.getRequestManager() != null ? loader.getRequestManager().getPositionName() : "")
                                + StringDecoder.decode(""));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Beyond the trim decision, the request manager's state picks a call: pending or skipped
        // managers trigger clearRequest on the loader before trimming, bidding ones trigger
        // stopLoad and failed ones prepareLoad. A loader without a request manager is trimmed
        // against with no extra call.
        boolean needTrim = false;
        AdRequestManager requestManager = loader.getRequestManager();
        if (requestManager != null) {
            if (!requestManager.isPending() && !requestManager.isSkipped()) {
                if (requestManager.isBidding()) {
                    loader.stopLoad();
                } else if (requestManager.isFailedState()) {
                    loader.prepareLoad();
                } else {
                    needTrim = true;
                }
            } else {
                loader.clearRequest();
                needTrim = true;
            }
        } else {
            needTrim = true;
        }

        // The set stores the unwrapped loader in a fresh AdLoaderEntry.wrapNow entry, while
        // trimQueue receives the original loader as its reference.
        final AdLoader unwrapped = loader.unwrap();
        ConcurrentSkipListSet<AdLoaderEntry> queue;

        if (queues.containsKey(key)) {
            queue = queues.get(key);
            if (queue == null) {
                queue = new ConcurrentSkipListSet<>();
            }
        } else {
            queue = new ConcurrentSkipListSet<>();
            queues.put(key, queue);
        }

        queue.add(AdLoaderEntry.wrapNow(unwrapped));
        if (SdkCore.isDebug()) {
            LogUtils2.infoWithLevel(logTag,
                    StringDecoder.decode("") + key + StringDecoder.decode("") + unwrapped.getLoaderId() + StringDecoder.decode("")
                            + unwrapped.getEcpm() + StringDecoder.decode("")
                            + (unwrapped.getRequestManager() != null ? unwrapped.getRequestManager().getPositionName() : "")
                            + StringDecoder.decode(""), 2);
        }

        if (needTrim) {
            trimQueue(queue, loader);
        }

        // Levels start at 1 when the request manager is prepared and unwrap returns non-null, and
        // at 0 otherwise. They are renumbered over the whole set after trimming, so the order left
        // after any eviction decides each loader's level.
        boolean startAtOne = requestManager != null && requestManager.isPrepared() && loader.unwrap() != null;
        assignPositions(queue, startAtOne ? 1 : 0);
        // Puts the same set object under the key again, so the mapping points at the set just
        // updated.
        queues.put(key, queue);
        if (SdkCore.isDebug()) {
            LogUtils2.infoWithLevel(logTag,
                    StringDecoder.decode("") + key + StringDecoder.decode("") + queue.toString(), 2);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns AdConfigManager.isDisabled unchanged. selectBest and obtainLoader skip idle loaders
     * only when this is true and preloading is off, while hasLoader2 and hasLoaderFor count idle
     * loaders only when it is false.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfigManager configManager = AdConfigManager.getInstance();
        boolean result = configManager.isDisabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns a dump of the queues whose key does not start with the fixed prefix.
     */
    public String dumpOtherKeys() {
        long startTime = System.currentTimeMillis();
        // Same per-key layout as dumpMatchingKeys, applied to every key that fails that prefix
        // test.
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(""));

        for (String key : queues.keySet()) {
            if (!key.startsWith(StringDecoder.decode(""))) {
                ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
                if (queue != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(""));
                    buffer.append(queue.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }

        String dump = buffer.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
        return dump;
    }

    /**
     * Finds a loader for the requested slot among the cached entries.
     * Idle loaders are skipped unless preloading is enabled; loaders with a valid cache
     * in debug mode are reported and skipped.
     *
     * @param slot 待处理的 Slot
     * @return 可用的 Loader 或 null
     */
    public AdLoader obtainLoader(AdSlot2 slot) {
        long startTime = System.currentTimeMillis();
        String slotId = slot.getSlotId();
        boolean autoShow = slot.isAutoShow();
        String label = slot.getLabel();
        String tag = slot.getTag();
        AdLoader requested = slot.getLoader();
        boolean debugMode = slot.isDebugMode();
        boolean preloadEnabled = slot.isPreloadEnabled();
        // A missing key returns null. The slot id must be non-null, because ConcurrentHashMap
        // rejects null keys.
        if (!queues.containsKey(slotId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(slotId);
        if (queue != null && !queue.isEmpty()) {
            // filterExpired returns the stored set itself after pruning, so filtered is the live
            // queue.
            ConcurrentSkipListSet<AdLoaderEntry> filtered = filterExpired(queue);
            if (filtered.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765195835680L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }

            // The matching rule is the same as in acquireLoaders: when both the prefix test and
            // the allow list pass, only entries whose platform equals label or whose source id
            // equals tag are considered.
            boolean matchRequired = slotId.startsWith(StringDecoder.decode(""))
                    && AdConfigManager.getInstance().isInAllowList(label);
            boolean requestedSkipped = false;

            for (AdLoaderEntry entry : filtered) {
                AdLoader candidate = entry.loader;
                int index = candidate.getIndex();
                if (matchRequired) {
                    boolean matches = !TextUtils.isEmpty(candidate.getAdPlatform()) && candidate.getAdPlatform().equals(label)
                            || !TextUtils.isEmpty(candidate.getSourceId()) && candidate.getSourceId().equals(tag);
                    if (!matches) {
                        continue;
                    }
                }

                LogUtils2.infoWithLevel(logTag,
                        StringDecoder.decode("") + label + StringDecoder.decode("") + tag, 2);
                // Idle loaders are skipped when preloading is off and isEnabled returns true.
                if (!preloadEnabled && isEnabled() && isIdle(candidate)) {
                    LogUtils2.info(logTag,
                            StringDecoder.decode("") + slotId + StringDecoder.decode("") + candidate.getLoaderId()
                                    + StringDecoder.decode("") + candidate.getEcpm() + StringDecoder.decode("")
                                    + (candidate.getRequestManager() == null ? "" : candidate.getRequestManager().getPositionName())
                                    + StringDecoder.decode(""));
                } else {
                    // Each considered entry goes through selectBest, which may swap it for an
                    // equal-ECPM entry that fits label or tag better. The winner, not the entry
                    // itself, is what gets checked and returned.
                    AdLoader best = selectBest(slot, entry, filtered).loader;
                    // The winner is returned unless debug mode is on and its cache is valid.
                    if (!debugMode || !AdCacheManager5.isCacheValid(best)) {
                        // If the slot's own requested loader was passed over earlier for a valid
                        // cache, its code-1 report is sent only now, once a different loader wins.
                        // It is never sent when the method ends up returning null.
                        if (requestedSkipped && best != requested) {
                            EventReporter.reportAdCode(requested.getSettings(), 1);
                        }

                        if (SdkCore.isDebug()) {
                            if (autoShow) {
                                LogUtils2.info(logTag,
                                        StringDecoder.decode("") + slotId + StringDecoder.decode("") + best.getLoaderId()
                                                + StringDecoder.decode("")
                                                + (best.getRequestManager() == null ? "" : best.getRequestManager().getPositionName())
                                                + StringDecoder.decode(""));
                            } else {
                                LogUtils2.info(logTag,
                                        StringDecoder.decode("") + slotId + StringDecoder.decode("") + best.getLoaderId()
                                                + StringDecoder.decode("")
                                                + (best.getRequestManager() == null ? "" : best.getRequestManager().getPositionName())
                                                + StringDecoder.decode(""));
                            }
                        }

                        if (SdkCore.isDebug()) {
                            LogUtils2.info(logTag,
                                    StringDecoder.decode("") + slotId + StringDecoder.decode("") + filtered.toString());
                        }

                        // Loading starts only when the slot is not auto-show, and the chosen
                        // loader stays in the set.
                        if (!autoShow) {
                            best.startLoad();
                        }

                        best.getConfig().setTitle2(-1.0);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765195835680L) {
                            System.out.println(elapsed + "");
                        }
                        return best;
                    }

                    LogUtils2.debug(logTag,
                            StringDecoder.decode("") + slotId + StringDecoder.decode("")
                                    + best.getLoaderId() + StringDecoder.decode("") + index
                                    + StringDecoder.decode("") + best.getLoaderName() + StringDecoder.decode(""));
                    // A winner skipped for its cache is reported at once with code 1, except the
                    // requested loader, whose report is deferred through requestedSkipped. The
                    // scan then moves on, and the next entry's selectBest may pick the same winner
                    // again.
                    if (requested != null && best == requested) {
                        requestedSkipped = true;
                    } else {
                        EventReporter.reportAdCode(best.getSettings(), 1);
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    public String describeKey(String key) {
        long startTime = System.currentTimeMillis();
        // Builds the text that reportLoaderState passes to setAuthor2: a decoded header, then,
        // when the key has a set, the key and every loader id, each followed by a decoded
        // separator. The key must be non-null, since ConcurrentHashMap.get rejects null.
        StringBuilder builder = new StringBuilder(StringDecoder.decode(""));
        ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
        if (queue != null) {
            builder.append(StringDecoder.decode(""));
            builder.append(key);
            builder.append(StringDecoder.decode(""));

            for (AdLoaderEntry entry : queue) {
                builder.append(entry.loader.getLoaderId());
                builder.append(StringDecoder.decode(""));
            }
        }

        String description = builder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
        return description;
    }

    public void storeAll(final String key, final Set<AdLoaderEntry> entries) {
        long startTime = System.currentTimeMillis();
        // Passes a null excluded set, so invalid entries are queued, and storeLoaders still clears
        // the caller's set.
        storeLoaders(key, entries, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Filters entries that need refresh, carry a removal state or are disabled from the provided set.
     * Once a removal has happened, loaders without references are reported with a replacement.
     * If removals occurred, notifies the dispatcher and calls onQueueEmpty when nothing is left.
     *
     * @param queue 待过滤的队列
     * @return 过滤后的队列（若传入为 null，则返回 null）
     */
    public ConcurrentSkipListSet<AdLoaderEntry> filterExpired(ConcurrentSkipListSet<AdLoaderEntry> queue) {
        ConcurrentSkipListSet<AdLoaderEntry> result = queue;
        long startTime = System.currentTimeMillis();
        if (queue == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835679L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        // lastIndex ends as getIndex of the last entry visited and stays -1 for an empty set; this
        // is the value onQueueEmpty receives.
        int lastIndex = -1;
        List<AdLoader> leftovers = new ArrayList<>();
        boolean removedAny = false;

        // Each entry is tested in a fixed order: due for refresh, flag 4, flag 8, flag 2, flag 16,
        // invalid. Only the first rule that applies fires, so an entry carrying flags 4 and 2 is
        // reported with reason 4 alone, and one with 2 and 16 with reason 2.
        for (AdLoaderEntry entry : queue) {
            AdLoader loader = entry.loader;
            boolean unreferenced = loader.getRefCount() == 0;
            lastIndex = loader.getIndex();
            boolean removed;
            if (entry.shouldRefresh()) {
                reportLoaderState(loader, 1, 0);
                removed = queue.remove(entry);
                LogUtils2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getLoaderId()
                                + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("") + removed);
                removedAny = true;
            } else if (loader.hasFlag(4)) {
                reportLoaderState(loader, 3, 4);
                removed = queue.remove(entry);
                LogUtils2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getLoaderId()
                                + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                removedAny = true;
            } else if (loader.hasFlag(8)) {
                reportLoaderState(loader, 3, 8);
                removed = queue.remove(entry);
                LogUtils2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getLoaderId()
                                + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                removedAny = true;
            } else if (!loader.hasFlag(2)) {
                // For flag 16 the result of remove is ignored and removed is forced to false. The
                // loader is therefore also put in leftovers and removed again by source name and
                // id.
                if (loader.hasFlag(16)) {
                    reportLoaderState(loader, 3, 16);
                    queue.remove(entry);
                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getLoaderId()
                                    + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                    removedAny = true;
                    removed = false;
                } else if (loader.isInvalid()) {
                    reportLoaderState(loader, 2, 0);
                    removed = queue.remove(entry);
                    LogUtils2.debug(StringDecoder.decode(""),
                            StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getLoaderId()
                                    + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                    removedAny = true;
                    unreferenced = false;
                } else {
                    removed = false;
                }
            } else {
                reportLoaderState(loader, 3, 2);
                removed = queue.remove(entry);
                LogUtils2.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + loader.getAdPlatform() + StringDecoder.decode("") + loader.getLoaderId()
                                + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode(""));
                removedAny = true;
            }

            // removedAny stays true for the rest of the pass. After the first removal, every later
            // unreferenced entry, even one that stays, goes through findReplacement and
            // reportSwap. With A due for refresh and B untouched, both unreferenced, A is removed
            // and reported, then B is reported as well.
            if (removedAny && unreferenced) {
                AdLoader replacement = findReplacement(loader);
                reportSwap(entry.loader, replacement);
            }

            // After the first removal, every later entry whose remove did not report success is
            // collected, including entries that matched no rule, and removeLoaders then drops them
            // by source name and loader id. With A removed first, an untouched B visited
            // afterwards leaves the set too, while untouched entries visited before A remain.
            if (removedAny && !removed) {
                leftovers.add(loader);
            }
        }

        // removeLoaders clears and refills this same set, so result is still the object that was
        // passed in.
        if (leftovers.size() != 0) {
            result = removeLoaders(queue, leftovers);
            leftovers.clear();
        }

        // onQueueEmpty and the scheduler are reached only when something was removed; a pass that
        // removes nothing sends no notification.
        if (removedAny) {
            if (result == null || result.size() == 0) {
                onQueueEmpty(lastIndex);
            }

            AdLoadScheduler.dispatchLoaders(result, false);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835679L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void clearKey(final String key) {
        long startTime = System.currentTimeMillis();
        // Empties the key's set in place and keeps the key mapped to the now empty set. Nothing is
        // reported and the scheduler is not notified, unlike filterExpired and removeLoader. A
        // null key is ignored.
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        LogUtils2.info(logTag,
                StringDecoder.decode("") + key + StringDecoder.decode(""));
        if (queues.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
            if (queue != null) {
                queue.clear();
                if (SdkCore.isDebug()) {
                    LogUtils2.info(logTag,
                            StringDecoder.decode("") + key + StringDecoder.decode("") + queue.toString());
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean hasLoaderFor(String key, String label, String tag) {
        long startTime = System.currentTimeMillis();
        // With includeIdle set to the negation of isEnabled, idle loaders count only while
        // AdConfigManager.isDisabled returns false; label and tag take part only when strict
        // matching applies to the key.
        boolean found = hasMatchingLoader(key, label, tag, !isEnabled());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return found;
    }

    /**
     * Removes a loader from the queue with the given queuingKey.
     * Loader is matched by the equality rule of AdLoaderEntry, then by loader identity.
     */
    public void removeLoader(final String key, final AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The log line is written before the null-key check, so a null key is logged too.
        LogUtils2.infoWithLevel(logTag,
                StringDecoder.decode("") + key, 2);
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (queues.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
            if (SdkCore.isDebug()) {
                LogUtils2.infoWithLevel(logTag,
                        StringDecoder.decode("") + key + StringDecoder.decode("") + queue.toString(), 2);
            }

            if (!queue.isEmpty()) {
                // ConcurrentSkipListSet.remove finds entries by comparison. A freshly wrapped
                // entry therefore removes the stored one only if the two compare as equal;
                // otherwise removeEntry searches by loader identity.
                AdLoaderEntry target = AdLoaderEntry.wrapNow(loader);
                boolean removed = queue.remove(target);
                LogUtils2.infoWithLevel(logTag,
                        StringDecoder.decode("") + removed,
                        2);
                if (removed) {
                    LogUtils2.info(logTag,
                            StringDecoder.decode("") + key + StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("")
                                    + (loader.getRequestManager() == null ? "" : loader.getRequestManager().getPositionName())
                                    + StringDecoder.decode(""));
                    if (SdkCore.isDebug()) {
                        LogUtils2.infoWithLevel(logTag,
                                StringDecoder.decode("") + key + StringDecoder.decode("") + queue.toString(), 2);
                    }
                } else {
                    // After this fallback the map holds a new set for key, so the debug log reads
                    // it through queues.get, while the scheduler below still receives the set
                    // object looked up earlier.
                    removeEntry(key, queue, target);
                    if (SdkCore.isDebug()) {
                        LogUtils2.infoWithLevel(logTag,
                                StringDecoder.decode("") + key + StringDecoder.decode("") + queues.get(key).toString(), 2);
                    }
                }

                // The scheduler is notified whenever the set was non-empty, whether or not an
                // entry was actually removed.
                AdLoadScheduler.dispatchLoaders(queue, false);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
    }

    public Set<AdLoaderEntry> getLoaders(String key) {
        long startTime = System.currentTimeMillis();
        // Returns the stored set without expiry filtering. It is the live object, so changes made
        // through it change the queue.
        Set<AdLoaderEntry> entries = getSet(key, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
        return entries;
    }

    public boolean hasMatchingLoader(String key, String label, String tag, boolean includeIdle) {
        long startTime = System.currentTimeMillis();
        // A null key gives false. Otherwise the key's set is pruned by filterExpired before any
        // test.
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835680L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        if (queues.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
            if (queue != null && !queue.isEmpty()) {
                queue = filterExpired(queue);
            }

            if (queue != null && !queue.isEmpty()) {
                // Strict matching uses the same prefix and allow-list rule as the slot getters. In
                // that mode the first entry that matches by platform or source id, and is either
                // not idle or allowed while idle, gives true. If that mode applies with label and
                // tag both null, no entry can match, since String.equals(null) is false.
                boolean matchRequired = key.startsWith(StringDecoder.decode(""))
                        && AdConfigManager.getInstance().isInAllowList(label);
                if (matchRequired) {
                    for (AdLoaderEntry entry : queue) {
                        AdLoader loader = entry.loader;
                        // && binds tighter than ||, so an entry is skipped when it is an idle
                        // loader that is not allowed, or when neither its platform equals label
                        // nor its source id equals tag.
                        if (!includeIdle && isIdle(loader)
                                || !(!TextUtils.isEmpty(loader.getAdPlatform()) && loader.getAdPlatform().equals(label)
                                || !TextUtils.isEmpty(loader.getSourceId()) && loader.getSourceId().equals(tag))) {
                            continue;
                        }

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765195835680L) {
                            System.out.println(elapsed + "");
                        }
                        return true;
                    }
                } else {
                    // Without matching, includeIdle makes any remaining entry enough. Otherwise
                    // only a positive reference count counts, and isUsed is not consulted, unlike
                    // isIdle. For example, a sole entry with zero references and isUsed true gives
                    // true in matching mode without includeIdle, provided it matches, but false
                    // here.
                    if (includeIdle) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765195835680L) {
                            System.out.println(elapsed + "");
                        }
                        return true;
                    }

                    for (AdLoaderEntry entry : queue) {
                        if (entry.loader.getRefCount() > 0) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1765195835680L) {
                                System.out.println(elapsed + "");
                            }
                            return true;
                        }
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Returns whether the key's queue holds a candidate loader, without label or tag matching.
     * Idle loaders count only when includeIdle is true.
     */
    public boolean hasAnyLoader(final String key, boolean includeIdle) {
        long startTime = System.currentTimeMillis();
        // When the key's prefix and allow-list test still passes with a null label, the matching
        // branch runs anyway and returns false, because no platform or source id equals null.
        boolean found = hasMatchingLoader(key, null, null, includeIdle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835680L) {
            System.out.println(elapsed + "");
        }
        return found;
    }

    public Set<AdLoaderEntry> getSet(String key, boolean filter) {
        long startTime = System.currentTimeMillis();
        // A null key, or a key without a set, gives null rather than an empty set. With filter
        // true and a non-empty set, filterExpired prunes it first. Either way the live stored set
        // is returned.
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        if (!queues.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835681L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        ConcurrentSkipListSet<AdLoaderEntry> queue = queues.get(key);
        if (filter && queue != null && queue.size() > 0) {
            queue = filterExpired(queue);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765195835681L) {
            System.out.println(elapsed + "");
        }
        return queue;
    }

    /**
     * 创建队列管理器并在默认日志标签后追加后缀。
     *
     * @param tag 附加标签后缀，用于区分不同队列实例的来源
     */
    public ObfuscatedLoaderQueue(final String tag) {
        // The decoded separator and the tag are appended to the field's initial value; a null tag
        // appends the text null, as Java string concatenation does.
        logTag = logTag + StringDecoder.decode("") + tag;
    }

    /**
     * Holds four shared registries, created once by the JVM when this class is first initialized,
     * which happens on first use of any getter; each getter then always returns the same instance.
     * These objects come from the no-argument constructors, unlike the suffixed ones built by the
     * outer class's factories.
     */
    public static class SingletonHolder {

        private static final AdLoaderRegistry4 xInstance = new AdLoaderRegistry2();
        private static final LoaderRegistry2 wInstance = new AdLoaderManager();
        private static final LoaderRegistry tInstance = new AdLoaderRegistry();
        private static final AdLoaderRegistry3 uInstance = new AdLoaderCache();

        private SingletonHolder() {
        }

        public static LoaderRegistry2 getW() {
            long startTime = System.currentTimeMillis();
            LoaderRegistry2 registry = wInstance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835678L) {
                System.out.println(elapsed + "");
            }
            return registry;
        }

        public static LoaderRegistry getT() {
            long startTime = System.currentTimeMillis();
            LoaderRegistry registry = tInstance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835678L) {
                System.out.println(elapsed + "");
            }
            return registry;
        }

        public static AdLoaderRegistry4 getX() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry4 registry = xInstance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835678L) {
                System.out.println(elapsed + "");
            }
            return registry;
        }

        public static AdLoaderRegistry3 getU() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry3 registry = uInstance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765195835678L) {
                System.out.println(elapsed + "");
            }
            return registry;
        }
    }
}
