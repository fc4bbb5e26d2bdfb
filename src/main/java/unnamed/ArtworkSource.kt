package unnamed

/**
 * Where a track's artwork came from (MediaInfo.artworkSource, ResolvedArtwork.source). It exists
 * nowhere in the first commit; its callers name only NONE, the default of a track without artwork.
 */
enum class ArtworkSource {
    NONE,
}
