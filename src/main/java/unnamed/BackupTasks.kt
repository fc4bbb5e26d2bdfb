package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The settings page's backup work, started by its launcher's result (ScrollCaptures 5); it ends with a
// message on the page. The restore is ImportConfigLambda (MultiActionFunction 0).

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
