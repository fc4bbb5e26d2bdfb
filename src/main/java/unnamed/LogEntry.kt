/*
 * Holds one log line's timestamp, level, tag and message beside its raw text, with a defaulted
 * source, id and system-info flag.
 */
package unnamed

data class LogEntry(
    val timestamp: String,
    val level: String,
    val tag: String,
    val message: String,
    val isSystemInfo: Boolean = false,
    val source: String = "com.jalleria.hyperlyricsenhanced",
    val rawLog: String,
    val id: String = ""
)
