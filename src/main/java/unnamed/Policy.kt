package unnamed

import android.content.SharedPreferences

// The members whose callers compile (the debug card's log level) and the update check (resolveUpdate);
// the others are still in
// src/pending/java/unnamed/Policy.kt.
class Policy {
    companion object {
        /**
         * Returns 1 only for a stored 1 under the "release" build kind; a missing key or any other
         * kind gives 0.
         */
        @JvmStatic
        fun readLogLevel(preferences: SharedPreferences): Int {
            val stored = if (preferences.contains("key_log_level")) preferences.getInt("key_log_level", 0) else null
            return if (preferences.getString("key_log_level_build_kind", null) == "release" && stored == 1) 1 else 0
        }

        /**
         * Picks a LoadNormally or a Rollback; skipped versions always roll back, and fallback
         * becomes null unless positive, distinct from versionCode and not skipped.
         */
        fun resolveUpdate(versionCode: Int, record: MarkerState?, fallbackVersion: Int, skipped: Set<Int>, countCurrent: Boolean = true): LoadState {
            val now = System.currentTimeMillis()
            val fallback = if (fallbackVersion > 0 && fallbackVersion != versionCode && !skipped.contains(fallbackVersion)) fallbackVersion else null
            if (skipped.contains(versionCode)) return Rollback(versionCode, fallback)
            // A missing record, or one for another version, starts a fresh count of one stamped
            // now.
            if (record == null || record.versionCode != versionCode)
                return LoadNormally(versionCode, MarkerState(versionCode, 1, 0, now))
            // A record older than one week starts counting from one again
            val expired = now - record.timestamp > 604_800_000L; val effCount = if (countCurrent) record.count else record.count - 1
            // With countCurrent false the stored count drops by one first, so a count of 2 gives 1
            // and still yields a marker with count 2; a count of 2 with countCurrent true rolls
            // back.
            return if (expired || effCount < 2)
                LoadNormally(versionCode, MarkerState(versionCode, if (expired) 1 else effCount + 1, 0, now))
            else Rollback(versionCode, fallback)
        }
    }
}
