package unnamed

/**
 * The what's-new entries the app ships, each under the version code that brought it. A version's
 * entry carries the installed version name when it is the installed version.
 */
object ChangelogEntries {
    private val entries: List<Pair<Long, ChangelogItem>> = listOf(
        1L to ChangelogItem("1", "Lyrics on the island", "Lyrics on the dynamic island, media card, notification and AOD."),
    )

    /** The entries newer than [lastSeenVersionCode] up to [currentVersionCode], oldest first. */
    fun collectNewEntries(lastSeenVersionCode: Long, currentVersionCode: Long, versionName: String): List<ChangelogItem> =
        entries.filter { (code, _) -> code > lastSeenVersionCode && code <= currentVersionCode }
            .map { (code, item) -> if (code == currentVersionCode && versionName.isNotEmpty()) item.copy(version = versionName) else item }
}
