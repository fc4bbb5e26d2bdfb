package unnamed

import android.content.Context
import android.content.SharedPreferences

// TEMPORARY: the module helper's PrefsBridge replaces this at the merge.
object PrefsBridge {
    @JvmStatic
    var prefs: SharedPreferences? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("com.jalleria.hyperlyricsenhanced_preferences", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun putString(key: String, value: String?) {
        prefs!!.edit().putString(key, value).apply()
    }
}
