/*
 * Holds the last registered media id so callers can check whether a result still belongs to it.
 */
package com.jalleria.hyperlyricsenhanced.root.source

class AppleOriginalMetadataRequestKey {
    private var mediaId: String? = null

    fun register(mediaId: String?) {
        this.mediaId = mediaId
    }

    fun isCurrent(candidate: String?): Boolean =
        mediaId == candidate

    fun clear() {
        mediaId = null
    }
}
