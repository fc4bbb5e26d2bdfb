package com.jalleria.hyperlyricsenhanced.root

import android.content.pm.PackageInfo
import com.jalleria.hyperlyricsenhanced.online.cache.CachedSearchSource
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheIpc
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheKind
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheManager
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSelection
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheSong
import com.jalleria.hyperlyricsenhanced.online.model.Source
import io.github.libxposed.service.XposedServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import standin.lsposed.ModuleLoader
import unnamed.loadOnlineLyricCacheData

/** The settings program's cache pages ask the module in SystemUI for its cache and delete from it. */
@RunWith(RobolectricTestRunner::class)
class OnlineLyricCacheIpcTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = XposedServiceHelper.bind(null)

    /** Runs [block] off the main thread while the main looper delivers the broadcasts. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return result.getCompleted()
    }

    @Test
    fun cachePagesSeeTheModuleCacheAndDeleteFromIt() {
        runBlocking { OnlineLyricCacheManager.delete(app, OnlineLyricCacheSelection()) }
        // No module in SystemUI: nothing answers.
        assertNull(await { OnlineLyricCacheIpc.requestSnapshot(app) })

        ModuleLoader.load(app, "com.android.systemui")
        ShadowLooper.idleMainLooper()
        val song = OnlineLyricCacheSong.forQuery("com.example.player", "Night Drive", "Dee Fox", 120_000L, "Roads")
        CachedSearchSource.cacheFor(app).store(song, "kuwo:1", byteArrayOf(1, 2, 3), true, Source.KUWO, OnlineLyricCacheKind.LYRICS, 3L)

        // The cache page's load holds SystemUI's snapshot beside the app's own.
        val loaded = await { loadOnlineLyricCacheData(app) }
        assertEquals(listOf("Night Drive"), loaded.primarySnapshot!!.songs.map { it.song.title })
        assertEquals(listOf("Night Drive"), loaded.songs.map { it.song.title })
        // Another app's request gets no answer. Robolectric hands a receiver the sender's context,
        // so the other app's context gets this application, as the receiver's own context has it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.other" })
        val other = app.createPackageContext("com.example.other", 0)
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(other, "mPackageInfo"), "mApplication", app)
        assertNull(await { OnlineLyricCacheIpc.requestSnapshot(other) })

        // A delete sent to SystemUI removes the song from the module's cache.
        await { OnlineLyricCacheIpc.requestDelete(app, OnlineLyricCacheSelection(tags = setOf(song.tag))) }
        assertEquals(emptyList<Any>(), await { OnlineLyricCacheIpc.requestSnapshot(app) }!!.songs)
    }
}
