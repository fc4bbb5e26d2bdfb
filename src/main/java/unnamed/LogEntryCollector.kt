package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.io.StringWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's log lines for the log page: logcat's lines of this process (threadtime format), each
 * parsed by LambdaDispatcher4(6) into a LogEntry.
 */
class LogEntryCollector {
    val entries = SnapshotStateList<LogEntry>()

    /** Keeps a parsed entry; the list keeps logcat's order, so the line's time needs no sorting. */
    @Suppress("UNUSED_PARAMETER")
    fun add(entry: LogEntry, timestamp: String) {
        entries.add(entry)
    }

    /** Reads this process's log once, as the log export does (WriteLogJob); without a logcat the list stays empty. */
    suspend fun collect(context: Context) {
        val log = StringWriter()
        withContext(Dispatchers.IO) { WriteLogJob(useRoot = false, level = "VERBOSE", writer = log, context = context).run() }
        val parser = LambdaDispatcher4(6)
        parser.target = LINE
        parser.value = this
        log.toString().lines().forEach { parser.invoke(it) }
    }

    private companion object {
        /** threadtime: date and time, pid, tid, level letter, tag, then the message. */
        val LINE = Regex("""^(\d\d-\d\d \d\d:\d\d:\d\d\.\d{3})\s+\d+\s+\d+\s+([VDIWEFA])\s+(.*?)\s*:\s?(.*)$""")
    }
}
