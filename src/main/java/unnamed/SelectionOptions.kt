package unnamed

/**
 * The actions an island touch gesture can run, in the order the touch settings page labels them;
 * value is the code the page stores for a gesture and the module reads.
 */
enum class SelectionOptions {
    NONE,
    PLAY_PAUSE,
    PREVIOUS,
    NEXT,
    FORWARD,
    BACKWARD,
    RESTART,
    TOGGLE_MUTE,
    VOLUME_UP,
    VOLUME_DOWN,
    VOLUME_CONTINUOUS,
    OPEN_APP,
    OPEN_APP_FREEFORM,
    EXPAND,
    MEDIA_OUTPUT,
    COPY_CURRENT_LYRIC,
    ;

    val value: Int get() = ordinal
}
