/*
 * Singleton that forwards debug and info lines to LogUtils2, keeps the latest report settings, and
 * counts the logged ad requests of each placement. report and reportCode share one counter, so a
 * placement's number rises with calls to either.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The SDK's log of limiter and quota decisions (LogUtils2 underneath). */
public class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        LogUtils2.debug(tag, message);
    }

    public void log(String tag, String message) {
        LogUtils2.info(tag, message);
    }

    /**
     * Set together by each reportList call and only logged there.
     */
    private int reportType;
    private int reportSource;
    private int reportLimit;
    private final List<String> reportTags = new ArrayList<>();
    /**
     * Requests logged per placement since the process started. Every caller of count is
     * synchronized on this instance, which guards the map.
     */
    private final Map<String, Integer> reportCounts = new HashMap<>();

    /** The report settings of the global config (AdConfig2.AdReqFreqConfig: type, source, limit, tags). */
    public synchronized void reportList(int type, int source, int limit, List<String> tags) {
        reportType = type;
        reportSource = source;
        reportLimit = limit;
        // Clears first, so the list holds only the latest tags; a null list leaves it empty.
        reportTags.clear();
        if (tags != null) {
            reportTags.addAll(tags);
        }
        LogUtils2.info(null, "report settings " + type + "/" + source + "/" + limit + " " + reportTags);
    }

    public synchronized void report(String placementId, String adNum, String isCache, int isPreload, String userId) {
        count(placementId);
        LogUtils2.info(placementId, "ad " + adNum + " cache " + isCache + " preload " + isPreload + " user " + userId);
    }

    /** Logs one request of the placement; returns how many were logged for it so far. */
    public synchronized int reportCode(String placementId, String platformConfig, String appId, boolean isCache, boolean isPreload) {
        int n = count(placementId);
        LogUtils2.info(placementId, platformConfig + " app " + appId + " cache " + isCache + " preload " + isPreload + " #" + n);
        return n;
    }

    public void reportSimple(String adPlatform, String adPid, String ad) {
        LogUtils2.info(adPlatform, adPid + " " + ad);
    }

    /**
     * Unsynchronized itself; callers hold the lock. The first call for a placement stores 1, so
     * three calls return 1, 2, 3. A null placementId is counted under the null key, which HashMap
     * allows.
     */
    private int count(String placementId) {
        Integer n = reportCounts.get(placementId);
        n = n == null ? 1 : n + 1;
        reportCounts.put(placementId, n);
        return n;
    }
}
