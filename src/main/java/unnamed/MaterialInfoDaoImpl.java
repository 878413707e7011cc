/*
 * Stores and reads MaterialInfo rows through Room. One insertion adapter handles single and list
 * inserts, one shared delete statement removes rows by a day-in-year value, and four queries
 * either map cursor rows back to MaterialInfo objects or return a single count. Writes run inside
 * a transaction that commits only when the statement finishes without throwing, and each acquired
 * statement, query and cursor is released in a finally block. The SQL text and column names come
 * from StringDecoder.decode, so the bind positions and column lookups here must stay in step with
 * those strings. Every method except the constructor times itself with System.currentTimeMillis
 * and prints the elapsed milliseconds when they exceed a fixed constant.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements AdMaterialDao over one RoomDatabase; the constructor builds the insertion adapter and
 * the delete statement once, and every later call reuses them.
 */
public final class MaterialInfoDaoImpl implements AdMaterialDao {
  /**
   * Database handle shared by all methods for transactions, the suspending-transaction check and
   * cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert SQL from createQuery and binds one MaterialInfo per execution; both the
   * single-entity and list inserts go through bind.
   */
  private final EntityInsertionAdapter<MaterialInfo> __insertionAdapterOfMaterialInfo;

  /**
   * A single reusable compiled delete statement; each acquire must be matched by a release, as
   * deleteByDayInYear does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDayInYear;

  public MaterialInfoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaterialInfo = new EntityInsertionAdapter<MaterialInfo>(__db) {
      @Override
      public String createQuery() {
        final long __startTime = System.currentTimeMillis();
        // The returned insert SQL is expected to hold seven placeholders, in the order that
        // bindEntity fills them.
        final String _result = StringDecoder.decode("");
        final long __endTime = System.currentTimeMillis();
        final long __durationTime = __endTime - __startTime;
        if (__durationTime > 1765195835746L) {
          System.out.println(__durationTime + "");
        }
        return _result;

      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final MaterialInfo value) {
        final long __startTime = System.currentTimeMillis();
        // Delegates to bindEntity so the column binding lives in one place; Room calls bind once
        // for each entity before it executes the insert.
        bindEntity(statement, value);
        final long __endTime = System.currentTimeMillis();
        final long __durationTime = __endTime - __startTime;
        if (__durationTime > 1765195835746L) {
          System.out.println(__durationTime + "");
        }
      }

      // Binds the seven 1-based parameters in the order id, sessionId, sourceId, requestId,
      // placementId, insertTime, insertDayInYear; a mismatch with the placeholder order in
      // createQuery would write values into the wrong columns.
      public void bindEntity(final SupportSQLiteStatement statement, final MaterialInfo value) {
        final long __startTime = System.currentTimeMillis();
        statement.bindLong(1, value.id);
        // Nullable strings are bound with bindNull, because bindString does not accept a null
        // value.
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.sourceId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.sourceId);
        }
        // requestId is read through its getter here, while the readers below write it back through
        // the field directly.
        if (value.getRequestId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRequestId());
        }
        if (value.placementId == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.placementId);
        }
        // insertTime and insertDayInYear, like id, are bound with bindLong without a null check.
        statement.bindLong(6, value.insertTime);
        statement.bindLong(7, value.insertDayInYear);
        final long __endTime = System.currentTimeMillis();
        final long __durationTime = __endTime - __startTime;
        if (__durationTime > 1765195835746L) {
          System.out.println(__durationTime + "");
        }
      }
    };
    // Supplies the delete SQL; deleteByDayInYear binds exactly one parameter, so the text must
    // hold a single placeholder.
    this.__preparedStmtOfDeleteByDayInYear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final long __startTime = System.currentTimeMillis();
        // result unused
        StringDecoder.decode("");
        final String _result_1 = StringDecoder.decode("");
        final long __endTime = System.currentTimeMillis();
        final long __durationTime = __endTime - __startTime;
        if (__durationTime > 1765195835747L) {
          System.out.println(__durationTime + "");
        }
        return _result_1;

      }
    };
  }

  /**
   * Reports that this DAO needs no type converters by returning the immutable empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    final long __startTime = System.currentTimeMillis();
    final List<Class<?>> _result = Collections.emptyList();
    final long __endTime = System.currentTimeMillis();
    final long __durationTime = __endTime - __startTime;
    if (__durationTime > 1765195835748L) {
      System.out.println(__durationTime + "");
    }
    return _result;

  }

  @Override
  public void insert(final MaterialInfo materialInfo) {
    final long __startTime = System.currentTimeMillis();
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // instead of proceeding.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfMaterialInfo.insert(materialInfo);
      // Marks success so that endTransaction commits; if the insert throws, this line is skipped
      // and endTransaction rolls the row back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      final long __endTime = System.currentTimeMillis();
      final long __durationTime = __endTime - __startTime;
      if (__durationTime > 1765195835748L) {
        System.out.println(__durationTime + "");
      }
    }
  }

  @Override
  public void insertAll(final List<MaterialInfo> materialInfos) {
    final long __startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row fails, none of the list is
      // kept.
      this.__insertionAdapterOfMaterialInfo.insert(materialInfos);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      final long __endTime = System.currentTimeMillis();
      final long __durationTime = __endTime - __startTime;
      if (__durationTime > 1765195835748L) {
        System.out.println(__durationTime + "");
      }
    }
  }

  @Override
  public int deleteByDayInYear(final int dayInYear) {
    final long __startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is bound before the transaction begins and is
    // released only after endTransaction.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByDayInYear.acquire();
    int _argIndex = 1;
    // dayInYear fills the only parameter, at index 1.
    _stmt.bindLong(_argIndex, dayInYear);
    this.__db.beginTransaction();
    try {
      // executeUpdateDelete gives the number of rows removed, for example 0 when no row matches
      // the day; the count is returned once finally has ended the transaction.
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      // Releasing after the transaction ends lets the next delete reuse the same compiled
      // statement.
      this.__preparedStmtOfDeleteByDayInYear.release(_stmt);
      final long __endTime = System.currentTimeMillis();
      final long __durationTime = __endTime - __startTime;
      if (__durationTime > 1765195835748L) {
        System.out.println(__durationTime + "");
      }
    }
  }

  @Override
  public List<MaterialInfo> getMaterialsBySession(final String sessionId) {
    final long __startTime = System.currentTimeMillis();
    // result unused
    StringDecoder.decode("");
    // Runs a one-parameter query bound to sessionId and maps each cursor row to a new
    // MaterialInfo.
    final String _sql = StringDecoder.decode("");
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sessionId is bound as SQL NULL instead of being passed to bindString.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    this.__db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the result lacks any of the seven columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      // The list is presized to the row count; with no rows the method returns an empty list,
      // never null.
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpSessionId;
        // Each string column is checked with isNull so that a SQL NULL becomes a Java null field.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.sessionId = _tmpSessionId;
        final String _tmpSourceId;
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _tmpSourceId = null;
        } else {
          _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.sourceId = _tmpSourceId;
        final String _tmpRequestId;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequestId = null;
        } else {
          _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        _item.requestId = _tmpRequestId;
        final String _tmpPlacementId;
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _tmpPlacementId = null;
        } else {
          _tmpPlacementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        _item.placementId = _tmpPlacementId;
        final long _tmpInsertTime;
        // insertTime and insertDayInYear are read as long, matching the bindLong calls that wrote
        // them.
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertTime = _tmpInsertTime;
        final long _tmpInsertDayInYear;
        _tmpInsertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _item.insertDayInYear = _tmpInsertDayInYear;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query hands the pooled RoomSQLiteQuery back only
      // after its results are consumed; both steps run even if mapping throws.
      _cursor.close();
      _statement.release();
      final long __endTime = System.currentTimeMillis();
      final long __durationTime = __endTime - __startTime;
      if (__durationTime > 1765195835748L) {
        System.out.println(__durationTime + "");
      }
    }
  }

  @Override
  public List<MaterialInfo> getMaterialsByDay(final int dayInYear) {
    final long __startTime = System.currentTimeMillis();
    // result unused
    StringDecoder.decode("");
    // Same row mapping as getMaterialsBySession, but the single parameter is the integer dayInYear
    // bound with bindLong.
    final String _sql = StringDecoder.decode("");
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // dayInYear is a primitive, so unlike the session lookup there is no null branch.
    _statement.bindLong(_argIndex, dayInYear);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column names are resolved once per call, so every row is read from the same seven
      // positions.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.sessionId = _tmpSessionId;
        final String _tmpSourceId;
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _tmpSourceId = null;
        } else {
          _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.sourceId = _tmpSourceId;
        final String _tmpRequestId;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequestId = null;
        } else {
          _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        _item.requestId = _tmpRequestId;
        final String _tmpPlacementId;
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _tmpPlacementId = null;
        } else {
          _tmpPlacementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        _item.placementId = _tmpPlacementId;
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertTime = _tmpInsertTime;
        final long _tmpInsertDayInYear;
        _tmpInsertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _item.insertDayInYear = _tmpInsertDayInYear;
        _result.add(_item);
      }
      // An empty cursor yields an empty list, which callers can iterate without a null check.
      return _result;
    } finally {
      // Cursor first, then the pooled query, in the same order as the other readers.
      _cursor.close();
      _statement.release();
      final long __endTime = System.currentTimeMillis();
      final long __durationTime = __endTime - __startTime;
      if (__durationTime > 1765195835748L) {
        System.out.println(__durationTime + "");
      }
    }
  }

  @Override
  public List<MaterialInfo> getRecentMaterials() {
    final long __startTime = System.currentTimeMillis();
    // result unused
    StringDecoder.decode("");
    // Takes no parameters, so nothing is bound before the query runs.
    final String _sql = StringDecoder.decode("");
    // The acquired query's argument count must match the placeholders in the SQL text, here zero.
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolved by name, so the mapping does not depend on the column order the query returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfInsertDayInYear = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      // Rows are added in cursor order, so any ordering set by the query is kept in the list.
      final List<MaterialInfo> _result = new ArrayList<MaterialInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MaterialInfo _item;
        _item = new MaterialInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.sessionId = _tmpSessionId;
        final String _tmpSourceId;
        if (_cursor.isNull(_cursorIndexOfSourceId)) {
          _tmpSourceId = null;
        } else {
          _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
        }
        _item.sourceId = _tmpSourceId;
        final String _tmpRequestId;
        if (_cursor.isNull(_cursorIndexOfRequestId)) {
          _tmpRequestId = null;
        } else {
          _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        }
        _item.requestId = _tmpRequestId;
        final String _tmpPlacementId;
        if (_cursor.isNull(_cursorIndexOfPlacementId)) {
          _tmpPlacementId = null;
        } else {
          _tmpPlacementId = _cursor.getString(_cursorIndexOfPlacementId);
        }
        _item.placementId = _tmpPlacementId;
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.insertTime = _tmpInsertTime;
        final long _tmpInsertDayInYear;
        _tmpInsertDayInYear = _cursor.getLong(_cursorIndexOfInsertDayInYear);
        _item.insertDayInYear = _tmpInsertDayInYear;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit path, including a throw from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
      final long __endTime = System.currentTimeMillis();
      final long __durationTime = __endTime - __startTime;
      if (__durationTime > 1765195835748L) {
        System.out.println(__durationTime + "");
      }
    }
  }

  @Override
  public int countBySession(final String sessionId) {
    final long __startTime = System.currentTimeMillis();
    // result unused
    StringDecoder.decode("");
    // Counts rows for one session by reading a single integer result.
    final String _sql = StringDecoder.decode("");
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sessionId is bound as SQL NULL.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads column 0 of the first row, falling back to 0 when the query returns no row; for
      // example, a single result row holding 3 gives 3.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and pooled query are released whether or not reading the count succeeds.
      _cursor.close();
      _statement.release();
      final long __endTime = System.currentTimeMillis();
      final long __durationTime = __endTime - __startTime;
      if (__durationTime > 1765195835748L) {
        System.out.println(__durationTime + "");
      }
    }
  }

  @Override
  public int countByRequest(final String requestId) {
    final long __startTime = System.currentTimeMillis();
    // result unused
    StringDecoder.decode("");
    // Same shape as countBySession, but the single parameter is requestId.
    final String _sql = StringDecoder.decode("");
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null requestId is bound as SQL NULL rather than passed to bindString.
    if (requestId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row's first column is used; with an empty result the method returns 0
      // rather than throwing.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query here keeps the RoomSQLiteQuery pool from
      // holding a statement that is still in use.
      _cursor.close();
      _statement.release();
      final long __endTime = System.currentTimeMillis();
      final long __durationTime = __endTime - __startTime;
      if (__durationTime > 1765195835748L) {
        System.out.println(__durationTime + "");
      }
    }
  }
}
