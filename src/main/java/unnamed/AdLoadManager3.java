/*
 * Matches ad loaders already held in four loader queues against a scene, platform and position,
 * and triggers display for those that pass a series of readiness checks. loadAds is the entry
 * point: it first asks isPlacementEnabled whether the cached request-frequency rules allow the
 * scene and ad type. Then, guarded by the isLoading flag, it gathers matches from queues W, X, T
 * and U into one map through collectMatchingLoaders. That map goes to showCollectedAds, which
 * filters with canShow and calls showLoader. Separately, reportEvent and isAdReady front
 * MaterialInfoCache, and a day-bucket check on lastRefreshTime schedules initInBackground to purge
 * and reload that cache.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager3 {
    public static final String logTag = StringDecoder.decode("");
    public static String sceneKey = "";
    public static String positionKey = "";
    /**
     * Written inside the task submitted by initInBackground and read by refreshIfExpired; volatile
     * makes that write visible to other threads that read it. It stays zero until the first
     * refresh task runs.
     */
    private static volatile long lastRefreshTime = 0;
    /**
     * True while loadAds is collecting and showing. The compareAndSet in loadAds lets only one
     * caller through, and the flag is cleared after showCollectedAds returns.
     */
    private static final AtomicBoolean isLoading = new AtomicBoolean();

    /**
     * Adds to result every loader in every set whose config scene id, source name and position id
     * equal the three given values. Null sets, entries and loaders are skipped, and a null or
     * empty collection only logs and returns. The source label is used only in log messages.
     */
    private static void collectMatchingLoaders(Collection<? extends SortedSet<AdLoaderEntry>> sortedSets, String sceneConfigId, String subSceneConfigId, String platform, ArrayMap<String, AdLoader> result, String source) {
        // Each method records its start time and prints its elapsed milliseconds only when they
        // exceed the fixed constant; this never changes what the method returns.
        long startTime = System.currentTimeMillis();
        if (sortedSets == null || sortedSets.isEmpty()) {
            LogUtils2.info(logTag,
                    StringDecoder.decode("") + source +
                            StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return;
        }

        // Set when at least one entry in any set matched; it only decides whether the no-match
        // debug log is written.
        boolean removed = false;
        for (SortedSet<AdLoaderEntry> queue : sortedSets) {
            if (queue == null) continue;
            for (AdLoaderEntry entry : queue) {
                if (entry == null) continue;
                AdLoader loader = entry.loader;
                if (loader == null) continue;
                String itemPlatform = loader.getSourceName();
                String positionId = loader.getConfigItem().getAdPositionID();
                // sceneConfigId, platform and subSceneConfigId are the receivers of equals, so
                // none may be null. loadAds guarantees the first and third are non-empty, but it
                // passes platform through unchecked.
                if (sceneConfigId.equals(loader.getConfig().getSceneId()) &&
                        platform.equals(itemPlatform) &&
                        subSceneConfigId.equals(positionId)) {

                    // The loader id is preferred and the ad id is the fallback when the loader id
                    // is null or empty. Because loadAds shares one result map across four calls, a
                    // later match with the same key replaces the earlier one.
                    String key = TextUtils.isEmpty(loader.getLoaderId()) ? loader.getAdId() : loader.getLoaderId();

                    LogUtils2.warn(logTag,
                            StringDecoder.decode("") + source +
                                    StringDecoder.decode("") + key + StringDecoder.decode("") + loader.getSourceName() + StringDecoder.decode("") + positionId);

                    // The matched flag and load state 8 are set before canShow runs, so a loader
                    // keeps them even if it is later rejected.
                    loader.setMatched(true);
                    loader.setLoadState(8);
                    result.put(key, loader);
                    removed = true;
                }
            }
        }
        if (!removed)
            LogUtils2.debug(logTag,
                    StringDecoder.decode("") + source +
                            StringDecoder.decode("") + subSceneConfigId + StringDecoder.decode(""));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
    }
    /**
     * Shows each non-null loader in the map that canShow accepts, in the map's key order; a null
     * or empty map returns at once.
     */
    private static void showCollectedAds(Context context, ArrayMap<String, AdLoader> loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders == null || loaders.isEmpty()) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return;
        }

        // Records whether any loader was shown, only for the debug log at the end.
        boolean removed = false;
        for (String key : loaders.keySet()) {
            AdLoader loader = loaders.get(key);
            if (loader == null) continue;
            // A loader that fails canShow is skipped here; most rejection reasons are logged
            // inside canShow.
            if (canShow(loader)) {
                removed = true;
                showLoader(context, loader);
            }
        }
        if (!removed)
            LogUtils2.debug(logTag,
                    StringDecoder.decode(""));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
    }
    /**
     * Records a material entry in MaterialInfoCache, then checks whether the day bucket has
     * changed and, if so, schedules a cache reload.
     */
    public static void reportEvent(String id1, String id2, String status) {
        long startTime = System.currentTimeMillis();
        MaterialInfoCache.getInstance().addMaterial(id1, id2, status);
        refreshIfExpired();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
    }
    /**
     * Delegates stale-entry removal to MaterialInfoCache; called only from the task built in
     * initInBackground.
     */
    private static void clearCache() {
        long startTime = System.currentTimeMillis();
        MaterialInfoCache.getInstance().purgeStale();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
    }
    /**
     * Schedules initInBackground when lastRefreshTime and the synced current time fall in
     * different day buckets.
     */
    private static void refreshIfExpired() {
        long startTime = System.currentTimeMillis();
        // lastRefreshTime is updated inside the scheduled task, not here. Calls made before that
        // task runs still see the old value and each schedule another refresh.
        if (!TimeSync.isSameDayBucket(lastRefreshTime, TimeSync.getCurrentTimeMillis())) {
            LogUtils2.debug(logTag,
                    StringDecoder.decode(""));
            initInBackground();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
    }
    /**
     * Starts a new request for the loader's ad id; a null context or loader returns without doing
     * anything.
     */
    private static void showLoader(Context context, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (context == null || loader == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return;
        }
        LogUtils2.info(logTag,
                StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
        // The request is built from the context and an event holding only the ad id. It is not
        // kept after setDoneFlags is called on it.
        AdEvent event = new AdEvent(loader.getAdId());
        AdRequestManager req = new AdRequestManager(context, event);
        req.setDoneFlags();

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
    }
    /**
     * Delegates directly to MaterialInfoCache for the slot id and meta pair.
     */
    public static boolean isAdReady(String slotId, String meta) {
        long startTime = System.currentTimeMillis();
        boolean result = MaterialInfoCache.getInstance().hasMaterial(slotId, meta);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
        return result;
    }
    /**
     * Decides from the cached ad config whether a placement scene may serve an ad type. The first
     * rule whose name equals the scene and whose positions contain the type decides the answer.
     * For example, with one rule named s, positions [1] and allowed false, (s, 1, false) returns
     * true, (s, 1, true) returns false, and (s, 2, true) finds no rule and returns false.
     */
    public static boolean isPlacementEnabled(String placementScene, int adType, boolean isReqFreq) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty also treats null as empty, so a null scene returns false here before
        // any equals call.
        if (TextUtils.isEmpty(placementScene) || adType <= 0) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835739L)
                System.out.println(endTime + "");
            return false;
        }

        AdConfig2 adConfig = AdCacheManager3.loadAdConfig();
        if (adConfig == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835739L)
                System.out.println(endTime + "");
            return false;
        }

        AdConfig2.AdReqFreqConfig reqFreqConfig = adConfig.reqFreqConfig;

        // A config without a frequency section is treated the same as an empty rule list.
        List<AdConfig2.PlacementRule> rules = reqFreqConfig != null ? reqFreqConfig.rules : null;
        if (rules == null || rules.size() <= 0) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        // A rule with the right name but without the ad type in its positions is passed over, and
        // the search continues with later rules.
        for (AdConfig2.PlacementRule rule : rules) {
            if (placementScene.equals(rule.placementName)) {
                List<Integer> allowedTypes = rule.positions;
                if (allowedTypes != null && allowedTypes.contains(adType)) {
                    // Without the frequency check, the rule's allowed flag is ignored and any
                    // matching rule is enough.
                    if (!isReqFreq) {
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1765195835739L)
                            System.out.println(endTime + "");
                        return true;
                    }
                    if (!rule.allowed) {
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1765195835740L)
                            System.out.println(endTime + "");
                        return false;
                    }
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1765195835740L)
                        System.out.println(endTime + "");
                    return true;
                }
            }
        }

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
        return false;
    }
    /**
     * Collects matching loaders from the four queues and shows those that pass canShow. It returns
     * early when the placement is refused, the sub-scene id is null or empty, or another pass is
     * already running.
     */
    public static void loadAds(Context context, String sceneConfigId, String subSceneConfigId, String platform, int adType, boolean isReqFreq) {
        long startTime = System.currentTimeMillis();
        if (!isPlacementEnabled(sceneConfigId, adType, isReqFreq) || TextUtils.isEmpty(subSceneConfigId)) {
            // The refusal is logged only when a sub-scene id was given; a missing sub-scene id
            // returns silently.
            if (!TextUtils.isEmpty(subSceneConfigId)) {
                LogUtils2.debug(logTag,
                        StringDecoder.decode("")
                                + sceneConfigId + StringDecoder.decode("") + adType + StringDecoder.decode("") + StringDecoder.decode(isReqFreq ? "" : "")
                                + StringDecoder.decode("") );
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return;
        }

        LogUtils2.debug(logTag,
                StringDecoder.decode("")
                        + platform + StringDecoder.decode("") + subSceneConfigId);
        // Only one collection pass may run at a time
        if (!isLoading.compareAndSet(false, true)) {
            LogUtils2.debug(logTag,
                    StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return;
        }
        // One map gathers matches from every queue. Because keys overwrite, the call order W, X,
        // T, U decides which loader remains for a shared key.
        ArrayMap<String, AdLoader> loaders = new ArrayMap<>();
        LogUtils2.debug(logTag, StringDecoder.decode(""));
        collectMatchingLoaders(ObfuscatedLoaderQueue.getDefaultW().getAllSets(), sceneConfigId, subSceneConfigId, platform, loaders, StringDecoder.decode(""));
        LogUtils2.debug(logTag, StringDecoder.decode(""));
        collectMatchingLoaders(ObfuscatedLoaderQueue.getDefaultX().getAllSets(), sceneConfigId, subSceneConfigId, platform, loaders, StringDecoder.decode(""));
        LogUtils2.debug(logTag, StringDecoder.decode(""));
        collectMatchingLoaders(ObfuscatedLoaderQueue.getDefaultT().getAllSets(), sceneConfigId, subSceneConfigId, platform, loaders, StringDecoder.decode(""));
        LogUtils2.debug(logTag, StringDecoder.decode(""));
        collectMatchingLoaders(ObfuscatedLoaderQueue.getDefaultU().getAllSets(), sceneConfigId, subSceneConfigId, platform, loaders, StringDecoder.decode(""));

        // The loading flag is cleared only after every collected loader has been checked and
        // possibly shown.
        showCollectedAds(context, loaders);
        isLoading.set(false);

        LogUtils2.debug(logTag,
                StringDecoder.decode(""));

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
    }
    /**
     * Submits a task to TaskExecutor.runTimed that stamps the refresh time, purges stale cache
     * entries and loads today's materials.
     */
    public static void initInBackground() {
        long startTime = System.currentTimeMillis();
        TaskExecutor.runTimed(() -> {
            long startTime1 = System.currentTimeMillis();
            // The timestamp is set first, so refreshIfExpired calls that read the updated value
            // see the current bucket and do not schedule again.
            lastRefreshTime = TimeSync.getCurrentTimeMillis();
            clearCache();
            // Stale entries are purged before today's materials are loaded.
            MaterialInfoCache.getInstance().loadToday();
            long endTime1 = System.currentTimeMillis() - startTime1;
            if (endTime1 > 1765195835740L)
                System.out.println(endTime1 + "");
        });
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
    }
    /**
     * Runs the loader's request manager through a fixed sequence of rejection checks, and the
     * first one that fails returns false. It rejects on a missing request, bidding, a failed state
     * or expiry, and on a loader already present for this request in queue W, X, T or U.
     */
    private static boolean canShow(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null || loader.getRequestManager() == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        AdRequestManager request = loader.getRequestManager();
        if (request.isBidding()) {
            LogUtils2.info(logTag,
                    StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("")
                            + loader.getSourceName() + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        if (request.isFailedState()) {
            LogUtils2.info(logTag,
                    StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("")
                            + loader.getSourceName() + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        if (request.isExpired()) {
            LogUtils2.info(logTag,
                    StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("")
                            + loader.getSourceName() + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        // Rejects when queue W already holds a loader under this request's position name.
        if (ObfuscatedLoaderQueue.getDefaultW().peekLoader(request.getPositionName()) != null) {
            LogUtils2.info(logTag,
                    StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("")
                            + loader.getSourceName() + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        // The queue X lookup applies only when the request has no listener or its listener is
        // disabled; an enabled listener skips this step.
        boolean notActive = request.getListener() == null || !request.getListener().isEnabled();
        if (notActive && ObfuscatedLoaderQueue.getDefaultX().findLoader(request.getCountText(), true) != null) {
            LogUtils2.info(logTag,
                    StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("")
                            + loader.getSourceName() + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        // Rejects when queue T returns a loader for this request's retry count text, position id
        // and source id.
        if (ObfuscatedLoaderQueue.getDefaultT().findLoaderCached(
                request.getRetryCountText(),
                request.getPositionId(),
                request.getSourceId(),
                true) != null) {
            LogUtils2.info(logTag,
                    StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("")
                            + loader.getSourceName() + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        // Rejects when queue U holds a loader under this request's flags string.
        if (ObfuscatedLoaderQueue.getDefaultU().getLoader(request.getFlagsString()) != null) {
            LogUtils2.info(logTag,
                    StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode("")
                            + loader.getSourceName() + StringDecoder.decode(""));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1765195835740L)
                System.out.println(endTime + "");
            return false;
        }

        // Reached only when every earlier check has passed.
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1765195835740L)
            System.out.println(endTime + "");
        return true;
    }
}
