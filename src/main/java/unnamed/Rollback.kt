/*
 * Marks a bad version code, with an optional fallback version, as a load state.
 */
package unnamed

public data class Rollback(
    public val badVersionCode: Int,
    public val fallbackVersionCode: Int?,
) : LoadState
