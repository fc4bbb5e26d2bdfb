@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// The settings page's backup work, started by its launcher's result (ScrollCaptures 5); it ends with a
// message on the page. The restore is ImportConfigLambda (MultiActionFunction 0).

/** The backup launcher's task: SuspendTaskLambda.exportToUri into the document the user created. */
fun CreatedUriTask(context: Context, host: ListProvider, success: String, failure: String, uri: Uri, completion: Any?):
    suspend CoroutineScope.() -> Unit = {
    SuspendTaskLambda.exportToUri(context, host, success, failure, uri)
}

/**
 * The content exportToUri writes: the settings export (SettingsExportCoroutine mode 2) through the
 * first commit's loadInBackground, which its file keeps in ModuleCatalog (SuspendContinuation5's
 * name for this object) and runs as ContextTask 2 (SettingsExportCoroutine's three-argument form).
 */
object FilterParameter {
    suspend fun loadDataAsync(context: Context): String =
        suspendCoroutineUninterceptedOrReturn<Any?> { loadDataAsync(context, it) } as String

    /**
     * The export on Dispatchers.IO. A compiled suspend function: its frame is the first commit's
     * SuspendContinuation5, which keeps the context in savedArg and the resumed Result in result.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadDataAsync(context: Any?, completion: Continuation<Any?>): Any? {
        val frame = (completion as? SuspendContinuation5)?.takeIf { it.state and Int.MIN_VALUE != 0 }
            ?.also { it.state -= Int.MIN_VALUE } ?: SuspendContinuation5(this, completion as ContinuationImpl)
        return when (frame.state) {
            0 -> {
                frame.savedArg = context
                frame.state = 1
                val export: suspend () -> Any? = { loadInBackground(context as Context) }
                export.startCoroutineUninterceptedOrReturn(frame)
            }
            1 -> frame.result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Runs the task on the IO dispatcher and suspends the caller until it finishes.
     */
    suspend fun loadInBackground(context: Context): Any =
        withContext(Dispatchers.IO, SettingsExportCoroutine(context, 2, null) as suspend CoroutineScope.() -> Any)
}
