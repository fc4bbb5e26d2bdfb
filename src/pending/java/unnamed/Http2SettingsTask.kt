/*
 * Runs one of three HTTP/2 connection callbacks as a task, each returning -1. Any kind other than
 * 0 or 1 merges received peer settings over the current ones under the writer lock, then the
 * connection lock. It stores the merged settings on the connection, schedules a kind 0 task and
 * acknowledges the settings. It then moves every open stream's write limit by the change in
 * initial window size. Kind 0 reads the merged settings through the shared ObjectRef and updates
 * the listener's allocation limit. Kind 1 closes a stream and, if that throws, logs the failure
 * and closes it again with the exception.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

/** Task running one of three HTTP/2 connection callbacks, selected by [kind]. */
internal class Http2SettingsTask(
    name: String,
    private val `owner`: Any,
    private val `payload`: Any,
    private val `kind`: Int
) : Task(name, true) {
    override fun runOnce(): Long = when (kind) {
        0 -> {
            val listener = (owner as Http2Connection).listener
            // The element was filled with the merged settings by the settings-merge branch before
            // this task was scheduled.
            val vv = (payload as Ref.ObjectRef<Settings>)
            synchronized(listener) {
                // 0x10 is 1 shl 4, the set-mask bit for index 4.
                val settings = vv.element
                // Setting 4 when the peer sent it, otherwise no limit.
                listener.allocationLimit =
                    if ((settings.set and 0x10) != 0) settings.values[4] else Int.MAX_VALUE
            }
            -1L
        }
        1 -> {
            // If closing with code 8 fails, the failure is logged and a second close with code 2
            // carries the exception. A failure of that second close is dropped.
            try {
                (payload as Http2Stream).close(8, null)
            } catch (e: IOException) {
                Platform.Companion.get().log(
                    "Http2Connection.Listener failure for ${(owner as Http2Connection).connectionName}",
                    4,
                    e
                )
                try {
                    (payload as Http2Stream).close(2, e)
                } catch (ignored: IOException) {
                    // Ignored.
                }
            }
            -1L
        }
        else -> {
            val reader = (owner as ReaderRunnable)
            val settings = (payload as Settings)
            val vv = Ref.ObjectRef<Settings>()
            var streamsToNotify: Array<Http2Stream>? = null
            val conn = reader.connection
            var delta = 0L
            // The writer lock is always taken before the connection lock here; other code that
            // takes both must keep this order.
            synchronized(conn.writer) {
                synchronized(conn) {
                    val oldSettings = conn.peerSettings
                    val newSettings = Settings()
                    // Current peer settings first, then the received ones on top.
                    for (i in 0 until 10) {
                        // Only indices flagged in the set mask are copied, so unflagged slots stay
                        // unset in the merge.
                        if (((1 shl i) and oldSettings.set) != 0) {
                            newSettings.set(i, oldSettings.values[i])
                        }
                    }
                    // This second pass overwrites the first, so a setting present in both takes
                    // the received value.
                    for (i in 0 until 10) {
                        if (((1 shl i) and settings.set) != 0) {
                            newSettings.set(i, settings.values[i])
                        }
                    }
                    vv.element = newSettings
                    // Change in initial window size between the merged and old settings, e.g. 65535
                    // to 100000 gives +34465 for each open stream.
                    delta = (vv.element.initialWindowSize - oldSettings.initialWindowSize).toLong()
                    // When there is no change or no open stream, no stream is touched.
                    if (delta != 0L && !conn.streams.isEmpty()) {
                        // The snapshot is taken inside the lock so that it can be walked after the
                        // lock is released.
                        streamsToNotify = conn.streams.values.toTypedArray<Http2Stream>()
                    }
                    conn.peerSettings = vv.element
                    conn.settingsListenerQueue.schedule(
                        Http2SettingsTask(conn.connectionName + " onSettings", conn, vv, 0),
                        0L
                    )
                }
                try {
                    // The acknowledgment is written while the writer lock is still held and after
                    // peerSettings is updated. A write failure closes the connection.
                    conn.writer.applyAndAckSettings(vv.element)
                } catch (e: IOException) {
                    conn.close(2, 2, e)
                }
            }

            // Streams are adjusted outside the connection lock, each under its own monitor.
            streamsToNotify?.forEach { stream: Http2Stream ->
                synchronized(stream) {
                    stream.writeBytesMaximum += delta
                    // Only growth wakes the threads waiting on the stream. For example, delta
                    // +34465 wakes them, while delta -1000 only lowers the limit.
                    if (delta > 0) (stream as java.lang.Object).notifyAll()
                }
            }
            -1L
        }
    }
}
