/*
 * Holds a decoded chat response as its list of choices, for kotlinx.serialization.
 */
package com.jalleria.hyperlyricsenhanced.root.aitrans

import kotlinx.serialization.Serializable

@Serializable
data class OpenAiChatResponse(
    val choices: List<Choice>
)
