package unnamed

import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker

/**
 * The island touch settings as the touch page holds them; the module reads them when a touch
 * happens, not on change. leftActions and rightActions are the sides' gesture actions (SourceItems
 * to SelectionState), stored under UiUtils.sourceResults' keys.
 */
data class TouchSettings(
    val enabled: Boolean,
    val leftActions: Any?,
    val hapticFeedback: Boolean,
    val doubleTapMs: Int,
    val longPressMs: Int,
    val unifiedSides: Boolean,
    val rightActions: Any?,
) {
    /** The action [side] runs for [gesture]: the stored one, else the module's default, with a 10 s seek step. */
    fun resolve(side: IslandTouchHooker.Target, gesture: SourceItems): SelectionState {
        val actions = if (unifiedSides || side == IslandTouchHooker.Target.LEFT) leftActions else rightActions
        return (actions as Map<*, *>?)?.get(gesture) as SelectionState?
            ?: SelectionState(IslandTouchHooker.DEFAULT_ACTIONS[gesture] ?: SelectionOptions.NONE, 10)
    }

    companion object {
        @JvmField
        val KEYS: Set<String> = setOf(
            "hook_island_touch_enabled",
            "hook_island_touch_unified_sides",
            "hook_island_touch_haptic_feedback",
            "hook_island_touch_double_tap_ms",
            "hook_island_touch_long_press_ms",
        )

        /** copy in the call shape the listeners use: a set bit of mask keeps that value of settings. */
        @JvmStatic
        fun copy(settings: TouchSettings, enabled: Boolean, leftActions: Any?, hapticFeedback: Boolean, doubleTapMs: Int, longPressMs: Int, unifiedSides: Boolean, rightActions: Any?, mask: Int) =
            TouchSettings(
                if (mask and 1 != 0) settings.enabled else enabled,
                if (mask and 2 != 0) settings.leftActions else leftActions,
                if (mask and 4 != 0) settings.hapticFeedback else hapticFeedback,
                if (mask and 8 != 0) settings.doubleTapMs else doubleTapMs,
                if (mask and 16 != 0) settings.longPressMs else longPressMs,
                if (mask and 32 != 0) settings.unifiedSides else unifiedSides,
                if (mask and 64 != 0) settings.rightActions else rightActions,
            )
    }
}
