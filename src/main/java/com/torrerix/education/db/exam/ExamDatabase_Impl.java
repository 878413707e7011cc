/*
 * Builds and drives the Room database for three tables through Room's open-helper callbacks.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates the schema
 * against a declared version, and it hands the callback to the configured SQLite helper factory.
 * The delegate reaches RoomDatabase state (the shared mCallbacks list and mDatabase) through the
 * static accessors. The two DAO getters lazily create one instance each per database object, and
 * clearAllTables empties the three tables inside a single transaction.
 */
package com.torrerix.education.db.exam;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import unnamed.ExamDaoImpl;
import unnamed.ZhuangYuanAnswerDao;
import unnamed.ZhuangYuanAnswerDaoImpl;

/**
 * Concrete subclass of ExamDatabase that Room instantiates; all schema SQL, table names and
 * messages come from StringDecoder.decode calls rather than inline literals.
 */
public final class ExamDatabase_Impl extends ExamDatabase {
  /**
   * Lazily created in getExamDao; volatile so the unsynchronized first read in the double-checked
   * lock sees a fully published instance.
   */
  private volatile ExamDao examDao;

  /**
   * Holds the ZhuangYuanAnswerDao instance despite its name; it is created lazily in
   * getZhuangYuanAnswerDao under the same locking scheme as examDao.
   */
  private volatile ZhuangYuanAnswerDao recordDao;

  // Static accessors to RoomDatabase state used by the open helper delegate.
  public static List getCreateCallbacks(ExamDatabase_Impl impl) {
    // Every callback accessor in this group returns the same mCallbacks field, so the create, open
    // and drop paths all iterate one shared list; the value may be null when no callbacks were
    // registered.
    return impl.mCallbacks;
  }

  /**
   * Writes the opened connection into RoomDatabase.mDatabase and echoes it back, letting onOpen
   * assign and use it in one expression if needed.
   */
  public static SupportSQLiteDatabase setDatabase(ExamDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
    return mDatabase;
  }

  public static List getCreateCallbackItems(ExamDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbacks(ExamDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbackList(ExamDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Forwards to RoomDatabase.internalInitInvalidationTracker, which cannot be called directly from
   * the anonymous delegate.
   */
  public static void initInvalidationTracker(ExamDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List getCreateCallbackList(ExamDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbackItems(ExamDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbacks(ExamDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbackList(ExamDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbackItems(ExamDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) declares schema version 3; the two decoded strings after the delegate are
    // RoomOpenHelper's identity and legacy hashes, which it compares with the hash stored in the
    // file to decide whether the on-disk schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the file is first created: ten statements build the tables, indices and Room's
        // bookkeeping, in the order they appear, so a later statement can rely on an earlier one's
        // table existing.
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Three drop statements, one per table, matching the three tables validated and cleared
        // elsewhere in this class.
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        _db.execSQL(unnamed.StringDecoder.decode(""));
        // Callbacks are notified only after the tables are gone, so onDestructiveMigration sees
        // the emptied schema; the loop is skipped entirely when the list is null.
        if (ExamDatabase_Impl.getDropCallbacks(ExamDatabase_Impl.this) != null) {
          int _size = ExamDatabase_Impl.getDropCallbackList(ExamDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) ExamDatabase_Impl.getDropCallbackItems(ExamDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // User onCreate callbacks run after createAllTables has built the schema, so they can
        // insert seed rows.
        if (ExamDatabase_Impl.getCreateCallbacks(ExamDatabase_Impl.this) != null) {
          int _size = ExamDatabase_Impl.getCreateCallbackList(ExamDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) ExamDatabase_Impl.getCreateCallbackItems(ExamDatabase_Impl.this).get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker initialized before user onOpen
        // callbacks run, so a callback that queries or observes tables finds a usable database.
        ExamDatabase_Impl.setDatabase(ExamDatabase_Impl.this, _db);
        ExamDatabase_Impl.initInvalidationTracker(ExamDatabase_Impl.this, _db);
        if (ExamDatabase_Impl.getOpenCallbacks(ExamDatabase_Impl.this) != null) {
          int _size = ExamDatabase_Impl.getOpenCallbackList(ExamDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) ExamDatabase_Impl.getOpenCallbackItems(ExamDatabase_Impl.this).get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after a migration; the invalidation tracker is built with an empty
      // shadow-table map, so there are no FTS triggers to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of the first table: nine column entries, the first with
        // primary-key position 1 and the rest 0, and notNull false on two of them (the 7th and
        // 9th).
        final HashMap<String, TableInfo.Column> _columnsExamRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamRecord.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so an existing table carrying any would fail the equality
        // check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamRecord = new HashSet<TableInfo.ForeignKey>(0);
        // Two non-unique, single-column indices are expected for this table; index names and
        // columns must match exactly.
        final HashSet<TableInfo.Index> _indicesExamRecord = new HashSet<TableInfo.Index>(2);
        _indicesExamRecord.add(new TableInfo.Index(unnamed.StringDecoder.decode(""), false, Arrays.asList(unnamed.StringDecoder.decode(""))));
        _indicesExamRecord.add(new TableInfo.Index(unnamed.StringDecoder.decode(""), false, Arrays.asList(unnamed.StringDecoder.decode(""))));
        final TableInfo _infoExamRecord = new TableInfo(unnamed.StringDecoder.decode(""), _columnsExamRecord, _foreignKeysExamRecord, _indicesExamRecord);
        // Reads the live table description from SQLite and compares it with the expected
        // TableInfo; any difference in columns, types, nullability, key positions, foreign keys or
        // indices is a mismatch.
        final TableInfo _existingExamRecord = TableInfo.read(_db, unnamed.StringDecoder.decode(""));
        if (!_infoExamRecord.equals(_existingExamRecord)) {
          // Returns on the first mismatching table, so tables after it are not checked; the
          // message concatenates the expected and found descriptions for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, unnamed.StringDecoder.decode("") + _infoExamRecord + unnamed.StringDecoder.decode("") + _existingExamRecord);
        }
        // Second table follows the same pattern as the first: nine column entries, one primary
        // key, two nullable columns, two non-unique indices.
        final HashMap<String, TableInfo.Column> _columnsExamQuestion = new HashMap<String, TableInfo.Column>(9);
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExamQuestion.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExamQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExamQuestion = new HashSet<TableInfo.Index>(2);
        _indicesExamQuestion.add(new TableInfo.Index(unnamed.StringDecoder.decode(""), false, Arrays.asList(unnamed.StringDecoder.decode(""))));
        _indicesExamQuestion.add(new TableInfo.Index(unnamed.StringDecoder.decode(""), false, Arrays.asList(unnamed.StringDecoder.decode(""))));
        final TableInfo _infoExamQuestion = new TableInfo(unnamed.StringDecoder.decode(""), _columnsExamQuestion, _foreignKeysExamQuestion, _indicesExamQuestion);
        final TableInfo _existingExamQuestion = TableInfo.read(_db, unnamed.StringDecoder.decode(""));
        if (!_infoExamQuestion.equals(_existingExamQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, unnamed.StringDecoder.decode("") + _infoExamQuestion + unnamed.StringDecoder.decode("") + _existingExamQuestion);
        }
        // Third table declares seven column entries, all notNull, with only the first at
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsZhuangYuanAnswer = new HashMap<String, TableInfo.Column>(7);
        _columnsZhuangYuanAnswer.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhuangYuanAnswer.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhuangYuanAnswer.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhuangYuanAnswer.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhuangYuanAnswer.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhuangYuanAnswer.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZhuangYuanAnswer.put(unnamed.StringDecoder.decode(""), new TableInfo.Column(unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZhuangYuanAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZhuangYuanAnswer = new HashSet<TableInfo.Index>(1);
        // The single index here is unique (second argument true), so validation also requires
        // uniqueness on the live index.
        _indicesZhuangYuanAnswer.add(new TableInfo.Index(unnamed.StringDecoder.decode(""), true, Arrays.asList(unnamed.StringDecoder.decode(""))));
        final TableInfo _infoZhuangYuanAnswer = new TableInfo(unnamed.StringDecoder.decode(""), _columnsZhuangYuanAnswer, _foreignKeysZhuangYuanAnswer, _indicesZhuangYuanAnswer);
        final TableInfo _existingZhuangYuanAnswer = TableInfo.read(_db, unnamed.StringDecoder.decode(""));
        if (!_infoZhuangYuanAnswer.equals(_existingZhuangYuanAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, unnamed.StringDecoder.decode("") + _infoZhuangYuanAnswer + unnamed.StringDecoder.decode("") + _existingZhuangYuanAnswer);
        }
        // Reached only when all three tables match; a true result with a null message lets the
        // open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
    // Passes the Room configuration's context and name through unchanged, with the RoomOpenHelper
    // as callback, so the factory's helper routes create, upgrade and open events into the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has a shadow table and no view depends on tables, so
    // invalidation is tracked only on the named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Three decoded table names are registered, one per table the schema defines, so observers are
    // notified when any of them changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""), unnamed.StringDecoder.decode(""));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // because the deletes below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, on an
      // exception, none is.
      super.beginTransaction();
      _db.execSQL(unnamed.StringDecoder.decode(""));
      _db.execSQL(unnamed.StringDecoder.decode(""));
      _db.execSQL(unnamed.StringDecoder.decode(""));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends (committed or rolled back), a query is run and its cursor
      // closed at once; the next statement is guarded so it runs only when no enclosing caller
      // transaction is still open.
      _db.query(unnamed.StringDecoder.decode("")).close();
      if (!_db.inTransaction()) {
        _db.execSQL(unnamed.StringDecoder.decode(""));
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation needs, letting Room
    // check at build time that the supplied type converters cover them.
    _typeConvertersMap.put(ExamDao.class, ExamDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZhuangYuanAnswerDao.class, ZhuangYuanAnswerDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ExamDao getExamDao() {
    // Fast path without locking once the DAO exists; the volatile field makes this read safe.
    if (examDao != null) {
      return examDao;
    } else {
      // Locks on the database instance and rechecks, so two threads racing past the first null
      // check still create only one ExamDaoImpl.
      synchronized(this) {
        if(examDao == null) {
          examDao = new ExamDaoImpl(this);
        }
        return examDao;
      }
    }
  }

  @Override
  public ZhuangYuanAnswerDao getZhuangYuanAnswerDao() {
    // Same double-checked lazy creation as getExamDao, sharing the same monitor (this), so the two
    // getters also serialize against each other while creating.
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new ZhuangYuanAnswerDaoImpl(this);
        }
        return recordDao;
      }
    }
  }
}
