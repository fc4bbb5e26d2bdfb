/*
 * Holds mutable track details and a player package name for a lyric search.
 */
package unnamed

data class LyricSearchParams(
    var title: String,
    var artist: String,
    var album: String,
    var packageName: String,
    var duration: Long,
)
