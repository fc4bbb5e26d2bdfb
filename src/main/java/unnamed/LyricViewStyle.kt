package unnamed

import androidx.compose.ui.text.TextStyle

/** Style settings for the lyric view. */
data class LyricViewStyle(
    val primary: TextStyle,
    val secondary: TextStyle,
    val highlight: HighlightStyle,
    val marquee: MarqueeStyle,
    val wordMotion: WordMotionConfig,
    val gradient: Boolean,
    val fadingEdge: Int,
    val scaleMultiLine: Float,
    val animation: AnimationConfig,
    val placeholder: PlaceholderStyle,
    val transitionConfig: String?,
    val centerIfPossible: Boolean,
    val alignRight: Boolean,
)
