/*
 * Keeps a Library of Book entries in two tiers: a soft-referenced copy in memory and an MMKV store
 * opened through MmkvOpener. persistItem writes each Book as JSON under its title, while
 * persistAll stores the joined list of titles under idListKey, stamps updatedTimeKey and drops
 * entries whose titles left that list. loadFromStore rebuilds a Library from that list, and
 * getCache puts the result back into memory. Writes run on ThreadUtils2 workers, so a read right
 * after saveItem, updateItem or putCache can still see the previous stored state.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CacheStore {

    public static final String storeName = StringDecoder.decode("");
    private static final String legacyKey = StringDecoder.decode("");
    public static final String cacheKey = StringDecoder.decode("");
    public static final String updatedTimeKey = StringDecoder.decode("");
    private static final String idListKey = StringDecoder.decode("");
    /**
     * Only cacheKey is ever put here. The SoftReference lets the garbage collector drop the
     * Library under memory pressure, after which getCache sees a null referent and reloads from
     * MMKV.
     */
    private static final Map<String, SoftReference<Object>> memoryCache =
            new ConcurrentHashMap<String, SoftReference<Object>>();

    /**
     * Each old title missing from the new list, found by a nested scan, loses its MMKV entry and
     * the file StrategyFileStore maps to it. For example, old titles A, B, C against new A, C
     * remove only B.
     */
    private static void removeStaleKeys(MMKV adPref, String originKeys, String newKeys) throws Exception {
        if (TextUtils.isEmpty(originKeys)) {
            return;
        }
        String[] originKeyList = originKeys.split(StringDecoder.decode(""));
        String[] newKeyList = newKeys.split(StringDecoder.decode(""));
        for (String originKey : originKeyList) {
            boolean isExist = false;
            for (String newKey : newKeyList) {
                if (originKey.equals(newKey)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                adPref.remove(originKey);
                StrategyFileStore fileManager = StrategyFileStore.getInstance();
                fileManager.deleteFile(fileManager.getReadableFile(originKey));
            }
        }
    }

    /**
     * Gathers books and loans from the current cache, copies book's chapters onto every entry with
     * an equal title and schedules a rewrite of that entry. On a cache hit the entries are the
     * cached objects themselves, so the change shows in memory at once. A title with no match adds
     * nothing.
     */
    public static void updateItem(Library.Book book) {
        Library configData = getCache();
        Set<Library.Book> titleList = new HashSet<Library.Book>();
        if (configData != null) {
            if (configData.getBooks() != null) {
                titleList.addAll(configData.getBooks());
            }
            if (configData.getLoans() != null) {
                titleList.addAll(configData.getLoans());
            }
        }
        if (titleList.size() > 0) {
            for (final Library.Book existingBook : titleList) {

                if (book.getTitle().equals(existingBook.getTitle())) {
                    existingBook.setChapters(book.getChapters());
                    // The write runs later and serialises whatever chapters existingBook holds at
                    // that moment.
                    ThreadUtils2.submit(new Runnable() {
                        @Override
                        public void run() {
                            persistItem(MmkvOpener.openTimed(storeName), existingBook);
                        }
                    });
                    LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + existingBook.getTitle() + StringDecoder.decode("") + book.getChapters().size());
                }
            }
        }
    }

    /**
     * Writes only this entry. It leaves idListKey alone, so loadFromStore returns the entry only
     * if its title is already in the stored list or a later putCache adds it.
     */
    public static void saveItem(final Library.Book book) {
        ThreadUtils2.submit(new Runnable() {
            @Override
            public void run() {
                persistItem(MmkvOpener.openTimed(storeName), book);
            }
        });
        LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + book.getTitle() + StringDecoder.decode("") + book.getChapters().size());
    }

    /**
     * Does nothing unless loans is non-empty. Memory is replaced first, so getCache sees the new
     * Library before the background persistAll finishes.
     */
    public static void putCache(final Library adConfigData) {
        if (adConfigData != null && adConfigData.getLoans() != null && !adConfigData.getLoans().isEmpty()) {
            memoryCache.put(cacheKey, new SoftReference<Object>(adConfigData));
            ThreadUtils2.submit(new Runnable() {
                @Override
                public void run() {
                    persistAll(adConfigData);
                }
            });
        }
    }

    /**
     * Returns null when no title list is stored, or when reading fails before a Library is built.
     */
    public static Library getCache() {
        SoftReference<Object> ref = memoryCache.get(cacheKey);
        Object val = ref != null ? ref.get() : null;
        if (val instanceof Library) { //hit
            return (Library) val;
        }
        Library result = loadFromStore();
        if (result != null) {
            memoryCache.put(cacheKey, new SoftReference<Object>(result));
        }
        return result;
    }

    /**
     * Every parsed entry goes into loans, including ones saved from books, and titles without
     * stored JSON are skipped. If parsing throws part way, the failure is reported and the Library
     * holding only the entries read so far is returned.
     */
    private static Library loadFromStore() {
        Library adConfigData = null;
        MMKV pref = MmkvOpener.openTimed(storeName);
        try {
            String adLists = pref.decodeString(idListKey);
            String[] adIds = !TextUtils.isEmpty(adLists) ? adLists.split(StringDecoder.decode("")) : null;
            if (adIds == null || adIds.length == 0) {
                return null;
            }
            adConfigData = new Library();
            ArrayList<Library.Book> loanList = new ArrayList<Library.Book>();
            adConfigData.setLoans(loanList);
            for (String adId : adIds) {
                String config = pref.decodeString(adId);
                if (!TextUtils.isEmpty(config)) {
                    Library.Book loan = JSON.parseObject(config, Library.Book.class);
                    loanList.add(loan);
                }
            }
        } catch (Exception e) {
            AdResponse failLogData = new AdResponse();
            failLogData.resultInfo = e.getMessage();
            failLogData.errorType = StringDecoder.decode("");
            EventReporter.reportPayload(failLogData);
        }
        return adConfigData;
    }

    /**
     * Checks only the string under cacheKey, not idListKey or the entries. If decodeString throws,
     * the report carries a null data and false is returned.
     */
    public static boolean hasCache() {
        String data = null;
        try {
            data = MmkvOpener.openTimed(storeName).decodeString(cacheKey, null);
            return !TextUtils.isEmpty(data);
        } catch (Exception e) {
            AdResponse failLogData = new AdResponse();
            failLogData.resultInfo = data;
            failLogData.errorType = StringDecoder.decode("");
            EventReporter.reportPayload(failLogData);
        }
        return false;
    }

    @WorkerThread
    private static void persistItem(MMKV adPref, Library.Book loan) {
        // The title doubles as the key, so two books with the same title overwrite each other.
        String persistLoans = JSON.toJSONString(loan);
        adPref.encode(loan.getTitle(), persistLoans);
    }

    @WorkerThread
    private static void persistAll(Library adConfigData) {
        if (adConfigData == null) {
            return;
        }
        MMKV pref = MmkvOpener.openTimed(storeName);
        //清除旧key
        pref.remove(legacyKey);
        // Titles go books first, then loans, with the separator only between items: A, B, C become
        // A, separator, B, separator, C.
        StringBuilder list = new StringBuilder();
        List<Library.Book> loans = new ArrayList<Library.Book>();
        if (adConfigData.getBooks() != null) {
            loans.addAll(adConfigData.getBooks());
        }
        if (adConfigData.getLoans() != null) {
            loans.addAll(adConfigData.getLoans());
        }
        try {
            for (int i = 0; i < loans.size(); i++) {
                list.append(loans.get(i).getTitle());
                if (i != loans.size() - 1) {
                    list.append(StringDecoder.decode(""));
                }
            }
            // The old list must be read before the new one is encoded, or removeStaleKeys would
            // compare the new list with itself and delete nothing.
            String historyKeyList = pref.decodeString(idListKey);
            pref.encode(idListKey, list.toString());
            pref.encode(updatedTimeKey, System.currentTimeMillis());
            removeStaleKeys(pref, historyKeyList, list.toString());
            LogUtils2.debug(StringDecoder.decode(""), StringDecoder.decode("") + list);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e);
        }
    }
}
