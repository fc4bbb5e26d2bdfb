package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** One song of a QQ Music search; [interval] is its length in seconds. */
@Serializable
internal data class QmSongItem(
    val id: Long = 0,
    val mid: String = "",
    val name: String = "",
    val singer: List<QmSinger> = emptyList(),
    val album: QmAlbum? = null,
    val interval: Long = 0,
) {
    companion object {
        /** The serializer of [singer] (ScreenFactory 5). */
        @JvmStatic fun fieldSerializer(): KSerializer<*> = ListSerializer(QmSinger.serializer())
    }
}
