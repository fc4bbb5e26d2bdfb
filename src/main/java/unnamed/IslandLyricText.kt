package unnamed

/** A lyric line split for the island's two sides and for the notification's two lines. */
data class IslandLyricText(
    val islandLeft: String,
    val islandRight: String,
    val notificationLine1: String,
    val notificationLine2: String,
)
