/*
 * Pairs two roles with a delta and polarity; by default they stay together under an EXACT
 * constraint.
 */
package unnamed

data class ToneDeltaPair(
    val roleA: ck0,
    val roleB: ck0,
    val delta: Double,
    val polarity: su3,
    val stayTogether: Boolean = true,
    val deltaConstraint: qu3 = qu3.EXACT,
)
