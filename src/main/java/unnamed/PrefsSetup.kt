package unnamed

import android.content.SharedPreferences

/** What the log export guide's start (and the debug card's log level choice) does to the preferences first. */
object PrefsSetup {
    /**
     * Records the build kind this program runs as ("release"): Policy.readLogLevel honours a
     * stored verbose level only under it.
     */
    @JvmStatic
    fun prepare(preferences: SharedPreferences) {
        preferences.edit().putString("key_log_level_build_kind", "release").apply()
    }
}
