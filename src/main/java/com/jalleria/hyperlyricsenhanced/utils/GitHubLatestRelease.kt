package com.jalleria.hyperlyricsenhanced.utils

import kotlinx.serialization.Serializable

/**
 * A missing assets field decodes as an empty list; tagName is required.
 */
@Serializable
internal data class GitHubLatestRelease(
    val tagName: String,
    val assets: List<GitHubReleaseAsset> = emptyList()
)
