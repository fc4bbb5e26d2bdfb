package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.model.Source

/** Catalogs before the first non-catalog source lead, non-catalog sources follow in order, then the remaining catalogs. */
data class MediaSessionLyricsPlan(
    val leadingCatalogs: List<Source>,
    val searchSources: List<Source>,
    val trailingCatalogs: List<Source>,
) {
    companion object {
        /**
         * Example: [C1, S1, C2, S2] gives leading [C1], search [S1, S2] and trailing [C2]. An
         * empty list gives three empty lists.
         */
        fun of(sources: List<Source>): MediaSessionLyricsPlan =
            MediaSessionLyricsPlan(
                leadingCatalogs = sources.takeWhile(Source::isTtmlCatalog),
                searchSources = sources.filterNot(Source::isTtmlCatalog),
                trailingCatalogs = sources.dropWhile(Source::isTtmlCatalog).filter(Source::isTtmlCatalog),
            )
    }
}
