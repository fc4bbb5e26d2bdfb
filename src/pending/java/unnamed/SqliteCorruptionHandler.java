/*
 * Corruption callback: wraps the database through hk.N with config, logs the wrapper, then passes
 * file paths to ku.a. A closed database gives only its own path. An open one is closed first, and
 * its attached-database list, if readable, supplies the paths instead.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

// Logs sqlite corruption, closes the database and deletes its file and those of attached databases.
public final class SqliteCorruptionHandler implements DatabaseErrorHandler {
	public ku helper;
	public p04 config;

	@Override
	public final void onCorruption(SQLiteDatabase database) {
		ku helper = this.helper;
		p04 config = this.config;
		helper.getClass();
		int ignored = nu0.k;
		database.getClass();
		ku0 wrapped = hk.N(config, database);
		Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + wrapped + ".path");
		SQLiteDatabase delegate = wrapped.c;
		if (!delegate.isOpen()) {
			String path = delegate.getPath();
			if (path != null) {
				ku.a(path);
				return;
			}
		} else {
			List<Pair<String, String>> attachedDbs = null;
			// The attached list is read before close and the paths are handled in finally, so they
			// reach ku.a even if close throws something other than IOException.
			try {
				try {
					attachedDbs = delegate.getAttachedDbs();
				} catch (SQLiteException ignoredException) {
				}
				try {
					// Lets the IOException handler compile whatever close() declares.
					if (false) {
						throw (IOException) null;
					}
					wrapped.close();
				} catch (IOException ignoredException) {
				}
			} finally {
				// A null list, left by the SQLiteException above, falls back to the main path; a
				// non-null list sends only its own entries.
				if (attachedDbs != null) {
					for (Pair<String, String> attached : attachedDbs) {
						String attachedPath = attached.second;
						attachedPath.getClass();
						ku.a(attachedPath);
					}
				} else {
					String path = delegate.getPath();
					if (path != null) {
						ku.a(path);
					}
				}
			}
		}
	}
}
