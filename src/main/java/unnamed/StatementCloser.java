/*
 * Singleton Function that casts its argument to SupportSQLiteStatement, passes it to a static
 * helper on Room's auto-closing statement wrapper, and always returns null; sharing INSTANCE
 * avoids creating an object per use.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementCloser implements Function {
    public static final StatementCloser INSTANCE = new StatementCloser();

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) obj);
        return null;
    }
}
