/*
 * An IOException carrying a message and an optional cause.
 */
package com.jalleria.hyperlyricsenhanced.online.model

import java.io.IOException

class OnlineSourceRequestException(
    message: String,
    cause: Throwable? = null
) : IOException(message, cause)
