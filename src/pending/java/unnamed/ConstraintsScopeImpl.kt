/*
 * A mutable scope holding a density and a constraints value stored as a Long. maxWidth converts
 * the bounded maximum width from px to dp and gives positive infinity when the width is unbounded.
 * Equality, hashing and toString use density and constraints, never boxScope, and density must be
 * assigned before any of them reads it.
 */
package unnamed

class ConstraintsScopeImpl() : ConstraintsScope {
    var boxScope: BoxScopeHandle? = null
    lateinit var density: DensityScope
    var constraints: Long = 0L
    val maxWidth: Float
        get() {
            if (ConstraintsOps.hasBoundedWidth(constraints)) {
                return density.pxToDp(ConstraintsOps.maxWidth(constraints))
            }
            return Float.POSITIVE_INFINITY
        }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else other is ConstraintsScopeImpl &&
            density == other.density && ConstraintsOps.same(constraints, other.constraints)
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        val marker = density
        val m = ConstraintsOps.format(constraints)
        return "BoxWithConstraintsScopeImpl(density=$marker, constraints=$m)"
    }
}
