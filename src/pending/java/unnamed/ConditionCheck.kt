/*
 * Zero-argument callback over an AnimationTransition. Kind 0 returns true when the target differs
 * from the current value, the start time is not Long.MIN_VALUE, or changed is set. Any other kind
 * returns maxDuration.
 */
package unnamed

internal class ConditionCheck(val kind: Int) : () -> Any? {
    lateinit var owner: AnimationTransition

    override fun invoke(): Any? = when (this.kind) {
        0 -> {
            !(this.owner.targetValue.value == this.owner.currentValue)
                    || this.owner.startTime.longValue != Long.MIN_VALUE
                    || this.owner.changed.value
        }
        else -> this.owner.maxDuration
    }
}
