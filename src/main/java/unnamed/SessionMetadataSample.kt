/*
 * An immutable snapshot of one package's playback: nullable track text, duration and position in
 * milliseconds, a playing flag, and the time the sample was taken.
 */
package unnamed

data class SessionMetadataSample(
    val packageName: String,
    val mediaId: String?,
    val title: String?,
    val artist: String?,
    val album: String?,
    val albumArtist: String?,
    val durationMs: Long,
    val positionMs: Long,
    val playing: Boolean,
    val sampledAtMs: Long
) {
    /**
     * Lists every property in declaration order; null text fields print as null.
     */
    override fun toString(): String {
        return "SessionMetadataSample(packageName=$packageName, mediaId=$mediaId, title=$title, artist=$artist, album=$album, albumArtist=$albumArtist, durationMs=$durationMs, positionMs=$positionMs, playing=$playing, sampledAtMs=$sampledAtMs)"
    }
}
