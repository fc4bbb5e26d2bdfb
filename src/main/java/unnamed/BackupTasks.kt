package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The settings page's backup work, started by its launcher's result (ScrollCaptures 5); it ends with a
// message on the page. The restore is ImportConfigLambda (MultiActionFunction 0).

/** The backup launcher's task: SuspendTaskLambda.exportToUri into the document the user created. */
fun CreatedUriTask(context: Context, host: ListProvider, success: String, failure: String, uri: Uri, completion: Any?):
    suspend CoroutineScope.() -> Unit = {
    SuspendTaskLambda.exportToUri(context, host, success, failure, uri)
}

/** The content exportToUri writes: the settings export (SettingsExportCoroutine mode 2). */
object FilterParameter {
    suspend fun loadDataAsync(context: Context): String =
        withContext(Dispatchers.IO) { SettingsExportCoroutine(context, 2).run() as String }
}
