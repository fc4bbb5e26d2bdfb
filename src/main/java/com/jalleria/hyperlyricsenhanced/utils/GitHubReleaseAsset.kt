package com.jalleria.hyperlyricsenhanced.utils

import kotlinx.serialization.Serializable

/**
 * Only each asset's name is kept from the release data.
 */
@Serializable
internal data class GitHubReleaseAsset(
    val name: String
)
