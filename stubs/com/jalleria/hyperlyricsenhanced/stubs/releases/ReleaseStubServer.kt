// Stand-in for the release server (the releases API of the repository the app names), which cannot
// be reached here: a JDK HTTP server on 127.0.0.1 that serves its own list of releases, newest
// first (/releases), and the newest published one (/releases/latest), each release carrying its
// APK asset named "v<version>-<build>.apk".
package com.jalleria.hyperlyricsenhanced.stubs.releases

import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer
import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject

/** One release: its tag ("v8.5.0"), the build number of its APK and its notes (markdown). */
data class StubRelease(
    val tagName: String,
    val buildNumber: Long,
    val body: String,
    val name: String = tagName,
    val draft: Boolean = false,
    val prerelease: Boolean = false,
)

/** Serves [releases] (newest first); the list may be replaced while it runs, as releases are published. */
class ReleaseStubServer(@Volatile var releases: List<StubRelease>) : StubLyricServer(emptyList()) {
    override fun handle(exchange: HttpExchange): ByteArray? = when (exchange.requestURI.path) {
        "/releases" -> JSONArray(releases.map(::json)).toString()
        "/releases/latest" -> releases.firstOrNull { !it.draft && !it.prerelease }?.let { json(it).toString() }
        else -> null
    }?.toByteArray()

    /** Points the app's releases URL (the setting read where it is built) at this server. */
    fun pointAt() {
        System.setProperty("hyperlyricsenhanced.url.releases", "$url/releases")
    }

    private fun json(release: StubRelease) = JSONObject().put("tag_name", release.tagName).put("name", release.name)
        .put("body", release.body).put("draft", release.draft).put("prerelease", release.prerelease)
        .put("assets", JSONArray().put(JSONObject().put("name", "v${release.tagName.removePrefix("v")}-${release.buildNumber}.apk")))
}
