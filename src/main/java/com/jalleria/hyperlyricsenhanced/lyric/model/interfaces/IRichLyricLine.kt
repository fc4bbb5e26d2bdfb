package com.jalleria.hyperlyricsenhanced.lyric.model.interfaces

import com.jalleria.hyperlyricsenhanced.lyric.model.LyricMetadata
import com.jalleria.hyperlyricsenhanced.lyric.model.LyricWord

/**
 * A lyric line that can be changed in place: its texts, the words of each row, its timing, its
 * side and its metadata (what RichLyricLineDelegate hands on to the line it wraps).
 */
interface IRichLyricLine : ILyricTiming {
    var text: String?
    var translation: String?
    var roma: String?
    var secondary: String?
    var words: List<LyricWord>?
    var translationWords: List<LyricWord>?
    var secondaryWords: List<LyricWord>?
    var isAlignedRight: Boolean
    var metadata: LyricMetadata?
}
