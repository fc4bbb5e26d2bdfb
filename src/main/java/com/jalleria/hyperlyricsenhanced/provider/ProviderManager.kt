@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jalleria.hyperlyricsenhanced.provider

import android.content.Context
import com.jalleria.hyperlyricsenhanced.online.LyricApiProvider
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import unnamed.CatalogEntry
import unnamed.ListMergeFunction
import unnamed.LyricSettingsUtils
import unnamed.ProviderResumeContinuation
import unnamed.SettingsExportCoroutine
import unnamed.SuspendBlock

/**
 * The provider catalog: fetched from the catalog server and joined with what is installed.
 * Failures are thrown with the error kind as message ("network", "http", "catalog_url",
 * "catalog_data", "catalog_version", "catalog_duplicate"), which the pages turn into text.
 */
object ProviderManager {
    /** The plugin API versions this core loads. */
    @JvmField
    val SUPPORTED_PLUGIN_API = 1..1

    @Volatile
    private var cachedCatalog: ProviderCatalogDocument? = null

    /**
     * The catalog document's URL: the system property `hyperlyricsenhanced.url.providers`. The
     * first commit names no catalog address, so without the property there is none.
     */
    fun catalogUrl(): String = LyricApiProvider.baseUrl("providers", "").ifBlank { throw IllegalStateException("catalog_url") }

    /**
     * GETs [url] through the app's HTTP client, by the first commit's download block (SuspendBlock
     * 29; no size limit is given here). Its failed status is the "http" kind.
     */
    fun download(url: String): ByteArray {
        url.toHttpUrlOrNull() ?: throw IllegalStateException("catalog_url")
        return try {
            runBlocking { SuspendBlock(url, LyricApiProvider.client, Int.MAX_VALUE).invoke(this) as ByteArray }
        } catch (e: IOException) {
            throw IOException("network", e)
        } catch (e: IllegalStateException) {
            throw IOException("http", e)
        }
    }

    /** The catalog document; the one fetched before is reused unless [forceRefresh]. */
    fun fetchCatalog(forceRefresh: Boolean): ProviderCatalogDocument {
        cachedCatalog?.takeIf { !forceRefresh }?.let { return it }
        val body = download(catalogUrl())
        val document = runCatching {
            LyricApiProvider.json.decodeFromString(ProviderCatalogDocumentSerializer.instance, String(body)) as ProviderCatalogDocument
        }.getOrElse { throw IllegalStateException("catalog_data", it) }
        if (document.schemaVersion != 1) throw IllegalStateException("catalog_version")
        if (document.providers.distinctBy { it.id }.size != document.providers.size) throw IllegalStateException("catalog_duplicate")
        cachedCatalog = document
        return document
    }

    /**
     * The newest release of [provider] that this core can load and that is neither revoked by the
     * catalog nor one of [badVersionCodes]. The entry's own version counts as a release too.
     */
    fun newestRelease(provider: ProviderCatalogEntry, badVersionCodes: Set<Int>): ProviderCatalogRelease? {
        val current = if (provider.versionCode != null && provider.assetUrl != null && provider.sha256 != null) {
            ProviderCatalogRelease(provider.versionCode, provider.versionName, provider.assetUrl, provider.sha256)
        } else {
            null
        }
        return (provider.releases + listOfNotNull(current))
            .filter { LyricSettingsUtils.isCompatibleRelease(it, SUPPORTED_PLUGIN_API) }
            .filterNot { LyricSettingsUtils.isVersionInAnySet(it, provider.revokedVersionCodes.toSet(), badVersionCodes) }
            .maxByOrNull { it.versionCode }
    }

    /**
     * Every provider of the catalog, in its order. An installed one keeps its installed state and
     * offers its newest release only when that is newer than what is installed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadProviders(context: Context, forceRefresh: Boolean): List<CatalogEntry> =
        suspendCoroutineUninterceptedOrReturn<Any?> { load(context, forceRefresh, it) } as List<CatalogEntry>

    /**
     * loadProviders compiled: its frame is the first commit's ProviderResumeContinuation, which keeps
     * the context and forceRefresh while the catalog is fetched on Dispatchers.IO.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(context: Any?, forceRefresh: Boolean, completion: Continuation<Any?>): Any? {
        val frame = (completion as? ProviderResumeContinuation)?.takeIf { it.state and Int.MIN_VALUE != 0 }
            ?.also { it.state -= Int.MIN_VALUE } ?: ProviderResumeContinuation(this, completion as ContinuationImpl)
        val document = when (frame.state) {
            0 -> {
                frame.appContext = context as Context
                frame.flag = forceRefresh
                frame.state = 1
                val fetch: suspend () -> Any? = { withContext(Dispatchers.IO) { fetchCatalog(forceRefresh) } }
                fetch.startCoroutineUninterceptedOrReturn(frame).also { if (it === COROUTINE_SUSPENDED) return it }
            }
            1 -> frame.result.also { if (it is Result.Failure) throw it.exception }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } as ProviderCatalogDocument
        val catalog = document.providers.map { CatalogEntry(it, latestRelease = newestRelease(it, emptySet())) }
        // The first commit's AppCatalog.catalogList: the catalog's order, each merged with what is installed.
        return ListMergeFunction(7).invoke(catalog, SettingsExportCoroutine(frame.appContext!!, 5).run())
    }
}
