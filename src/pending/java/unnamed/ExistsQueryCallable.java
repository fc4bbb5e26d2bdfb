/*
 * Runs a prepared statement on the database and reports whether its first row's first column is
 * nonzero, releasing the statement only when the callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ExistsQueryCallable implements Callable {

    public RoomStatement statement;
    public RoomDatabaseHolder database;

    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = database.delegate.query(statement);
        try {
            return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
        } finally {
            cursor.close();
        }
    }
}
