/*
 * Implements a Room database at schema version 5 whose open helper creates, drops and checks three
 * tables and hands out a single lazily built DAO. createOpenHelper wraps a RoomOpenHelper delegate
 * in a SupportSQLiteOpenHelper from the configured factory. Room then calls the delegate's hooks
 * as the file is created, opened or migrated. onOpen must store the database and start the
 * invalidation tracker before any user callback runs. clearAllTables and wrongNotesDao both work
 * through the same open helper and database instance.
 */
package com.torrerix.education.db.notes;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringDecoder;
import unnamed.WrongNotesDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WrongNotesDatabase_Impl extends WrongNotesDatabase {
  // Volatile so that a DAO assigned inside the synchronized block in wrongNotesDao is fully
  // visible to threads that read it without taking the lock.
  private volatile WrongNotesDao wrongNotesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 5 given to the delegate is compared by RoomOpenHelper with the file's stored
    // version to choose between create, migrate or open. The two strings after the delegate are
    // the identity values it checks against the one recorded in the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eight statements run in this order on a brand-new file, which is five more than
        // dropAllTables issues.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        // Each registered callback is told about the destructive migration only after the three
        // statements have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Room calls this on every open, including right after onCreate, so mDatabase and the
      // tracker are set before any DAO query.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL(StringDecoder.decode(""));
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. It stops at the first mismatch, so later tables go unchecked, and
      // returns a failure whose message joins the expected and the found info.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsnotes = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, type, not-null and primary-key position, so position 1 marks the
        // first and only key column.
        _columnsnotes.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotes.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotes.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotes.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only nullable column among the seven.
        _columnsnotes.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotes.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsnotes.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysnotes = new HashSet<TableInfo.ForeignKey>(1);
        // Each foreign key lists its parent table, its delete and update actions, then the local
        // columns and the parent columns they match by position.
        _foreignKeysnotes.add(new TableInfo.ForeignKey(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), Arrays.asList(StringDecoder.decode("")), Arrays.asList(StringDecoder.decode(""))));
        final HashSet<TableInfo.Index> _indicesnotes = new HashSet<TableInfo.Index>(1);
        // The false marks a non-unique index over a single column.
        _indicesnotes.add(new TableInfo.Index(StringDecoder.decode(""), false, Arrays.asList(StringDecoder.decode(""))));
        final TableInfo _infonotes = new TableInfo(StringDecoder.decode(""), _columnsnotes, _foreignKeysnotes, _indicesnotes);
        final TableInfo _existingnotes = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infonotes.equals(_existingnotes)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("")
                  + _infonotes + StringDecoder.decode("") + _existingnotes);
        }
        final HashMap<String, TableInfo.Column> _columnsexamquestion = new HashMap<String, TableInfo.Column>(4);
        _columnsexamquestion.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsexamquestion.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsexamquestion.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsexamquestion.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysexamquestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysexamquestion.add(new TableInfo.ForeignKey(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), Arrays.asList(StringDecoder.decode("")), Arrays.asList(StringDecoder.decode(""))));
        final HashSet<TableInfo.Index> _indicesexamquestion = new HashSet<TableInfo.Index>(1);
        _indicesexamquestion.add(new TableInfo.Index(StringDecoder.decode(""), false, Arrays.asList(StringDecoder.decode(""))));
        final TableInfo _infoexamquestion = new TableInfo(StringDecoder.decode(""), _columnsexamquestion, _foreignKeysexamquestion, _indicesexamquestion);
        final TableInfo _existingexamquestion = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoexamquestion.equals(_existingexamquestion)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("")
                  + _infoexamquestion + StringDecoder.decode("") + _existingexamquestion);
        }
        final HashMap<String, TableInfo.Column> _columnsexamquestionphoto = new HashMap<String, TableInfo.Column>(5);
        _columnsexamquestionphoto.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsexamquestionphoto.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsexamquestionphoto.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsexamquestionphoto.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsexamquestionphoto.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacity 0 because this table declares no foreign keys, so it only matches a table that
        // has none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysexamquestionphoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesexamquestionphoto = new HashSet<TableInfo.Index>(1);
        // Unlike the other two tables' indices, this one is unique.
        _indicesexamquestionphoto.add(new TableInfo.Index(StringDecoder.decode(""), true, Arrays.asList(StringDecoder.decode(""))));
        final TableInfo _infoexamquestionphoto = new TableInfo(StringDecoder.decode(""), _columnsexamquestionphoto, _foreignKeysexamquestionphoto, _indicesexamquestionphoto);
        final TableInfo _existingexamquestionphoto = TableInfo.read(_db, StringDecoder.decode(""));
        if (! _infoexamquestionphoto.equals(_existingexamquestionphoto)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("")
                  + _infoexamquestionphoto + StringDecoder.decode("") + _existingexamquestionphoto);
        }
        // Reached only when all three tables match, which lets the open go ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty, so nothing runs after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the concrete SQLite helper can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps because no FTS shadow tables and no views are declared. The three trailing names
    // are the tables whose changes the tracker reports.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Picks one of two paths on SDK 21 (LOLLIPOP). At or above it, a single statement runs inside
    // the transaction. Below it, one statement runs before the transaction begins and another
    // after it ends.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL(StringDecoder.decode(""));
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL(StringDecoder.decode(""));
      }
      // The same three statements run on both paths, all inside one transaction, so either all
      // take effect or none do.
      _db.execSQL(StringDecoder.decode(""));
      _db.execSQL(StringDecoder.decode(""));
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not setTransactionSuccessful was reached, so a failed
      // statement rolls the whole clear back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL(StringDecoder.decode(""));
      }
      // The cursor is closed at once, so only the side effect of this query matters.
      _db.query(StringDecoder.decode("")).close();
      // Skipped while an outer transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only this one DAO class is registered, mapped to whatever converter list WrongNotesDaoImpl
    // reports.
    _typeConvertersMap.put(WrongNotesDao.class, WrongNotesDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the first check avoids the lock once the DAO exists, and the second,
  // taken under the lock, stops two threads from each building one. Every caller therefore gets
  // the same instance, bound to this database.
  @Override
  public WrongNotesDao wrongNotesDao() {
    if (wrongNotesDao != null) {
      return wrongNotesDao;
    } else {
      synchronized(this) {
        if(wrongNotesDao == null) {
          wrongNotesDao = new WrongNotesDaoImpl(this);
        }
        return wrongNotesDao;
      }
    }
  }
}
