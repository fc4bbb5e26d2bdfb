package com.jalleria.hyperlyricsenhanced.root

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.jalleria.hyperlyricsenhanced.root.island.IslandAlbumCoverStyleHooker
import com.jalleria.hyperlyricsenhanced.root.island.IslandMusicWaveColorHooker
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceOverrides
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.island.IslandPureMusicGate
import com.jalleria.hyperlyricsenhanced.root.island.IslandRealRhythm
import com.jalleria.hyperlyricsenhanced.root.island.renderer.BaseIslandRenderer
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.IslandExpandedMediaAmbientFlowHooker
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.background.IslandExpandedMediaBackgroundController
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAodLyricHooker
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.ReleaseAllRunnable
import com.jalleria.hyperlyricsenhanced.root.island.touch.IslandTouchHooker
import com.jalleria.hyperlyricsenhanced.root.reload.SystemUiHookLifetime
import com.jalleria.hyperlyricsenhanced.root.source.AppleMusicDirectBridge
import com.jalleria.hyperlyricsenhanced.root.source.LyriconSource
import com.jalleria.hyperlyricsenhanced.root.source.MediaSessionLyricsFetcher
import com.jalleria.hyperlyricsenhanced.root.source.MediaSessionOnlineFallbackCoordinator
import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheIpc
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheLimit
import com.jalleria.hyperlyricsenhanced.online.cache.OnlineLyricCacheUsage
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import com.jalleria.hyperlyricsenhanced.root.utils.TargetCrashRecorder
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import io.github.libxposed.api.XposedModuleInterface
import java.lang.reflect.Method
import unnamed.DeferredRunnable
import unnamed.DispatchFunction
import unnamed.HookContext
import unnamed.InitializerLambda
import unnamed.HookPreferenceListener
import unnamed.LambdaWrapper
import unnamed.LyricSource
import unnamed.OfficialProviderPrefs
import unnamed.PrefsBridge
import unnamed.ProviderHookHandler
import unnamed.SourceInvoker
import unnamed.SourceManager
import unnamed.SourceRef
import unnamed.SupportedMusicApps

/**
 * The module's entry (listed in META-INF/xposed/java_init.list). In each target process it
 * installs the crash recorder, waits for the process's Application, then reads the remote
 * preferences, follows their changes and installs the hooks of that package. Each start of the
 * environment is one runtime epoch; callbacks of an older epoch do nothing.
 */
class HookEntry(base: XposedInterface, param: XposedModuleInterface.ModuleLoadedParam) : XposedModule(base, param) {
    private val processName = param.processName
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    var runtimeEpoch = 0L
        private set

    /** The module's copy of the settings program's preferences; set once the environment starts. */
    lateinit var prefs: SharedPreferences
        private set

    var currentApplication: Application? = null
        private set

    /** The online lyric fallback of media sessions; SystemUI only. */
    var mediaSessionOnlineFallback: MediaSessionOnlineFallbackCoordinator? = null
        private set

    /** SystemUI's lyric sources: it starts the one key_hook_lyric_source names, and again when that changes. */
    var sourceManager: SourceManager? = null
        private set

    /** What this process hooked, as "class#method". */
    val installedHooks = mutableListOf<String>()
    private var packageName = ""

    override fun onPackageLoaded(param: XposedModuleInterface.PackageLoadedParam) {
        if (!param.isFirstPackage || InitializerLambda(12).invoke(param.packageName) != true) return
        packageName = param.packageName
        classLoader = param.classLoader
        TargetCrashRecorder.install(packageName, processName)
        val epoch = ++runtimeEpoch
        instance = this
        val application = FindCurrentApplicationAction(this).invoke()
        if (application != null) {
            InitializerLambda(11).invoke(application)
        } else {
            // The Application is created after the package loads: look again on the main thread.
            mainHandler.post(retryTask(epoch))
        }
    }

    /** A copy of the module replaced by a hot reload retires its SystemUI hooks. */
    override fun onHotReloaded(param: XposedModuleInterface.HotReloadedParam) {
        DispatchFunction(10).also {
            it.firstCapture = this
            it.secondCapture = mapOf<String?, String>(processName to packageName)
            it.thirdCapture = param
        }.invoke()
    }

    private var classLoader: ClassLoader? = null
    /** Held here: SharedPreferences keeps its listeners only weakly. */
    private var preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    /** SystemUI's receiver of the settings program's broadcasts, while it is registered. */
    private var preferenceReceiver: PreferenceBroadcastReceiver? = null

    private fun retryTask(epoch: Long) = DeferredRunnable(0).also {
        it.target = this
        it.timestamp = epoch
        it.payload = { retryApplication(epoch) }
    }

    private fun retryApplication(epoch: Long) {
        val application = findCurrentApplication()
        if (application == null) {
            mainHandler.postDelayed(retryTask(epoch), 100L)
        } else {
            InitializerLambda(11).invoke(application)
        }
    }

    /** The process's Application, through ActivityThread, or null before it is created. */
    fun findCurrentApplication(): Application? = currentApplication ?: runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    }.getOrNull()

    /** A hook that installed counts among [installedHooks]. */
    private fun installed(method: Method?) {
        if (method != null) installedHooks += "${method.declaringClass.name}#${method.name}"
    }

    fun initializeSystemEnvironment(application: Application) {
        currentApplication = application
        prefs = getRemotePreferences(PrefsBridge.PREFERENCES_NAME)
        IslandRuntimePreferenceOverrides.clear()
        val listener = HookPreferenceListener()
        listener.timestamp = runtimeEpoch
        listener.hookEntry = this
        listener.application = application
        LambdaWrapper(26).also {
            it.target = listener
            it.payload = this
        }.invoke()
        when (packageName) {
            "com.android.systemui" -> {
                SystemUiHookLifetime.retired = false
                // The next-track cache takes a provider's frames only while its provider is on here.
                OfficialProviderPrefs.prefs = prefs
                setActiveMode(prefs.getInt(RootConstants.KEY_HOOK_LYRIC_MODE, RootConstants.DEFAULT_HOOK_LYRIC_MODE))
                val source = LyriconSource({ prefs }, application, LyricPlayerConfirmedAdapter(ClassicAodFocusNotificationRecovery(application))).also { lyriconSource = it }
                val anchor = SystemMediaPlaybackAnchor(application)
                val timeline = LocalTimelineDriver(source, anchor::positionMs)
                // The lyric sources in SourceInvoker's order; the one key_hook_lyric_source names starts.
                val ref = SourceRef(application, source)
                SourceManager((0..2).map { kind -> SourceInvoker(kind).also { it.source = ref }.invoke() as LyricSource }, timeline, HookLogger)
                    .also { sourceManager = it }.selectSource(prefs.getString(RootConstants.KEY_HOOK_LYRIC_SOURCE, null) ?: RootConstants.DEFAULT_HOOK_LYRIC_SOURCE)
                val loader = classLoader ?: application.classLoader
                // Step by step: a step that fails is logged and the steps after it still run.
                SystemUiRuntimeBootstrap(packageName, listOf(
                    // SystemUI hosts the online lyric cache of the module's searches.
                    "online_lyric_cache" to {
                        OnlineLyricCacheLimit.bind(prefs)
                        OnlineLyricCacheUsage.install(application)
                        OnlineLyricCacheIpc.register(application)
                    },
                    "media_session_fallback" to {
                        val fetcher = MediaSessionLyricsFetcher(application)
                        mediaSessionOnlineFallback = MediaSessionOnlineFallbackCoordinator(
                            AnchorTracks(anchor),
                            { prefs },
                            FetchAdapter(fetcher),
                            FetchRacingAdapter(fetcher),
                            FetchWordTimedAdapter(fetcher),
                            timeline,
                        ).also { it.start() }
                    },
                    "playback_anchor" to { anchor.start() },
                    "pure_music_gate" to { IslandPureMusicGate.start { prefs } },
                    "apple_music_bridge" to { AppleMusicDirectBridge(application) { prefs }.start() },
                    "real_rhythm" to { IslandRealRhythm.refresh(prefs) },
                    // The settings program broadcasts each change; the receiver applies it at once.
                    "preference_receiver" to {
                        application.registerReceiver(
                            PreferenceBroadcastReceiver(runtimeEpoch, this).also { preferenceReceiver = it },
                            IntentFilter(RootConstants.ACTION_REMOTE_PREFERENCE_CHANGED),
                            Context.RECEIVER_EXPORTED
                        )
                    },
                    "island_music_wave_color" to { installed(IslandMusicWaveColorHooker.install(this, loader) { prefs }) },
                    "island_renderer" to { installed(BaseIslandRenderer.install(this, loader, anchor) { prefs }) },
                    "notification_media_aod_lyric" to { NotificationMediaAodLyricHooker.install(this, loader, anchor) { prefs }.forEach(::installed) },
                    "island_album_cover_style" to { installed(IslandAlbumCoverStyleHooker.install(this, loader, anchor) { prefs }) },
                    "island_touch" to { installed(IslandTouchHooker.install(this, loader, anchor) { prefs }) },
                    "island_expanded_media_background" to { installed(IslandExpandedMediaBackgroundController.install(this, loader) { prefs }) },
                    // The same bind as the background's: its ambient flow.
                    "island_expanded_media_ambient_flow" to { IslandExpandedMediaAmbientFlowHooker.install(this, loader) { prefs } },
                )).start()
            }
            // The provider host hands the player's Application to its provider hooks.
            "com.salt.music" -> ProviderHookHandler().also {
                it.target = HookContext(this, packageName, processName, classLoader ?: application.classLoader)
            }.onApplicationCreated(application)
            // Apple Music: its direct bridge is served from SystemUI; no first-commit file hooks inside it.
            else -> Unit
        }
        HookLogger.i("HookEntry", "已加载: package=$packageName process=$processName hooks=$installedHooks")
    }

    companion object {
        private val TARGET_PACKAGES = setOf("com.android.systemui") + SupportedMusicApps.supportedPackages

        /** SystemUI's lyric source; null in the other processes. */
        @JvmStatic
        var lyriconSource: LyriconSource? = null
            private set

        /** The island lyric mode (RootConstants.HOOK_LYRIC_MODE_*) the renderers draw in. */
        @Volatile
        @JvmStatic
        var lyricMode = RootConstants.DEFAULT_HOOK_LYRIC_MODE
            private set

        @JvmStatic
        fun setActiveMode(mode: Int) {
            lyricMode = mode
        }

        /** The entry last loaded into this process. */
        private var instance: HookEntry? = null

        /** Whether the module hooks the package [packageName]. */
        @JvmStatic
        fun handleName(packageName: String): Boolean = packageName in TARGET_PACKAGES

        /** The process's Application is known: the entry loaded last handles it. */
        @JvmStatic
        fun onApplication(application: Application): Any? {
            val entry = instance ?: return null
            return DispatchFunction(9).also {
                it.firstCapture = entry
                it.secondCapture = application
                it.thirdCapture = entry.packageName
            }.invoke()
        }

        /** Starts [packageName]'s environment on the main thread (at once when on it), in the epoch current now. */
        @JvmStatic
        fun handleApplication(packageName: String, entry: HookEntry, application: Application) {
            HookLogger.i("HookEntry", "Application 已就绪: package=$packageName")
            val start = DeferredRunnable(1).also {
                it.target = entry
                it.timestamp = entry.runtimeEpoch
                it.payload = application
            }
            if (Looper.myLooper() == Looper.getMainLooper()) start.run() else entry.mainHandler.post(start)
        }

        /** This copy's hooks retire; callbacks of its epochs do nothing from now on. */
        @JvmStatic
        fun handleHotReload(entry: HookEntry, processes: Map<String?, String>, param: XposedModuleInterface.HotReloadedParam) {
            HookLogger.i("HookEntry", "热重载: $processes")
            if (entry.packageName == "com.android.systemui") {
                SystemUiHookLifetime.retired = true
                // The retired copy's card and AOD overlays go; the new copy adds its own.
                NotificationMediaAodLyricHooker.mainHandler.post(ReleaseAllRunnable())
                // So do its real rhythm bars and the pure-music gate's listeners.
                IslandRealRhythm.releaseForReload()
                IslandPureMusicGate.stop()
                // Its preference receiver goes too; the new copy registers its own.
                entry.preferenceReceiver?.let { receiver ->
                    runCatching { entry.currentApplication?.unregisterReceiver(receiver) }
                }
                entry.preferenceReceiver = null
            }
            entry.runtimeEpoch++
        }

        /** Starts the environment once the Application is known, unless a newer epoch began. */
        @JvmStatic
        fun handleApplication(entry: HookEntry, epoch: Long, application: Application) {
            if (epoch != entry.runtimeEpoch) return
            InitializeSystemEnvironmentAction(entry).invoke(application)
        }

        /** Runs a task of the given epoch only while that epoch is current. */
        @JvmStatic
        fun handleTask(entry: HookEntry, epoch: Long, task: () -> Any?) {
            if (epoch == entry.runtimeEpoch) task()
        }

        @JvmStatic
        fun bindPreferenceListener(listener: SharedPreferences.OnSharedPreferenceChangeListener, entry: HookEntry) {
            entry.preferenceListener = listener
            entry.prefs.registerOnSharedPreferenceChangeListener(listener)
        }

        /**
         * A remote preference changed: the runtime overrides take the new value (a cleared file
         * drops them all) and keys the island shows live are applied again.
         */
        @JvmStatic
        fun onPreferenceChanged(epoch: Long, entry: HookEntry, application: Application, prefs: SharedPreferences, key: String?) {
            if (epoch != entry.runtimeEpoch || SystemUiHookLifetime.retired) return
            if (key == null || key == RootConstants.KEY_HOOK_LYRIC_MODE) {
                setActiveMode(prefs.getInt(RootConstants.KEY_HOOK_LYRIC_MODE, RootConstants.DEFAULT_HOOK_LYRIC_MODE))
            }
            if (key == null || key == RootConstants.KEY_HOOK_LYRIC_SOURCE) entry.sourceManager?.let { manager ->
                val source = prefs.getString(RootConstants.KEY_HOOK_LYRIC_SOURCE, null) ?: RootConstants.DEFAULT_HOOK_LYRIC_SOURCE
                entry.mainHandler.post(DeferredRunnable(0).also { it.target = entry; it.timestamp = epoch; it.payload = { manager.selectSource(source) } })
            }
            if (key == null) {
                IslandRuntimePreferenceOverrides.clear()
                return
            }
            IslandRuntimePreferenceOverrides.put(key, prefs.all[key])
            if (!LivePreferenceRefreshPolicy.contains(key)) return
            IslandMusicWaveColorHooker.refresh()
            // The island draws the change at once, on the main thread, while this epoch lasts.
            entry.mainHandler.post(DeferredRunnable(0).also { it.target = entry; it.timestamp = epoch; it.payload = RefreshActiveIslandAction(BaseIslandRenderer) })
        }
    }
}
