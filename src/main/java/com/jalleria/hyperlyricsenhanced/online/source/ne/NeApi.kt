/*
 * Retrofit interface that POSTs a raw body with caller-chosen headers and returns the undecoded
 * response body.
 */
package com.jalleria.hyperlyricsenhanced.online.source.ne

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface NeApi {
    @POST
    fun request(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody,
    ): Call<ResponseBody>
}
