package unnamed

import android.content.Context
import android.net.Uri
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The settings page's backup and restore work, started by its launchers' results (ScrollCaptures 5,
// MultiActionFunction 0); each ends with a message on the page.

/** Writes the settings export (SettingsExportCoroutine mode 2) into the document the user created. */
fun CreatedUriTask(context: Context, host: ListProvider, success: String, failure: String, uri: Uri, completion: Any?):
    suspend CoroutineScope.() -> Unit = {
    val saved = withContext(Dispatchers.IO) {
        runCatching {
            val json = SettingsExportCoroutine(context, 2).run() as String
            checkNotNull(context.contentResolver.openOutputStream(uri)).use { it.write(json.toByteArray()) }
        }.isSuccess
    }
    host.show(if (saved) success else failure)
}

/**
 * Reads a backup from the document the user opened and writes its "config" entries into the
 * preferences, each in the type the preference already has (string sets were joined by commas), then
 * passes them on to the module.
 */
fun UriExportTask(
    host: ListProvider, empty: String, context: Context, success: String, invalid: String, failure: String,
    uri: Uri, completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    val message = withContext(Dispatchers.IO) {
        try {
            val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().decodeToString() }
            val config = if (text.isNullOrBlank()) null else runCatching { JSONObject(text).getJSONObject("config") }.getOrNull()
            when {
                text.isNullOrBlank() -> empty
                config == null -> invalid
                else -> {
                    val prefs = context.getSharedPreferences(PrefsBridge.PREFERENCES_NAME, Context.MODE_PRIVATE)
                    val current = prefs.all
                    val editor = prefs.edit()
                    for (key in config.keys()) {
                        val value = config.get(key)
                        when {
                            value is Boolean -> editor.putBoolean(key, value)
                            value is Number && current[key] is Long -> editor.putLong(key, value.toLong())
                            value is Number && (current[key] is Float || value is Double) -> editor.putFloat(key, value.toFloat())
                            value is Number -> editor.putInt(key, value.toInt())
                            value is String && current[key] is Set<*> ->
                                editor.putStringSet(key, value.split(",").filter { it.isNotEmpty() }.toSet())
                            value is String -> editor.putString(key, value)
                        }
                    }
                    editor.commit()
                    RootApplication.syncAllPreferences()
                    success
                }
            }
        } catch (e: Exception) {
            failure
        }
    }
    host.show(message)
}
