package com.jalleria.hyperlyricsenhanced.root.salt

import com.jalleria.hyperlyricsenhanced.provider.OfficialProviderDexMethodQuery

/**
 * Where Salt Player keeps what plays next, as the next-track runtime finds it: the method that
 * commits a new play queue (found by DexKit from its log text and shape, since the player's names
 * are obfuscated) and the shape of what that method returns: a queue list and a position, each
 * song with its string fields in stringFieldOrder and its duration as the one long field.
 */
class SaltPlayerNextTrackProfile(
    val queries: List<OfficialProviderDexMethodQuery>,
    val queueTypeName: String,
    val positionTypeName: String,
    val stringFieldOrder: List<String>,
) {
    companion object {
        const val QUEUE_COMMIT_KEY = "salt_queue_commit"

        @JvmField
        val DEFAULT = SaltPlayerNextTrackProfile(
            queries = listOf(
                OfficialProviderDexMethodQuery(
                    cacheKey = QUEUE_COMMIT_KEY,
                    declaringClassNamePrefix = "com.salt.music",
                    requiredStrings = listOf("queue committed"),
                    parameterTypeNames = listOf("java.util.List", "int"),
                ),
            ),
            queueTypeName = "java.util.List",
            positionTypeName = "int",
            stringFieldOrder = listOf("id", "title", "artist", "album"),
        )
    }
}
