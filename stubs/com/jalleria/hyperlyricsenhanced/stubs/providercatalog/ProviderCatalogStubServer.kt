// Stand-in for the provider (plugin pack) catalog server, which cannot be reached here: a JDK HTTP
// server on 127.0.0.1 that serves its own catalog document (/catalog.json) and builds each pack it
// lists (/packs/<id>-<versionCode>.hlp): a zip of manifest.json and classes.dex, with their SHA-256.
package com.jalleria.hyperlyricsenhanced.stubs.providercatalog

import com.jalleria.hyperlyricsenhanced.stubs.lyricservers.StubLyricServer
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONArray
import org.json.JSONObject

/**
 * One pack version of a provider. A [damaged] pack is served with its dex changed after its
 * manifest was written, as a broken upload would be.
 */
data class StubPack(
    val id: String,
    val displayName: String,
    val targetPackages: List<String>,
    val versionCode: Int,
    val versionName: String,
    val damaged: Boolean = false,
)

/** Serves [packs]; the list may be replaced while it runs, as the real catalog is updated. */
class ProviderCatalogStubServer(@Volatile var packs: List<StubPack>) : StubLyricServer(emptyList()) {
    override fun handle(exchange: HttpExchange): ByteArray? {
        val path = exchange.requestURI.path
        return if (path == "/catalog.json") catalog() else packs.firstOrNull { path == "/packs/${it.id}-${it.versionCode}.hlp" }?.let(::pack)
    }

    /** Points the app's catalog URL (the setting read where it is built) at this server. */
    fun pointAt() {
        System.setProperty("hyperlyricsenhanced.url.providers", "$url/catalog.json")
    }

    private fun catalog(): ByteArray = JSONObject().put("schemaVersion", 1).put("providers", JSONArray(packs.groupBy { it.id }.map { (id, versions) ->
        JSONObject().put("id", id).put("displayName", versions[0].displayName).put("targetPackages", JSONArray(versions[0].targetPackages))
            .put("available", true).put("releases", JSONArray(versions.map { pack ->
                JSONObject().put("versionCode", pack.versionCode).put("versionName", pack.versionName)
                    .put("assetUrl", "$url/packs/${pack.id}-${pack.versionCode}.hlp").put("sha256", sha256(pack(pack)))
            }))
    })).toString().toByteArray()

    private fun pack(pack: StubPack): ByteArray {
        val dex = "dex\n035\u0000${pack.id}:${pack.versionCode}".toByteArray()
        val manifest = JSONObject().put("schemaVersion", 1).put("pluginApiVersion", 1).put("pluginId", pack.id)
            .put("displayName", pack.displayName).put("versionName", pack.versionName).put("versionCode", pack.versionCode)
            .put("minCoreVersionCode", 0).put("entryClass", "com.jalleria.hyperlyricsenhanced.provider.${pack.id.replace("-", "")}.Entry")
            .put("providerPackageName", "com.jalleria.hyperlyricsenhanced.provider.${pack.id}")
            .put("targetPackages", JSONArray(pack.targetPackages)).put("classesSha256", sha256(dex))
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("manifest.json").apply { time = 0 })
            zip.write(manifest.toString().toByteArray())
            zip.putNextEntry(ZipEntry("classes.dex").apply { time = 0 })
            zip.write(if (pack.damaged) dex.reversedArray() else dex)
        }
        return out.toByteArray()
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
