/*
 * Decodes a search result body, reading the JSON key item_song into a song list that stays empty
 * when that key is absent.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
internal data class QmSearchBody(
    @SerialName("item_song")
    val songs: List<QmSongItem> = emptyList(),
) {
    companion object {
        /** The serializer of [songs] (ScreenFactory 4). */
        @JvmStatic fun fieldSerializer(): KSerializer<*> = ListSerializer(QmSongItem.serializer())
    }
}
