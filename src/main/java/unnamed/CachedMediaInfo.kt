/*
 * Holds a media info value and its mutable expiry time in milliseconds.
 */
package unnamed

data class CachedMediaInfo(
    var info: MediaInfo,
    var expiresAtMs: Long
)
