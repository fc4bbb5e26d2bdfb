package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.jalleria.hyperlyricsenhanced.root.RootApplication

/**
 * The settings program's accessor of its one preferences file. Every write is also handed to
 * RootApplication.syncPreference, which mirrors it to the module's remote preferences and
 * broadcasts it to the running module. The many names are the ones the callers use.
 */
object PrefsBridge {
    const val PREFERENCES_NAME = "com.jalleria.hyperlyricsenhanced_preferences"

    /** Null until init runs. */
    @JvmStatic
    var prefs: SharedPreferences? = null
        private set

    @JvmStatic
    val preferences: SharedPreferences?
        get() = prefs

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun get(): SharedPreferences = prefs ?: throw IllegalStateException("PrefsBridge not initialized. Call init() first.")

    @JvmStatic
    fun prefs(): SharedPreferences = get()

    private fun write(key: String, value: Any?) = write(get(), key, value)

    /** Writes the value into [prefs] (null removes the key) and passes it on to the module. */
    @JvmStatic
    fun write(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it as String }.toSet())
        }
        editor.apply()
        RootApplication.syncPreference(PREFERENCES_NAME, key, value)
    }

    @JvmStatic fun putInt(value: Int, key: String) = write(key, value)

    @JvmStatic fun writeInt(value: Int, key: String) = write(key, value)

    @JvmStatic fun saveInt(value: Int, key: String) = write(key, value)

    @JvmStatic fun publishInt(value: Int, key: String) = write(key, value)

    @JvmStatic fun notifyIntChanged(value: Int, key: String) = write(key, value)

    @JvmStatic fun mirrorLong(value: Long, key: String) = write(key, value)

    @JvmStatic fun putBoolean(key: String, value: Boolean) = write(key, value)

    @JvmStatic fun notifyBooleanChanged(key: String, value: Boolean) = write(key, value)

    @JvmStatic fun set(key: String, value: Boolean?) = write(key, value)

    @JvmStatic fun putString(key: String, value: String?) = write(key, value)

    @JvmStatic fun syncStringSet(key: String, value: Set<String>) = write(key, value)
}
