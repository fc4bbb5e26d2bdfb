/*
 * Adapts SQLiteDatabase.CursorFactory to a CursorCallback.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public CursorCallback callback;

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String sql, SQLiteQuery query) {
        // callback must be set before use; its result is cast to Cursor, so it must return one.
        return (Cursor) this.callback.invoke(database, driver, sql, query);
    }
}
