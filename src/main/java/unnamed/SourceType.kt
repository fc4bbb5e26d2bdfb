package unnamed

/** The kind of a [TrackAnchor]'s source. It exists nowhere in the first commit; its callers name only these two. */
enum class SourceType {
    NOTIFICATION,
    LYRICS_SONG,
}
