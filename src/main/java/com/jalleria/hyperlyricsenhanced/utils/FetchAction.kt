package com.jalleria.hyperlyricsenhanced.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import unnamed.ReleaseInfo
import unnamed.UpdateChecker

/**
 * Kind 1, UpdateChecker's IO fetch: the latest release, with the build number of its APK asset
 * ("v8.4.0-240194.apk" for tag "v8.4.0"), or null when no asset carries one. arity and completion
 * are the unused slots of the compiled lambda.
 */
class FetchAction(
    private val arity: Int,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> ReleaseInfo? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): ReleaseInfo? {
        val release = UpdateChecker.json.decodeFromString(
            GitHubLatestReleaseSerializer.instance as KSerializer<GitHubLatestRelease>, UpdateChecker.get("${UpdateChecker.releasesUrl()}/latest"),
        )
        val build = UpdateChecker.findBuildNumber(release.assets.map { it.name }, release.tagName.trim().removePrefix("v")) ?: return null
        return ReleaseInfo(release.tagName, build)
    }
}
