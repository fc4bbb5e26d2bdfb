package unnamed

import com.jalleria.hyperlyricsenhanced.lyric.model.interfaces.IRichLyricLine

/** Result of splitting a lyric line into left and right parts. */
data class SplitLineResult(
    val left: IRichLyricLine,
    val right: IRichLyricLine,
)
