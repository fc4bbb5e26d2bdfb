package unnamed

import com.jalleria.hyperlyricsenhanced.online.LyricApiProvider
import com.jalleria.hyperlyricsenhanced.utils.FetchAction
import com.jalleria.hyperlyricsenhanced.utils.GitHubRelease
import com.jalleria.hyperlyricsenhanced.utils.GitHubReleaseSerializer
import com.jalleria.hyperlyricsenhanced.utils.ReleaseMapper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.Request

/**
 * 检查是否存在构建号高于当前版本的 release。
 * 检查结果（ReleaseInfo 或 null）推送至 cacheStore。
 */
object UpdateChecker {
    @JvmField
    val cacheStore = MutableStateFlow<ReleaseInfo?>(null)

    @JvmField
    val cacheState = cacheStore.asStateFlow()

    val json = Json { ignoreUnknownKeys = true }

    /**
     * The releases of the repository the app's releases link names, in the releases API's form; the
     * system property `hyperlyricsenhanced.url.releases` points it elsewhere.
     */
    fun releasesUrl(): String = LyricApiProvider.baseUrl("releases", "https://api.github.com/repos/example-user/example-app/releases")

    /** GETs [url] through the app's HTTP client. */
    fun get(url: String): String = LyricApiProvider.client.newCall(Request.Builder().url(url).build()).execute().use {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
        it.body!!.string()
    }

    /** The changelog: the published releases up to this version (ReleaseMapper), newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadChangelog(): List<ChangelogItem> = withContext(Dispatchers.IO) {
        json.decodeFromString(ListSerializer(GitHubReleaseSerializer.instance as KSerializer<GitHubRelease>), get(releasesUrl()))
            .filterNot { ReleaseMapper(0)(it) as Boolean }
            .filter { ReleaseMapper(1)(it) as Boolean }
            .map { ReleaseMapper(2)(it) as ChangelogItem }
    }

    // The release notes' markdown, as ReleaseMapper cleans it: HTML comments go, a collapsed
    // section's summary becomes a "###" heading (SwitchFunction1 20), its details tags and carriage
    // returns go, headings are "#" runs, runs of blank lines become one.
    val stripRegex = Regex("<!--.*?-->", RegexOption.DOT_MATCHES_ALL)
    val rewriteRegex = Regex("<summary>(.*?)</summary>", RegexOption.IGNORE_CASE)
    val cleanupRegex = Regex("\r|</?details[^>]*>", RegexOption.IGNORE_CASE)
    val sseRegex = Regex("""^(#{1,6})\s+(.*)$""")
    val patternPatch = Regex("""\n{3,}""")

    /** Sections whose heading names the downloads or checksums, not changes. */
    val hiddenSectionRegex = Regex("""(?i)(downloads?|assets|checksums?|sha-?256).*""")

    /** The generated pull-request list's headings and lines, which are no title. */
    val prPattern = Regex("""(?i)^(#{1,6}\s+)?(what's changed|new contributors|\*\*full changelog\*\*.*|full changelog.*)$""")

    /** A line that only names the release (such as "v8.4.0" or "# Release 8.4.0-alpha"). */
    val releaseAlphaRegex = Regex("""(?i)^(#{1,6}\s+)?(release\s+)?v?\d+\.\d+\.\d+\S*$""")

    /** A title's heading marks or list bullet and its pull-request reference ("by @a in …", "(#12)"). */
    val prRegex = Regex("""^(#{1,6}|[-*+])\s+|\s+by @\S+ in \S+|\s*\(#\d+\)""")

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
