/*
 * For kinds 0 and 1, the captures are read as EnterSpec, ExitSpec and TransitionDefaults, and the
 * input must be a VisibilityPhase. Ordinal 1 always gives 1.0f. Any other kind reads the captures
 * as a StateRegistry, a plain value and a ProviderHolder, so captures that don't match the kind
 * fail with ClassCastException.
 */
package unnamed

/**
 * Resolves the alpha ([kind] 0) or scale ([kind] 1) target of a transition phase,
 * otherwise builds a registry entry from the captured values.
 */
class TransitionValueMapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> when ((input as VisibilityPhase).ordinal) {
            0 -> (first as EnterSpec).data.fadeSpec?.alpha ?: 1.0f
            1 -> 1.0f
            // For an exit phase whose spec has no fadeSpec, the result falls back to the alpha of
            // TransitionDefaults, not to 1.0f.
            2 -> (second as ExitSpec).data.fadeSpec?.alpha ?: (third as TransitionDefaults).alpha
            else -> throw NoWhenBranchMatchedException()
        }
        1 -> when ((input as VisibilityPhase).ordinal) {
            0 -> (first as EnterSpec).data.scaleSpec?.scale ?: 1.0f
            1 -> 1.0f
            2 -> (second as ExitSpec).data.scaleSpec?.scale ?: (third as TransitionDefaults).scale
            else -> throw NoWhenBranchMatchedException()
        }
        else -> RegistryEntry(0).apply {
            registry = first as StateRegistry
            value = second
            provider = third as ProviderHolder
        }
    }
}
