/*
 * Covers loading the provider catalog and installing provider packs from a local catalog server in
 * three ways. ProviderManager and ProviderPackInstaller update a UI state flow, the setup wizard's
 * lyric source page is driven by taps, and the auto-update worker is built the way WorkManager
 * builds it. An XposedService bound around each test receives the installed pack files. The
 * installed version of each pack id is read back from PrefsBridge, and tests check both that
 * version and the remote file named after the id and version code.
 */
package com.jalleria.hyperlyricsenhanced.provider

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.PowerManager
import android.provider.Settings
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.jalleria.hyperlyricsenhanced.ComposeScreen
import com.jalleria.hyperlyricsenhanced.R
import com.jalleria.hyperlyricsenhanced.root.RootApplication
import com.jalleria.hyperlyricsenhanced.ui.MainActivity
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.ProviderCatalogStubServer
import com.jalleria.hyperlyricsenhanced.stubs.providercatalog.StubPack
import io.github.libxposed.service.XposedService
import io.github.libxposed.service.XposedServiceHelper
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.ListProvider
import unnamed.OfficialProviderUiState
import unnamed.PrefsBridge
import unnamed.ProviderAutoUpdateWorker
import unnamed.ProviderPackInstaller

@RunWith(RobolectricTestRunner::class)
class ProviderCatalogTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * The service that the installs write pack files into; listRemoteFiles shows what arrived.
     */
    private val service = XposedService(context)
    /**
     * Each pack has an id, a name, the player packages it serves, version code 1 and version name
     * "1.0"; the update test raises the version later.
     */
    private val appleMusic = StubPack("applemusic", "Apple Music", listOf("com.apple.android.music"), 1, "1.0")
    private val saltPlayer = StubPack("salt-player", "Salt Player", listOf("com.salt.music"), 1, "1.0")

    /**
     * Binding before each test gives the installs a service; unbinding after stops it from
     * reaching other tests.
     */
    @Before
    fun bind() = XposedServiceHelper.bind(service)

    @After
    fun unbind() = XposedServiceHelper.bind(null)

    /**
     * A result of 0 means the pack id has no installed version.
     */
    private fun installed(id: String) = PrefsBridge.get().getInt("key_official_provider_installed_version_$id", 0)

    @Test
    fun setupWizardListsTheCatalogAndAddsAProvider() = runBlocking {
        ProviderCatalogStubServer(listOf(appleMusic)).use { server ->
            server.pointAt()
            // The catalog comes from the server, and a pack not installed yet carries its latest
            // release.
            val items = ProviderManager.loadProviders(context, true)
            assertEquals(listOf("applemusic"), items.map { it.provider.id })
            assertEquals(1, items[0].latestRelease!!.versionCode)
            // The pack starts out marked busy so the test can see the install clear it.
            val state = MutableStateFlow<Any?>(OfficialProviderUiState(items = items, busyPluginIds = setOf("applemusic")))

            // The installer writes its updated rows back into state, which the lines below read.
            ProviderPackInstaller(context, items[0], state, ListProvider(), "Added %1\$s", "applemusic", "Failed: %1\$s", "error").install()

            val row = (state.value as OfficialProviderUiState).items.single()
            assertTrue(row.enabled)
            assertEquals(1, row.installedVersionCode)
            assertTrue((state.value as OfficialProviderUiState).busyPluginIds.isEmpty())
            // The file name joins the pack id and version code 1.
            assertTrue("hle-provider-applemusic-1.hlp" in service.listRemoteFiles())
            assertEquals(1, installed("applemusic"))
            // Listed again, the provider is installed and has nothing newer.
            val again = ProviderManager.loadProviders(context, true).single()
            assertEquals(1, again.installedVersionCode)
            // With version 1 installed and nothing newer on the server, there is no latest
            // release.
            assertNull(again.latestRelease)
        }
    }

    /** In the setup wizard (hyper island mode) the lyric source page says why the catalog failed to load and loads it again on a tap; a tap on a pack's row adds it, shows it as added and says so. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theSetupWizardsLyricSourcePageLoadsTheCatalogAgainAndAddsATappedPack() {
        // A zero animation scale lets Compose transitions finish within the looper idling below.
        Settings.Global.putFloat(context.contentResolver, "animator_duration_scale", 0f)
        // Grants the battery exemption and notification listener access to this app before the
        // wizard opens.
        shadowOf(context.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(context.packageName, true)
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners",
            context.packageName + "/com.jalleria.hyperlyricsenhanced.service.LiveLyricService")
        // Points the app at a server and closes it at once, so the first catalog load on the page
        // fails with a network error.
        ProviderCatalogStubServer(emptyList()).apply { pointAt() }.close()
        ProviderCatalogStubServer(listOf(saltPlayer)).use { server ->
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Picks hyper island mode, then taps Next three times to reach the lyric source page,
            // advancing the main looper 2 s after each tap.
            for (step in listOf(R.string.setup_mode_mi_hyper_island_title, R.string.setup_next, R.string.setup_next, R.string.setup_next)) {
                ComposeScreen.click(activity, context.getString(step))
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            }
            val failed = ComposeScreen.waitFor(activity, context.getString(R.string.provider_error_network))
            assertTrue(failed, failed.contains(context.getString(R.string.provider_error_network)))
            // A working server is pointed at only now, so only the reload below can reach it.
            server.pointAt()
            ComposeScreen.click(activity, context.getString(R.string.provider_catalog_load_failed))
            ComposeScreen.waitFor(activity, "Salt Player")
            ComposeScreen.click(activity, "Salt Player")
            // waitFor returns the screen's text, which also serves as the message if the assertion
            // fails.
            val shown = ComposeScreen.waitFor(activity, context.getString(R.string.provider_add_success))
            assertTrue(shown, shown.contains(context.getString(R.string.setup_provider_added)))
            assertEquals(1, installed("salt-player"))
        }
    }

    @Test
    fun autoUpdateWorkerInstallsNewerPacksAndNotifiesButRefusesADamagedOne() {
        // The permission lets the worker post its update notification.
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // Both players named by the packs are installed on the device.
        for (name in listOf("com.apple.android.music", "com.salt.music")) {
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
        }
        ProviderCatalogStubServer(listOf(appleMusic, saltPlayer)).use { server ->
            server.pointAt()
            // Version 1 of both packs is installed first, so the server's version 2 counts as
            // newer.
            runBlocking { ProviderManager.loadProviders(context, true) }.forEach { ProviderPackManager.install(context, it, false) }
            // The server then offers version 2 of both packs, with Salt Player's marked damaged.
            server.packs += listOf(appleMusic.copy(versionCode = 2, versionName = "2.0"), saltPlayer.copy(versionCode = 2, versionName = "2.0", damaged = true))

            // The worker as WorkManager creates and starts it.
            val executor = Executors.newSingleThreadExecutor()
            // Uses the application's own worker factory, as WorkManager would.
            val factory = (context as RootApplication).workManagerConfiguration.workerFactory
            // The progress and foreground updaters throw, so the worker must finish without
            // calling either.
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
                WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
            )
            val worker = factory.createWorkerWithDefaultFallback(context, ProviderAutoUpdateWorker::class.java.name, params)!!
            // The work has to succeed even though one of the two updates was refused.
            assertEquals(ListenableWorker.Result.success(), worker.startWork().get())

            assertEquals(2, installed("applemusic"))
            assertTrue("hle-provider-applemusic-2.hlp" in service.listRemoteFiles())
            // The damaged pack leaves version 1 in place, and no version-2 file is written for it.
            assertEquals(1, installed("salt-player"))
            assertFalse("hle-provider-salt-player-2.hlp" in service.listRemoteFiles())
            // The time of the last check is stored.
            assertTrue(PrefsBridge.get().getLong("key_provider_auto_update_last_check", 0) > 0)
            val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            // One notification, whose title names only the pack that was updated.
            assertEquals(listOf("Plugin updates: Apple Music"), posted.map { it.extras.getString(Notification.EXTRA_TITLE) })
        }
    }
}
