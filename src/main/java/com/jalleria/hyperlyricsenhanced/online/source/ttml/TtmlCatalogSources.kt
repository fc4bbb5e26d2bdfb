/*
 * Holds the fixed list of TTML catalog sources and resolves a source to its catalog.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ttml

import com.jalleria.hyperlyricsenhanced.online.model.Source
import com.jalleria.hyperlyricsenhanced.online.source.amll.AmllTtmlRepository
import com.jalleria.hyperlyricsenhanced.online.source.lunabeat.LunaBeatTtmlRepository

internal object TtmlCatalogSources {
    /**
     * Built on first access; list order decides which catalog of() returns if two share a source.
     */
    private val catalogs: List<TtmlCatalogSource> by lazy {
        listOf(AmllTtmlRepository, LunaBeatTtmlRepository)
    }

    val all: List<TtmlCatalogSource>
        get() = catalogs

    fun of(source: Source): TtmlCatalogSource? = catalogs.firstOrNull { it.source == source }
}
