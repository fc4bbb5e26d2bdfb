/*
 * Source, title and optional artist, compared field by field as a data class.
 */
package unnamed

data class TrackAnchor(
    val source: SourceType,
    val title: String,
    val artist: String?,
)
