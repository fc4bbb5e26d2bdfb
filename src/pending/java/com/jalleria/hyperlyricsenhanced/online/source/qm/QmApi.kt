package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.json.JsonObject
import unnamed.Cancellable
import unnamed.Endpoint
import unnamed.Payload

/**
 * All three calls post to the same path, so the request body alone selects the operation.
 */
internal interface QmApi {
    @Endpoint("cgi-bin/musicu.fcg")
    fun searchSong(
        @Payload body: QmRequestBody,
    ): Cancellable<QmBaseWrapper<QmSearchData>>

    @Endpoint("cgi-bin/musicu.fcg")
    fun getLyrics(
        @Payload body: QmRequestBody,
    ): Cancellable<QmBaseWrapper<QmLyricsData>>

    /**
     * Untyped variant for bodies and replies that have no model class.
     */
    @Endpoint("cgi-bin/musicu.fcg")
    fun request(
        @Payload body: JsonObject,
    ): Cancellable<JsonObject>
}
