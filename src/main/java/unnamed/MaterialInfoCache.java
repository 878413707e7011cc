/*
 * Keeps a process-wide record of material entries in a concurrent map backed by a Room database,
 * reached through a lazily created singleton. The add methods put an entry in the map at once and
 * schedule its database insert on TaskExecutor; loadToday copies rows for the synced current
 * day-of-year into the map, purgeStale drops other days from memory and asks the DAO to delete by
 * today's day, and hasMaterial consults only the map. getDao routes through getInstance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.Room;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;
import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfoDatabase;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MaterialInfoCache {
    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed object published by
     * another thread.
     */
    private static volatile MaterialInfoCache instance;

    /**
     * In-memory view keyed by getUniqueId; ConcurrentHashMap lets add, purge and lookup calls from
     * different threads run without external locking.
     */
    private final Map<String, MaterialInfo> cache = new ConcurrentHashMap<>();

    private final MaterialInfoDatabase database;

    private MaterialInfoCache() {
        // Obtains the Context through ServiceLocator2's AppContextProvider; the process name
        // derived from it goes into the database name.
        Context context = ServiceLocator2.get(AppContextProvider.class).getContext();
        String appName = AppPackageUtils.getProcessName(context);
        // Falls back to the package name when the process name can't be determined, so appName is
        // non-null before the replacements.
        if (appName == null) {
            appName = context.getPackageName();
        }

        appName = appName
                .replaceAll(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""))
                .replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));

        database = Room.databaseBuilder(context, MaterialInfoDatabase.class, StringDecoder.decode("") + appName + StringDecoder.decode("")).build();
    }

    public static MaterialInfoCache getInstance() {
        long start = System.currentTimeMillis();
        
        // Double-checked locking: the outer check skips the lock once the instance exists; the
        // inner check stops two racing threads from both constructing.
        if (instance == null) {
            synchronized (MaterialInfoCache.class) {
                try {
                    if (instance == null) {
                        instance = new MaterialInfoCache();
                    }
                } catch (Throwable e) {
                    // If construction throws, instance stays null, the elapsed time may be
                    // printed, and the Throwable is rethrown so the next call retries
                    // construction.
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1765195835741L) {
                        System.out.println(cost + "");
                    }
                    throw e;
                }
            }
        }

        // Each method here times itself with currentTimeMillis and prints the elapsed milliseconds
        // only when they exceed the fixed threshold.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835741L) {
            System.out.println(cost + "");
        }
        return instance;
    }

    public void addMaterial(String sessionId, String viewId, String safeCode) {
        long start = System.currentTimeMillis();
        
        MaterialInfo info = MaterialInfo.createInstance(sessionId, safeCode, viewId);
        // Cached synchronously so hasMaterial sees the entry at once, before the background insert
        // completes.
        cache.put(info.getUniqueId(), info);

        // Persistence is handed to TaskExecutor rather than run here, keeping the Room insert off
        // the calling thread.
        TaskExecutor.runTimed(() -> persistInfo(info));
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
    }
    
    private void persistInfo(MaterialInfo info) {
        long start = System.currentTimeMillis();
        
        insertInfo(info);
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
    }

    @WorkerThread
    public void loadToday() {
        long start = System.currentTimeMillis();
        
        Calendar calendar = Calendar.getInstance();
        // Uses TimeSync's time instead of the device clock, read through a default-time-zone
        // Calendar, so today is the synced calendar day.
        long currentTime = TimeSync.getCurrentTimeMillis();
        calendar.setTimeInMillis(currentTime);
        // DAY_OF_YEAR runs 1 to 366 and repeats every year, so rows from the same date in another
        // year also match.
        int dayInYear = calendar.get(Calendar.DAY_OF_YEAR);
        List<MaterialInfo> infos = MaterialInfoCache.getInstance().queryByDay(dayInYear);
        if (infos != null) {
            for (MaterialInfo info : infos) {
                cache.put(info.getUniqueId(), info);
            }
        }
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835741L) {
            System.out.println(cost + "");
        }
    }

    @WorkerThread
    public List<MaterialInfo> queryByDay(int dayInYear) {
        long start = System.currentTimeMillis();
        List<MaterialInfo> result = null;
        try {
            // Exceptions are printed and swallowed, so callers get null rather than an error.
            result = getDao().getMaterialsByDay(dayInYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public void addMaterialWithTime(String sessionId, String viewId, String safeCode, long timestamp) {
        long start = System.currentTimeMillis();
        
        MaterialInfo info = MaterialInfo.createInstance(sessionId, safeCode, viewId, timestamp);
        cache.put(info.getUniqueId(), info);

        TaskExecutor.runTimed(() -> persistInfoWithDuration(info));
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
    }
    
    private void persistInfoWithDuration(MaterialInfo info) {
        long start = System.currentTimeMillis();
        
        insertInfo(info);
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
    }

    public void addMaterialForDay(String sessionId, String viewId, String safeCode, int dayInYear) {
        long start = System.currentTimeMillis();
        
        MaterialInfo info = MaterialInfo.createInstance(sessionId, safeCode, viewId);
        // Overrides the stored day before caching and persisting, so purgeStale keeps this entry
        // only while today's day-of-year equals dayInYear.
        info.insertDayInYear = dayInYear;
        cache.put(info.getUniqueId(), info);
        TaskExecutor.runTimed(() -> persistInfoForDay(info));
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
    }
    
    private void persistInfoForDay(MaterialInfo info) {
        long start = System.currentTimeMillis();
        
        insertInfo(info);
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
    }

    private static MaterialInfoDatabase getDatabase() {
        long start = System.currentTimeMillis();
        // Goes through getInstance, so calling the static getDao first still constructs the
        // singleton and its database.
        MaterialInfoDatabase result = getInstance().database;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835741L) {
            System.out.println(cost + "");
        }
        return result;
    }

    @Deprecated
    public static AdMaterialDao getDao() {
        long start = System.currentTimeMillis();
        AdMaterialDao result = getDatabase().adMaterialDao();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835741L) {
            System.out.println(cost + "");
        }
        return result;
    }

    @WorkerThread
    private void insertInfo(MaterialInfo info) {
        long start = System.currentTimeMillis();
        
        try {
            // A failed insert is only printed; the entry then exists in the in-memory cache but
            // not in the database.
            getDao().insert(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
    }

    @WorkerThread
    public int purgeStale() {
        long start = System.currentTimeMillis();
        
        int deletedCount = 0;
        long currentTime = TimeSync.getCurrentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        int dayInYear = calendar.get(Calendar.DAY_OF_YEAR);
        Iterator<Map.Entry<String, MaterialInfo>> iterator = cache.entrySet().iterator();
        while (iterator.hasNext()) {
            MaterialInfo info = iterator.next().getValue();
            // Example: with today as day 45, an entry stamped 44 is removed from memory and one
            // stamped 45 stays.
            if (info.insertDayInYear != dayInYear) {
                iterator.remove();
            }
        }
        try {
            // Passes today's day number to the DAO and returns the count it reports; on an
            // exception the method returns 0.
            deletedCount = getDao().deleteByDayInYear(dayInYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
        return deletedCount;
    }

    public boolean hasMaterial(String sessionId, String viewId) {
        long start = System.currentTimeMillis();
        
        // Builds the key with viewId first; a hit requires it to equal the getUniqueId of a cached
        // entry, and only memory is checked, not the database.
        String key = MaterialInfo.getSessionId(viewId, sessionId);
        boolean result = cache.containsKey(key);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765195835742L) {
            System.out.println(cost + "");
        }
        return result;
    }
}
