package unnamed

import android.os.Process
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's log lines for the log page: logcat's lines of this process (threadtime format), each
 * parsed by LambdaDispatcher4(6) into a LogEntry. The system property hyperlyricsenhanced.logcat
 * names the logcat command; by default the device's own.
 */
class LogEntryCollector {
    val entries = SnapshotStateList<LogEntry>()

    /** Keeps a parsed entry; the list keeps logcat's order, so the line's time needs no sorting. */
    @Suppress("UNUSED_PARAMETER")
    fun add(entry: LogEntry, timestamp: String) {
        entries.add(entry)
    }

    /** Reads this process's log once; without a logcat the list stays empty. */
    suspend fun collect() {
        val lines = withContext(Dispatchers.IO) {
            runCatching {
                val command = System.getProperty("hyperlyricsenhanced.logcat", "logcat")
                ProcessBuilder(command, "-d", "-v", "threadtime", "--pid=" + Process.myPid())
                    .redirectErrorStream(true).start().inputStream.bufferedReader().readLines()
            }.getOrDefault(emptyList())
        }
        val parser = LambdaDispatcher4(6)
        parser.target = LINE
        parser.value = this
        lines.forEach { parser.invoke(it) }
    }

    private companion object {
        /** threadtime: date and time, pid, tid, level letter, tag, then the message. */
        val LINE = Regex("""^(\d\d-\d\d \d\d:\d\d:\d\d\.\d{3})\s+\d+\s+\d+\s+([VDIWEFA])\s+(.*?)\s*:\s?(.*)$""")
    }
}
