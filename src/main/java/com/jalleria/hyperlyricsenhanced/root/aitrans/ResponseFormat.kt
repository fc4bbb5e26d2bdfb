/*
 * Holds one type string, serialized as an object with a single type field.
 */
package com.jalleria.hyperlyricsenhanced.root.aitrans

import kotlinx.serialization.Serializable

@Serializable
data class ResponseFormat(val type: String)
