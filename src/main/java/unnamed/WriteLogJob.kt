package unnamed

import android.content.Context
import android.os.Process
import java.io.Writer
import kotlinx.coroutines.CoroutineScope

/**
 * Writes log lines at [level] or above (threadtime) into [writer]: with [useRoot] the device's whole
 * log through `su`, else this process's; returns how many lines it wrote (0 when none could be read).
 * The system property hyperlyricsenhanced.logcat names the logcat command, as on the log page.
 */
class WriteLogJob(
    private val useRoot: Boolean,
    private val level: String,
    private val writer: Writer,
    private val context: Context,
    @JvmField val kind: Int = 0,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run(): Int {
        val logcat = listOf(System.getProperty("hyperlyricsenhanced.logcat", "logcat"), "-d", "-v", "threadtime")
        val filter = "*:" + level.first().uppercaseChar()
        val command = if (useRoot) listOf("su", "-c", (logcat + filter).joinToString(" ")) else logcat + ("--pid=" + Process.myPid()) + filter
        val lines = runCatching {
            ProcessBuilder(command).start().inputStream.bufferedReader().readLines()
        }.getOrDefault(emptyList()).filter { it.isNotBlank() && !it.startsWith("--------- beginning of") }
        lines.forEach { writer.append(it).append('\n') }
        return lines.size
    }
}
