package unnamed

import android.content.SharedPreferences

// The members whose callers compile (the debug card's log level); the others are still in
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
    }
}
