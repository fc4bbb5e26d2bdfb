package unnamed

/** What the update check decided for a version: a rollback (Rollback), or to load it (UpdateMarker, LoadNormally). */
interface LoadState
