/*
 * Holds one message as a role plus its text, serialized through kotlinx.serialization.
 */
package com.jalleria.hyperlyricsenhanced.root.aitrans

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
	val role: String,
	val content: String
)
