/*
 * Retrofit endpoints that all POST to one musicu.fcg path and differ only in request body and
 * reply type.
 */
package com.jalleria.hyperlyricsenhanced.online.source.qm

import kotlinx.serialization.json.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface QmApi {
    @POST("cgi-bin/musicu.fcg")
    fun searchSong(
        @Body body: QmRequestBody,
    ): Call<QmBaseWrapper<QmSearchData>>

    @POST("cgi-bin/musicu.fcg")
    fun getLyrics(
        @Body body: QmRequestBody,
    ): Call<QmBaseWrapper<QmLyricsData>>

    /**
     * Untyped variant that sends and returns raw JSON, for calls without a dedicated model.
     */
    @POST("cgi-bin/musicu.fcg")
    fun request(
        @Body body: JsonObject,
    ): Call<JsonObject>
}
