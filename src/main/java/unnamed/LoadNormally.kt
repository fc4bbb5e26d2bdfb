/*
 * Bundles a version code with a new marker state as one kind of LoadState.
 */
package unnamed

data class LoadNormally(val versionCode: Int, val newMarker: MarkerState) : LoadState
