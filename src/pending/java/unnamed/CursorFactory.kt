/*
 * Acts as an SQLite cursor factory. For each query it passes the query to listener inside a new
 * pu0, then builds a plain SQLiteCursor.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import kotlin.jvm.functions.Function4

class CursorFactory(
    val listener: kl3,
) : Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {
    override fun invoke(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): SQLiteCursor {
        // A null query throws here, before listener is called.
        val checkedQuery = query!!
        listener.g(
            pu0().apply { c = checkedQuery },
        )

        return SQLiteCursor(driver, editTable, checkedQuery)
    }
}
