/*
 * Tracks which interactions of one family are still in progress and publishes whether any are:
 * kind 0 covers drags, 1 focus, 2 hover, and any other value presses.
 */
package unnamed

class ActiveItemsCollector(@JvmField val kind: Int) : AnyFlowCollector {
    lateinit var activeItems: ArrayList<Any?>
    lateinit var hasActiveItems: MutableState<Boolean>

    /**
     * Start events are added; stop and cancel events remove the start event they carry, and
     * removing one that is not in the list changes nothing. Both lateinit fields must be set
     * before the first emit.
     */
    override suspend fun emit(value: Any?) {
        val interaction = value as UiInteraction
        val items = activeItems
        when (kind) {
            0 -> when (interaction) {
                is DragStarted -> items.add(interaction)
                is DragStopped -> items.remove(interaction.start)
                is DragCancelled -> items.remove(interaction.start)
            }
            1 -> when (interaction) {
                is FocusGained -> items.add(interaction)
                is FocusLost -> items.remove(interaction.focus)
            }
            2 -> when (interaction) {
                is HoverEntered -> items.add(interaction)
                is HoverExited -> items.remove(interaction.enter)
            }
            else -> when (interaction) {
                is PressStarted -> items.add(interaction)
                is PressReleased -> items.remove(interaction.press)
                is PressCancelled -> items.remove(interaction.press)
            }
        }
        hasActiveItems.value = !items.isEmpty()
    }
}
