package com.jalleria.hyperlyricsenhanced.utils

import kotlinx.serialization.Serializable

/**
 * Only tagName is required; absent flags decode as false and absent text as null.
 */
@Serializable
internal data class GitHubRelease(
    val tagName: String,
    val name: String? = null,
    val body: String? = null,
    val draft: Boolean = false,
    val prerelease: Boolean = false
)
