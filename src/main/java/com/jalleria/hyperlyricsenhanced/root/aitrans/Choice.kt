package com.jalleria.hyperlyricsenhanced.root.aitrans

import kotlinx.serialization.Serializable

/** One answer of a chat completion: the assistant's [message]. */
@Serializable
data class Choice(val message: ChatMessage)
