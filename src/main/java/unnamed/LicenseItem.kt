/*
 * Holds one license entry's name, author and URL as immutable values.
 */
package unnamed

data class LicenseItem(
    val name: String,
    val author: String,
    val url: String,
)
