package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The service's view of the app's preferences. */
object AppDataStore {
    private const val KEY_WHITELIST = "key_notification_whitelist_packages"
    private lateinit var prefs: SharedPreferences

    fun initialize(context: Context) {
        prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
    }

    /**
     * The players the live lyric notifications follow: key_notification_whitelist_packages, every
     * known player until it is set. It sends the current set, then each change.
     */
    val whitelistFlow: Flow<Set<String>>
        get() = callbackFlow {
            fun read(): Set<String> = prefs.getStringSet(KEY_WHITELIST, null) ?: MusicAppNames.APP_NAMES.keys.map { it as String }.toSet()
            trySend(read())
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == KEY_WHITELIST) trySend(read())
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
}
