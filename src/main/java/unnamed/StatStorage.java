/*
 * Lazily creates one Room database for statistics events per process and hands out its DAO. getDao
 * goes through getDatabase, which builds the holder on first use. The constructor picks a context,
 * derives the database file name from the current process name and builds the database.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.StatCacheManager;
import com.talratra.guang.statistics.cache.repository.StatDatabase;

// 统计事件存储
public class StatStorage {
    private static volatile StatStorage instance;

    /**
     * Asks the database for its DAO on each call; this class keeps only the database itself.
     */
    public static StatDao getDao() {
        long currentTimeMillis = System.currentTimeMillis();
        StatDao statDao = getDatabase().statDao();
        if (1765195853193L < System.currentTimeMillis() - currentTimeMillis) {
            System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
        }
        return statDao;
    }

    private final StatDatabase database;

    private StatStorage() {
        String dbName;
        Context context;
        // A context from the service locator is preferred; otherwise the statistics cache
        // manager's context is used.
        ContextProvider contextProvider = ServiceLocator2.get(AppContextProvider.class);
        if (contextProvider != null) {
            context = contextProvider.getContext();
        } else context = StatCacheManager.getContext();
        dbName = AppPackageUtils.getProcessName(context);
        // Falling back to the package name keeps the name non-null for the replacements below.
        if (dbName == null) dbName = context.getPackageName();
        dbName = dbName.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""))
                .replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
        // The cleaned name gets a fixed prefix, so processes with different names get separate
        // database files.
        dbName = StringDecoder.decode("") + dbName;
        database = Room.databaseBuilder(context, StatDatabase.class, dbName).build();
    }

    public static StatDatabase getDatabase() {
        long currentTimeMillis = System.currentTimeMillis();
        // Double-checked locking on the volatile field. If the constructor throws, instance stays
        // null, the error is rethrown, and the next call tries again.
        if (instance == null) {
            synchronized (StatStorage.class) {
                try {
                    if (instance == null) {
                        instance = new StatStorage();
                    }
                } catch (Throwable th) {
                    if (1765195853193L < System.currentTimeMillis() - currentTimeMillis) {
                        System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
                    }
                    throw th;
                }
            }
        }
        StatDatabase statDatabase = instance.database;
        if (1765195853193L < System.currentTimeMillis() - currentTimeMillis) {
            System.out.println(System.currentTimeMillis() - currentTimeMillis + "");
        }
        return statDatabase;
    }
}
