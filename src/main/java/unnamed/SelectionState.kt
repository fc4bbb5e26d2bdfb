package unnamed

/**
 * One gesture's action on the island touch page: the option chosen and the seek step in seconds
 * the forward and backward options show.
 */
data class SelectionState(@JvmField val selected: SelectionOptions, @JvmField val value: Int) {
    companion object {
        /** copy in the call shape BranchingThunk uses: a set bit of mask keeps that value of state. */
        @JvmStatic
        fun withOption(state: SelectionState, selected: SelectionOptions, value: Int, mask: Int) =
            SelectionState(if (mask and 1 != 0) state.selected else selected, if (mask and 2 != 0) state.value else value)
    }
}
