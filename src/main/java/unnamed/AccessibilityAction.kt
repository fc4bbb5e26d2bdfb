/*
 * Pairs an optional label with an optional action that returns a Boolean.
 */
package unnamed

data class AccessibilityAction(
    val label: String?,
    val action: Function<Boolean>?,
)
