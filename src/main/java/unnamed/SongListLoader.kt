/*
 * Fetches lyric search results: process copies the song fields into LyricSearchParams and runs a
 * LyricSuspendTask on Dispatchers.IO, returning its list.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SongListLoader(private val dataSource: ServiceHolder) : SuspendConsumer {
    override suspend fun process(lyricsData: LyricsData): List<LyricsInfo>? {
        return try {
            val source = dataSource
            val params = LyricSearchParams(
                title = lyricsData.title,
                artist = lyricsData.artist,
                album = lyricsData.album,
                packageName = lyricsData.packageName,
                duration = lyricsData.duration,
            )
            withContext(Dispatchers.IO, LyricSuspendTask(source, params, null)) as List<LyricsInfo>
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }
}
