/*
 * Room database implementation whose schema, at version 1, is validated as one table.
 * createOpenHelper gives a RoomOpenHelper delegate the jobs of creating, dropping, opening and
 * validating the schema, then builds the real helper from the configured factory.
 * createInvalidationTracker observes one table. clearAllTables empties the data inside a
 * transaction. getTodoDao creates one DAO on first use and returns that same instance afterwards.
 */
package com.torrerix.education.db.todo;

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

import unnamed.ExtraTodoDaoImpl;
import unnamed.ExtraTodoDao;
import unnamed.StringDecoder;

public final class ExtraTodoDatabase_Impl extends ExtraTodoDatabase {
  /**
   * volatile, so a DAO stored under the lock in getTodoDao is fully visible to threads that read
   * it without the lock.
   */
  private volatile ExtraTodoDao todoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1. The two strings after the delegate are the
    // identity hashes Room checks against the opened file before trusting its schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs five setup statements, in this order, only when a new database file is created.
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
        _db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when Room falls back to a destructive migration; the registered callbacks are
        // then told through onDestructiveMigration.
        _db.execSQL(StringDecoder.decode(""));
        // The callback list may be null, so it is checked before the loop; callbacks run in list
        // order.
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

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Must run before the callbacks: it stores the open database and starts invalidation
        // tracking, so a callback that queries finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text search sync triggers before migration steps run, so those steps can
        // alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: eight, all not null; the first is primary key position 1 and the rest
        // are 0. There are no foreign keys and two non-unique single-column indices.
        final HashMap<String, TableInfo.Column> _columnsExtraTodo = new HashMap<String, TableInfo.Column>(8);
        _columnsExtraTodo.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTodo.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTodo.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTodo.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTodo.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTodo.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTodo.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTodo.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtraTodo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtraTodo = new HashSet<TableInfo.Index>(2);
        _indicesExtraTodo.add(new TableInfo.Index(StringDecoder.decode(""), false, Arrays.asList(StringDecoder.decode(""))));
        _indicesExtraTodo.add(new TableInfo.Index(StringDecoder.decode(""), false, Arrays.asList(StringDecoder.decode(""))));
        final TableInfo _infoExtraTodo = new TableInfo(StringDecoder.decode(""), _columnsExtraTodo, _foreignKeysExtraTodo, _indicesExtraTodo);
        final TableInfo _existingExtraTodo = TableInfo.read(_db, StringDecoder.decode(""));
        // Any difference between the expected and the on-disk table description fails validation.
        // The message includes both descriptions, and Room then refuses to use the database.
        if (! _infoExtraTodo.equals(_existingExtraTodo)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoExtraTodo + StringDecoder.decode("") + _existingExtraTodo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The callback above runs only when this helper actually opens the file, not at this point.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views, so the
    // tracker watches just the single named table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Blocking write work, so a call from the main thread is rejected before the database is
    // touched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so these statements execute even if the statement inside the transaction
      // failed. The last one is skipped while a transaction is still open, for example when
      // clearAllTables is called inside an outer transaction.
      _db.query(StringDecoder.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters its implementation needs, so Room can check that they
    // were supplied.
    _typeConvertersMap.put(ExtraTodoDao.class, ExtraTodoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ExtraTodoDao getTodoDao() {
    // Fast path without locking once the DAO exists. The second null check under the lock makes
    // sure only one ExtraTodoDaoImpl is created, even if two threads pass the first check
    // together.
    if (todoDao != null) {
      return todoDao;
    } else {
      synchronized(this) {
        if(todoDao == null) {
          todoDao = new ExtraTodoDaoImpl(this);
        }
        return todoDao;
      }
    }
  }
}
