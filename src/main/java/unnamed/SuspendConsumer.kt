/*
 * A single suspend step that consumes lyrics data and returns a result.
 */
package unnamed

interface SuspendConsumer {
    suspend fun process(data: LyricsData): Any?
}
