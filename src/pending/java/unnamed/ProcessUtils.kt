/*
 * Answers whether code runs in the app's main process by comparing Application.getProcessName with
 * the process name in the context's applicationInfo.
 */
package unnamed

import android.app.Application
import android.content.Context

object ProcessUtils {
    init {
        Logger4.createTag("ProcessUtils")
    }

    @JvmStatic
    fun isMainProcess(context: Context, adapter: ThreadPoolConfig): Boolean {
        val processName = Application.getProcessName()
        val mainProcessName = context.applicationInfo.processName
        return processName == mainProcessName
    }
}
