/*
 * Returns initialEntry if non-null; otherwise calls refreshAfterMiss only when no forced refresh
 * was requested and the network was not yet checked, else null.
 */
@file:JvmName("LunaBeatTtmlRepositoryKt")

package com.jalleria.hyperlyricsenhanced.online.source.lunabeat

fun <T> resolveLunaBeatCatalogEntry(
    initialEntry: T?,
    forceRefreshRequested: Boolean,
    networkChecked: Boolean,
    refreshAfterMiss: () -> T?,
): T? = when {
    initialEntry != null -> initialEntry
    !forceRefreshRequested && !networkChecked -> refreshAfterMiss()
    else -> null
}
