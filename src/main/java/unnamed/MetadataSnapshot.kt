/*
 * Holds one media item's metadata with value equality over all seven fields, so two snapshots are
 * equal only when every string, the duration and both artwork values match. The four lateinit
 * strings must be set before equals is called with another instance, or before hashCode or
 * toString, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

class MetadataSnapshot {
    lateinit var mediaId: String
    lateinit var title: String
    lateinit var artist: String
    lateinit var album: String
    var durationMs: Long = 0L
    var directArtwork: ResolvedArtwork? = null
    var artworkUri: String? = null
    override fun equals(other: Any?): Boolean = this === other || (
            other is MetadataSnapshot &&
                    mediaId == other.mediaId &&
                    title == other.title &&
                    artist == other.artist &&
                    album == other.album &&
                    durationMs == other.durationMs &&
                    directArtwork == other.directArtwork &&
                    artworkUri == other.artworkUri
            )
    /**
     * Uses the standard 31-multiplier chain in the same field order equals compares, and a null
     * artwork value contributes 0.
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + artist.hashCode()
        result = 31 * result + album.hashCode()
        result = 31 * result + durationMs.hashCode()
        result = 31 * result + (directArtwork?.hashCode() ?: 0)
        result = 31 * result + (artworkUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MetadataSnapshot(mediaId=$mediaId, title=$title, artist=$artist, album=$album, " +
                "duration=$durationMs, directArtwork=$directArtwork, artworkUri=$artworkUri)"
}
