package unnamed

/**
 * The update check's record of one version: how often it was tried, an extra count and when
 * (FileMarkerStore reads it from its marker file as "versionCode:count:timestamp[:extra]").
 */
data class MarkerState(val versionCode: Int, val count: Int, val extra: Int, val timestamp: Long)
