package unnamed

/** The island's touch gestures, in the order the touch settings page lists them. */
enum class SourceItems {
    TAP,
    DOUBLE_TAP,
    LONG_PRESS,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    SWIPE_UP,
    SWIPE_DOWN,
}
