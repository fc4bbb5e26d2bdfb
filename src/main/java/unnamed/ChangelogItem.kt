/*
 * Immutable data holder of three strings: version, title and summary.
 */
package unnamed

data class ChangelogItem(
    val version: String,
    val title: String,
    val summary: String,
)
