/*
 * Data class wrapping one String, so two keys are equal exactly when their strings are.
 */
package unnamed

public data class OpaqueKey(
    @JvmField val key: String,
)
