/*
 * Bundles the chosen sources, a package set and two boolean switches into one value.
 */
package unnamed

public data class Settings(
    val sources: List<com.jalleria.hyperlyricsenhanced.online.model.Source>,
    val packages: Set<String>,
    val autoSelect: Boolean,
    val lineToWord: Boolean,
)
