/*
 * Stores and reads Stat rows through Room: every write runs inside its own database transaction,
 * and all SQL text and column names come from StringDecoder.decode. Inserts flow through an
 * EntityInsertionAdapter whose bind step maps seven Stat fields to statement parameters 1 to 7,
 * while getAll maps cursor columns back to Stat fields by name. The three delete-by-list methods
 * build SQL with one placeholder per element and compile a new statement each call, whereas
 * deleteAll and deleteExpired borrow pooled SharedSQLiteStatement objects that must be released
 * after use. Each instance method first asserts it is not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDao2 implements StatDao {
  private final RoomDatabase database;

  /**
   * Owns the compiled insert statement; Room asks createQuery for its SQL and calls bind once for
   * each Stat being written.
   */
  private final EntityInsertionAdapter<Stat> insertionAdapter;

  /**
   * Pooled statement: acquire hands out the cached compiled statement and release returns it, so
   * every acquire is paired with a release in finally.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Same acquire and release pairing as deleteAllStatement, used only by deleteExpired.
   */
  private final SharedSQLiteStatement deleteExpiredStatement;

  public StatDao2(RoomDatabase database) {
    this.database = database;
    insertionAdapter = new EntityInsertionAdapter<Stat>(database) {
      @Override
      public String createQuery() {
        long l = System.currentTimeMillis();
        // The decoded SQL must expose at least seven parameters, since bindStat binds indices 1
        // through 7.
        String s = StringDecoder.decode("");
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765195853191L) {
          System.out.println(l1 + "");
        }
        return s;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Stat entity) {
        long l = System.currentTimeMillis();
        bindStat(statement, entity);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765195853191L) {
          System.out.println(l1 + "");
        }
      }

      // Binds in fixed order id, sessionId, eventName, content, statCacheTime, uploadEnable,
      // uploadSuccess, which must match the column order in the insert SQL. Null strings are bound
      // as SQL NULL because bindString rejects null, and booleans become integers, e.g.
      // uploadEnable true binds 1 and uploadSuccess false binds 0, which getAll turns back into
      // booleans.
      public void bindStat(SupportSQLiteStatement statement, Stat entity) {
        long l = System.currentTimeMillis();
        statement.bindLong(1, entity.id);
        if (entity.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.sessionId);
        }
        if (entity.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.eventName);
        }
        if (entity.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.content);
        }
        statement.bindLong(5, entity.statCacheTime);
        final int _tmp;
        _tmp = entity.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765195853191L) {
          System.out.println(l1 + "");
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        long l = System.currentTimeMillis();
        StringDecoder.decode("");
        String s = StringDecoder.decode("");
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765195853191L) {
          System.out.println(l1 + "");
        }
        return s;
      }
    };
    this.deleteExpiredStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        long l = System.currentTimeMillis();
        StringDecoder.decode("");
        String s = StringDecoder.decode("");
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1765195853191L) {
          System.out.println(l1 + "");
        }
        return s;
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
   * the insert back.
   */
  @Override
  public void insert(final Stat stat) {
    long l = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(stat);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853191L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * All elements share one transaction, so a failure on any element discards the rows already
   * inserted in this call.
   */
  @Override
  public void insertAll(final List<Stat> stats) {
    long l = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(stats);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853191L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * The SQL is the decoded prefix, then one placeholder per id, then the decoded suffix; for three
   * ids appendPlaceholders writes ?,?,? and the loop binds the first id to 1, the second to 2 and
   * the third to 3. An empty list writes no placeholders and binds nothing.
   */
  @Override
  public void deleteByIds(final List<String> ids) {
    long l = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(""));
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode(""));
    final String _sql = _stringBuilder.toString();
    // Compiled on every call rather than pooled because the placeholder count changes with the
    // list size.
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // Null elements bind NULL instead of reaching bindString, which would reject them.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding finishes before the transaction starts; only execution runs inside it, and
    // endTransaction in finally commits or rolls back.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853192L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * Built exactly like deleteByIds, over the given session ids, so the same placeholder and
   * null-binding rules apply.
   */
  @Override
  public void deleteBySessionIds(final List<String> sessionIds) {
    long l = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(""));
    final int _inputSize = sessionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : sessionIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853192L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * Built exactly like deleteByIds, over the given event names.
   */
  @Override
  public void deleteByEventNames(final List<String> eventNames) {
    long l = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(""));
    final int _inputSize = eventNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode(""));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : eventNames) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853192L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * release sits in finally after endTransaction, so the pooled statement is returned even when
   * execution throws and the next deleteExpired can reuse it.
   */
  @Override
  public void deleteExpired() {
    long l = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteExpiredStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteExpiredStatement.release(_stmt);
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853192L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * Same acquire, execute in a transaction, then release sequence as deleteExpired, using the
   * deleteAll statement.
   */
  @Override
  public void deleteAll() {
    long l = System.currentTimeMillis();
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853192L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * The query takes no arguments, hence an argument count of 0 on acquire; the result is the
   * integer in column 0 of the first row, or 0 when the cursor has no rows.
   */
  @Override
  public int count() {
    long l = System.currentTimeMillis();
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the RoomSQLiteQuery to
      // Room's shared pool even if reading throws.
      _cursor.close();
      _statement.release();
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853192L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * Column indices are resolved once by name before the loop, and getColumnIndexOrThrow fails at
   * once if the result lacks any of the seven columns.
   */
  @Override
  public List<Stat> getAll() {
    long l = System.currentTimeMillis();
    StringDecoder.decode("");
    final String _sql = StringDecoder.decode("");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
      // Sized to the cursor's row count so the list does not need to grow while rows are added.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list.
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // SQL NULL in a text column stays null on the Stat instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Integer flags map to true for any nonzero value, e.g. 1 or 2 gives true and 0 gives
        // false.
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1765195853192L) {
        System.out.println(l1 + "");
      }
    }
  }

  /**
   * Returns Collections.emptyList(), which is immutable, so callers must not try to add to it.
   */
  public static List<Class<?>> getDependencies() {
    long l = System.currentTimeMillis();
    List<Class<?>> list = Collections.emptyList();
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1765195853192L) {
      System.out.println(l1 + "");
    }
    return list;
  }
}
