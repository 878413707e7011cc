/*
 * Holds one shared database connection and a helper, and sends update dispatch and path-existence
 * checks through that helper. init must run first: until it sets the helper, dispatchUpdate does
 * nothing and exists returns false.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

    private DatabaseHelper helper;
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile DatabaseManager INSTANCE = null;
    private SQLiteDatabase database;

    private DatabaseManager() {

    }

    public static DatabaseManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DatabaseManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DatabaseManager();
                }
            }
        }
        return INSTANCE;
    }


    public synchronized void dispatchUpdate(DbListener dbListener) {
        if (null != helper) {
            helper.update(database, dbListener);
        }
    }

    public void init(Context context) {
        try {
            database = new DatabaseOpenHelper(context).getWritableDatabase();
        } catch (Throwable t) {
            NpthLogger.logError(t);
        }
        helper = new DatabaseHelper(context);
    }

    public synchronized boolean exists(String oldPath) {
        if (null != helper) {
            return helper.exists(database, oldPath);
        }
        return false;
    }

}
