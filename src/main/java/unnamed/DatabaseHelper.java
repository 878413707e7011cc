/*
 * Manages an SQLite database at schema version 4 through SQLiteOpenHelper callbacks. onCreate runs
 * two SQL statements, onUpgrade applies each version step the stored database lacks, onDowngrade
 * empties two tables, and onOpen turns on write-ahead logging where the platform allows it.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version, so each new step
     * needs its own oldVersion guard there.
     */
    private static final int DATABASE_VERSION = 4;
    private static final String TABLE_NAME = StringDecoder.decode("");

    public DatabaseHelper(Context context) {
        super(context, StringDecoder.decode(""), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(StringDecoder.decode(""));
        sqLiteDatabase.execSQL(StringDecoder.decode(""));
    }

    @Override
    public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // A delete with a null where clause removes every row but keeps the table and its schema.
        sqLiteDatabase.delete(StringDecoder.decode(""), null, null);
        sqLiteDatabase.delete(StringDecoder.decode(""), null, null);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // API 16 and later use the helper's own setter, API 11 to 15 enable it on the open
        // database, and older releases keep the default journal mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setWriteAheadLoggingEnabled(true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Enabling Write-Ahead Logging
            db.enableWriteAheadLogging();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The guards are cumulative and run in order: a database at version 1 runs all three
        // blocks, while one at version 3 runs only the last.
        if (oldVersion < 2) {
            sqLiteDatabase.execSQL(StringDecoder.decode(""));
            sqLiteDatabase.execSQL(StringDecoder.decode(""));
        }
        if (oldVersion < 3) {
            StringDecoder.decode("");
            sqLiteDatabase.execSQL(StringDecoder.decode(""));
            sqLiteDatabase.execSQL(StringDecoder.decode(""));
        }
        if (oldVersion < 4) {
            // Sets one column to -1 on the rows that match a where clause bound to two arguments.
            ContentValues cv = new ContentValues();
            cv.put(StringDecoder.decode(""), -1);
            final String whereClause = StringDecoder.decode("");
            sqLiteDatabase.update(StringDecoder.decode(""), cv, whereClause,
                    new String[] {StringDecoder.decode(""), StringDecoder.decode("")});
        }
    }
}
