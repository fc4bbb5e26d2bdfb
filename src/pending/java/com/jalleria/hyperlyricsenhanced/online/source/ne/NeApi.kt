package com.jalleria.hyperlyricsenhanced.online.source.ne

import unnamed.AbstractSession
import unnamed.Cancellable
import unnamed.POST
import unnamed.HeaderMap
import unnamed.Body
import unnamed.ResponseBody
import unnamed.Url

internal interface NeApi {
    /**
     * No fixed path: each call supplies the full address, headers and body itself.
     */
    @POST
    fun request(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: AbstractSession,
    ): Cancellable<ResponseBody>
}
