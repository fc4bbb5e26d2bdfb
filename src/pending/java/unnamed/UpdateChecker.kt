package unnamed

import com.jalleria.hyperlyricsenhanced.utils.FetchAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * 检查是否存在构建号高于当前版本的 release。
 * 检查结果（ReleaseInfo 或 null）推送至 cacheStore。
 */
// cacheStore and cacheState are in src/main/java/unnamed/UpdateChecker.kt.
object UpdateChecker {
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Picks the first match in descending string order, so names compare as text, not numbers.
     * Example: "vFoo-12.apk" with nameBase "Foo" gives 12.
     */
    fun findBuildNumber(assets: List<String>, nameBase: String): Long? {
        val pattern = Regex(
            "v${Regex.escape(nameBase)}-(\\d+)\\.apk$",
            RegexOption.IGNORE_CASE,
        )
        return assets
            .sortedWith(compareByDescending { it })
            .firstNotNullOfOrNull {
                pattern.find(
                    it.trim(),
                )?.groupValues?.getOrNull(1)?.toLongOrNull()
            }
    }

    /**
     * Example: "v1.2.3-beta+5" gives [1, 2, 3]; "1.2" gives null.
     */
    fun parseVersion(tag: String): List<Int>? {
        return tag.trim()
            .removePrefix("v")
            .substringBefore('-')
            .substringBefore('+')
            .takeIf { it.matches(Regex("""\d+\.\d+\.\d+""")) }
            ?.split('.')
            ?.mapNotNull { it.toIntOrNull() }
    }

    suspend fun checkForUpdate(
        currentVersion: String,
        currentBuildNumber: Long,
    ) {
        // A failure leaves cacheStore unchanged.
        runCatching {
            val release = withContext(Dispatchers.IO, FetchAction(2, null, 1))
            // 仅当两个版本号均可解析且构建号更高时才视为新版本
            release?.takeIf {
                parseVersion(it.tagName) != null &&
                    parseVersion(currentVersion) != null &&
                    it.buildNumber > currentBuildNumber
            }
        }.onSuccess {
            // Publishes null too when no newer release qualifies, replacing any earlier result.
            cacheStore.value = it
        }
    }
}
