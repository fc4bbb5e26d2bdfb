package unnamed

/** The island touch settings; the module reads them when a touch happens, not on change. */
class TouchSettings {
    companion object {
        @JvmField
        val KEYS: Set<String> = setOf(
            "hook_island_touch_enabled",
            "hook_island_touch_unified_sides",
            "hook_island_touch_haptic_feedback",
            "hook_island_touch_double_tap_ms",
            "hook_island_touch_long_press_ms",
        )
    }
}
