/*
 * Plain value holder for one song's lyric diagnosis: ids, formats, length and a preview list.
 */
package unnamed

data class LyricInfoDiagnosis(
    val songName: String,
    val artist: String,
    val songId: String,
    val format: String,
    val translationFormat: String,
    val lyricLength: Int,
    val lyricPreview: List<*>
)
