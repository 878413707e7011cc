/*
 * Keeps one bid record per integer key in memory and mirrors the whole set to an MMKV store as a
 * single JSON string. A lazily created singleton loads the stored JSON once, during construction.
 * recordBid inserts or replaces a record, markShowed flags it as shown, and buildReportMap turns
 * it into string pairs for reporting. Records older than 24 hours are dropped when read for a
 * report and replaced when a new bid arrives. Each change calls persistAsync, which writes a fresh
 * snapshot of the entire map on a worker thread.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {
    private static final String TAG;
    private static final String EXTRA_KEY;
    private static final String CACHE_KEY;
    /**
     * Keyed by the int slot passed to every public method; a concurrent map lets the background
     * persist serialize it while callers keep reading and writing.
     */
    private final Map<Integer, BidRecordBean> bidRecords;
    /**
     * Opened once in the constructor and used for both load and persist under CACHE_KEY.
     */
    private final MMKV mmkv;

    /**
     * The map and the store must both exist before load() runs, which is why load() comes last;
     * only SingletonHolder calls this constructor.
     */
    private BidRecordCache() {
        this.bidRecords = new ConcurrentSkipListMap<Integer, BidRecordBean>();
        this.mmkv = MmkvOpener.openTimed(StringDecoder.decode(""));
        SdkModules.register(StringDecoder.decode(""), 2);
        this.load();
    }

    /**
     * Moves JSON encoding and the disk write off the caller's thread; since every write stores the
     * full map, the last snapshot written wins.
     */
    private void persistAsync() {
        final long currentTimeMillis = System.currentTimeMillis();
        ThreadUtils2.execute(() -> this.persist());
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1765195835856L) {
            System.out.println(n + "");
        }
    }

    /**
     * Returns true when ClassLookup.find resolves the decoded name to a non-null result.
     */
    private boolean isCacheAvailable() {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean b = ClassLookup.find(StringDecoder.decode("")) != null;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1765195835856L) {
            System.out.println(n + "");
        }
        return b;
    }

    /**
     * Delegates to the holder class, so construction and disk loading happen on the first call.
     */
    public static BidRecordCache getInstance() {
        final long currentTimeMillis = System.currentTimeMillis();
        final BidRecordCache instance = SingletonHolder.getInstance();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1765195835856L) {
            System.out.println(n + "");
        }
        return instance;
    }

    /**
     * 86400000 ms is 24 hours and the test is strict: with requestTime 1000, a record is still
     * valid at 86401000 and expired at 86401001.
     */
    private boolean isExpired(final BidRecordBean bidRecordBean) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean b = System.currentTimeMillis() - bidRecordBean.requestTime > 86400000L;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1765195835856L) {
            System.out.println(n + "");
        }
        return b;
    }

    /**
     * Serializes the whole map, not just the changed entry, and overwrites the previous value
     * under CACHE_KEY.
     */
    private void persist() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String toJSONString = JSON.toJSONString((Object)this.bidRecords);
        LogUtils2.debug(BidRecordCache.TAG, StringDecoder.decode("") + toJSONString);
        this.mmkv.encode(BidRecordCache.CACHE_KEY, toJSONString);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1765195835856L) {
            System.out.println(n + "");
        }
    }

    /**
     * A missing or empty stored string leaves the map empty. Parsed entries are merged with
     * putAll, and expired records are loaded too; they are only discarded later by buildReportMap
     * or recordBid.
     */
    private void load() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String decodeString = this.mmkv.decodeString(BidRecordCache.CACHE_KEY, "");
        if (!TextUtils.isEmpty((CharSequence)decodeString)) {
            LogUtils2.debug(BidRecordCache.TAG, StringDecoder.decode("") + decodeString);
            final Map map = (Map)JSON.parseObject(decodeString, (TypeReference)new TypeReference<Map<Integer, BidRecordBean>>() {});
            if (map != null && !map.isEmpty()) {
                this.bidRecords.putAll(map);
            }
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1765195835856L) {
            System.out.println(n + "");
        }
    }

    /**
     * Returns null when slot n has no record, or when its record is expired; in that case the
     * record is also removed and the removal is persisted. Otherwise it returns four pairs: a
     * source-type pair chosen by matching sourceType against four decoded values with a fallback,
     * an integer eCPM, a pair chosen by b, and a pair chosen by isShowed.
     */
    public ArrayMap<String, String> buildReportMap(final int n, final boolean b) {
        final long currentTimeMillis = System.currentTimeMillis();
        final BidRecordBean bidRecordBean = this.bidRecords.get(n);
        ArrayMap map;
        if (bidRecordBean != null) {
            if (this.isExpired(bidRecordBean)) {
                this.bidRecords.remove(n);
                this.persistAsync();
                map = null;
            }
            else {
                map = new ArrayMap();
                if (StringDecoder.decode("").equals(bidRecordBean.sourceType)) {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                else if (StringDecoder.decode("").equals(bidRecordBean.sourceType)) {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                else if (StringDecoder.decode("").equals(bidRecordBean.sourceType)) {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                else if (StringDecoder.decode("").equals(bidRecordBean.sourceType)) {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                else {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                // Adds the configured offset and scales by 100, then truncates toward zero. For
                // example, ecpm 1.234 plus offset 0.5 gives 173.4, which becomes "173". Floating
                // error can cost a unit: 0.29 * 100 evaluates to 28.999999999999996, which becomes
                // "28".
                map.put(StringDecoder.decode(""), "" + (int)((bidRecordBean.ecpm + AdConfig.getInstance().getEcpmOffset()) * 100.0));
                String s;
                if (b) {
                    s = StringDecoder.decode("");
                }
                else {
                    s = StringDecoder.decode("");
                }
                map.put(StringDecoder.decode(""), s);
                String s2;
                if (bidRecordBean.isShowed) {
                    s2 = StringDecoder.decode("");
                }
                else {
                    s2 = StringDecoder.decode("");
                }
                map.put(StringDecoder.decode(""), s2);
            }
        }
        else {
            map = null;
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1765195835856L) {
            System.out.println(n2 + "");
        }
        return (ArrayMap<String, String>)map;
    }

    /**
     * Stores nothing unless s2 and s4 are non-null; in that case the call only logs. Parameter b
     * is logged but not passed to the new BidRecordBean. When a live record exists, s must be
     * non-null, because s.equals is called on it.
     */
    public void recordBid(final boolean b, final String s, final String s2, final String s3, final String s4, final int n, final double n2, final String s5, final boolean b2, final long n3) {
        final long currentTimeMillis = System.currentTimeMillis();
        LogUtils2.infoWithLevel(BidRecordCache.TAG, StringDecoder.decode("") + s2 + StringDecoder.decode("") + n2 + StringDecoder.decode("") + n + StringDecoder.decode("") + s3 + StringDecoder.decode("") + s4 + StringDecoder.decode("") + s5 + StringDecoder.decode("") + b + StringDecoder.decode("") + s + StringDecoder.decode("") + b2 + StringDecoder.decode("") + n3, 2);
        if (s2 != null) {
            if (s4 != null) {
                final BidRecordBean bidRecordBean = this.bidRecords.get(n);
                // The existing record is encoded to JSON only when logging is enabled.
                if (bidRecordBean != null && LogUtils2.isEnabled()) {
                    LogUtils2.debug(BidRecordCache.TAG, StringDecoder.decode("") + JSON.toJSONString((Object)bidRecordBean));
                }
                // Replaces the record when there is none, when it is expired, when the session
                // differs, or when the new bid is strictly higher. For example, with a stored
                // same-session bid of 2.0, a new 1.5 or 2.0 keeps the old record, while 2.5
                // replaces it.
                if (bidRecordBean == null || this.isExpired(bidRecordBean) || !s.equals(bidRecordBean.sessionId) || bidRecordBean.ecpm < n2) {
                    this.bidRecords.put(n, new BidRecordBean(s, s2, s3, s4, n, n2, s5, b2, n3));
                    this.persistAsync();
                }
                final long n4 = System.currentTimeMillis() - currentTimeMillis;
                if (n4 > 1765195835856L) {
                    System.out.println(n4 + "");
                }
                return;
            }
        }
        final long n5 = System.currentTimeMillis() - currentTimeMillis;
        if (n5 > 1765195835856L) {
            System.out.println(n5 + "");
        }
    }

    /**
     * Marks the record shown only when s2 matches its sourceSessionId; s is used only in the log
     * line.
     */
    public void markShowed(final String s, final String s2, final int n) {
        final long currentTimeMillis = System.currentTimeMillis();
        LogUtils2.debug(BidRecordCache.TAG, StringDecoder.decode("") + s2 + StringDecoder.decode("") + n + StringDecoder.decode("") + s);
        final BidRecordBean bidRecordBean = this.bidRecords.get(n);
        if (bidRecordBean != null && s2 != null && s2.equals(bidRecordBean.sourceSessionId)) {
            // Changes the bean already held in the map, so the following persist picks up the new
            // flag without a new put.
            bidRecordBean.isShowed = true;
            this.persistAsync();
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1765195835856L) {
            System.out.println(n2 + "");
        }
    }
    static {
        // Resolved once when the class loads, before any instance exists, so the constructor and
        // all methods see the final keys.
        TAG = StringDecoder.decode("");
        EXTRA_KEY = StringDecoder.decode("");
        CACHE_KEY = StringDecoder.decode("");
    }

    /**
     * Initialization-on-demand holder: the JVM runs the static block at most once, even when the
     * first getInstance calls race.
     */
    public static final class SingletonHolder {
        private static final BidRecordCache INSTANCE;

        private SingletonHolder() {
        }

        public static BidRecordCache getInstance() {
            final long currentTimeMillis = System.currentTimeMillis();
            final BidRecordCache instance = SingletonHolder.INSTANCE;
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1765195835855L) {
                System.out.println(n + "");
            }
            return instance;
        }

        static {
            // Construction, including reading and parsing the stored JSON, runs on whichever
            // thread first touches SingletonHolder.
            INSTANCE = new BidRecordCache();
        }
    }
}
