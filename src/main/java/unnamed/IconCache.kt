package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built once on first use and kept for later compositions. */
object IconCache {
    @JvmField
    var sidebar: ImageVector? = null

    /** The Lyricon module tag "$syllable"'s icon (ModuleCatalog.parseTags). */
    @JvmField
    var geminiColor: ImageVector? = null
}
