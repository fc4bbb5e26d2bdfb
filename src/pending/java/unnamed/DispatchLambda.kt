package unnamed

/**
 * Runs one action on target, chosen by mode. Modes 0–3 need a TextFieldStyle and any other mode
 * needs an AnimationController, or the cast throws ClassCastException.
 */
class DispatchLambda(private val mode: Int, private val target: Any) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> (target as TextFieldStyle).active = false
            1 -> (target as TextFieldStyle).refresh()
            2 -> (target as TextFieldStyle).update((target as TextFieldStyle).active)
            3 -> (target as TextFieldStyle).lower()
            else -> (target as AnimationController).stop()
        }
    }
}
