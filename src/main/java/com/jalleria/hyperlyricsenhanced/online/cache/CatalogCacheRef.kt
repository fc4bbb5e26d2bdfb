/*
 * Turns a catalog lookup into one string key whose parts are joined by NUL characters, and parse
 * turns such a key back into a reference.
 */
package com.jalleria.hyperlyricsenhanced.online.cache

import com.jalleria.hyperlyricsenhanced.online.model.Source

internal data class CatalogCacheRef(
    val source: Source,
    val platform: String,
    val songId: String,
) {
    val key: String
        get() = listOf(KIND_CATALOG, source.name, platform, songId).joinToString(KEY_SEPARATOR)

    companion object {
        fun parse(key: String): CatalogCacheRef? {
            val parts = key.split(KEY_SEPARATOR)
            // Exactly four parts are required, so a platform or song id containing the separator
            // cannot round-trip and yields null.
            if (parts.size != 4 || parts[0] != KIND_CATALOG) {
                return null
            }
            val source = Source.entries.firstOrNull { it.name == parts[1] } ?: return null
            return CatalogCacheRef(source, parts[2], parts[3])
        }

        private const val KIND_CATALOG = "catalog"
        const val KEY_SEPARATOR = "\u0000"
    }
}
