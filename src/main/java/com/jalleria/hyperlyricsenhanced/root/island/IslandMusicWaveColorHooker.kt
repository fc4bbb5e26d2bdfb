package com.jalleria.hyperlyricsenhanced.root.island

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background.meanColor
import com.jalleria.hyperlyricsenhanced.root.utils.HookLogger
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import java.lang.reflect.Method
import java.util.WeakHashMap
import java.util.concurrent.Executors
import unnamed.CallbackRunnable2
import unnamed.ColorWaveTask
import unnamed.DispatchFunction1
import unnamed.ThreadFactories

/**
 * Colours the island's music wave from the album cover. SystemUI sets the wave colour from the
 * cover in one method of the island content view; the hook lets it run and then applies the cover
 * colour (or two colours for the gradient mode) when the setting is on. The wave view it colours is
 * the Lottie that [IslandRealRhythm] draws its bars over.
 */
object IslandMusicWaveColorHooker {
    /** The thread of the wave colour's work ([ThreadFactories] 5). */
    @JvmStatic
    fun createThread(runnable: Runnable): Thread = Thread(runnable, "HyperLyrics-IslandWaveColor").apply { isDaemon = true }

    private const val HOST_CLASS = "miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView"

    class WaveColors(val start: Int, val end: Int)

    @Volatile
    private var colors: WaveColors? = null
    private var prefsProvider: (() -> SharedPreferences?)? = null
    private var target: Method? = null
    /** Each content view seen with the last cover it was given, for refresh. */
    private val hosts = WeakHashMap<View, Bitmap>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun isWaveColorMethod(method: Method): Boolean =
        method.name == "setLottieColor" && method.parameterTypes.contentEquals(arrayOf(Bitmap::class.java))

    @JvmStatic
    fun isWaveColorFallbackMethod(method: Method): Boolean =
        method.returnType == Void.TYPE && method.parameterTypes.contentEquals(arrayOf(Bitmap::class.java))

    /** Hooks the colour method of the content view; returns what was hooked, or null. */
    fun install(module: XposedModule, classLoader: ClassLoader, prefs: () -> SharedPreferences?): Method? {
        val host = classLoader.loadClass(HOST_CLASS)
        val method = host.declaredMethods.firstOrNull(DispatchFunction1(3) as (Method) -> Boolean)
            ?: host.declaredMethods.firstOrNull(DispatchFunction1(4) as (Method) -> Boolean)
            ?: return null
        prefsProvider = prefs
        target = method
        module.hook(method, SetLottieColorHook())
        return method
    }

    fun currentWaveColors(): Pair<Int, Int>? = colors?.let { it.start to it.end }

    /** Takes [start] and [end] as the wave's colours (the same twice for one colour). */
    @JvmStatic
    fun applyWaveColor(start: Int, end: Int) {
        colors = WaveColors(start, end)
    }

    /** Applies the current setting again to every content view seen, as SystemUI would. */
    fun refresh() {
        val method = target ?: return
        val seen = synchronized(hosts) { hosts.entries.map { it.key to it.value } }
        seen.forEach { (host, cover) ->
            mainHandler.post(CallbackRunnable2(5).also { it.action = { runCatching { method.invoke(host, cover) } } })
        }
    }

    /**
     * Runs [action] posted for the wave colour, on its thread or the main thread; a failure (a
     * cover that SystemUI recycled meanwhile) is logged, so that it ends no SystemUI thread.
     */
    @JvmStatic
    fun runCallback(action: () -> Any?) {
        runCatching { action() }.onFailure { HookLogger.w("IslandWaveColor", "wave colour not applied", it) }
    }

    /**
     * 0 off, 1 cover colour, 2 cover gradient: the mode the island page stores; without one, the
     * page's (IslandSettingsHelp) mode from the older colour and gradient switches, and the cover
     * colour while the colour switch is unset too.
     */
    private fun mode(prefs: SharedPreferences): Int {
        val stored = IslandRuntimePreferenceReader.getInt(prefs, RootConstants.KEY_HOOK_ISLAND_MUSIC_WAVE_COLOR_MODE, -1)
        return when {
            stored in 0..2 -> stored
            !IslandRuntimePreferenceOverrides.contains(RootConstants.KEY_HOOK_ISLAND_MUSIC_WAVE_COLOR) &&
                !prefs.contains(RootConstants.KEY_HOOK_ISLAND_MUSIC_WAVE_COLOR) -> RootConstants.DEFAULT_HOOK_ISLAND_MUSIC_WAVE_COLOR_MODE
            !IslandRuntimePreferenceReader.getBoolean(prefs, RootConstants.KEY_HOOK_ISLAND_MUSIC_WAVE_COLOR, false) -> RootConstants.ISLAND_MUSIC_WAVE_COLOR_MODE_DISABLED
            IslandRuntimePreferenceReader.getBoolean(prefs, RootConstants.KEY_HOOK_ISLAND_MUSIC_WAVE_GRADIENT, false) -> RootConstants.ISLAND_MUSIC_WAVE_COLOR_MODE_COVER_GRADIENT
            else -> RootConstants.ISLAND_MUSIC_WAVE_COLOR_MODE_COVER
        }
    }

    /** The mean colour of the columns from [from] to [until] of the cover. */
    private fun meanColor(bitmap: Bitmap, from: Int, until: Int): Int = meanColor(bitmap, from, 0, until, bitmap.height)

    class SetLottieColorHook : XposedInterface.Hooker {
        override fun intercept(chain: XposedInterface.Chain): Any? {
            val result = chain.proceed()
            val host = chain.thisObject as? View ?: return result
            val cover = chain.args.firstOrNull() as? Bitmap ?: return result
            synchronized(hosts) { hosts[host] = cover }
            generation++
            val prefs = prefsProvider?.invoke()
            waveOf(host, WAVE_GETTER)?.let { IslandRealRhythm.onLottieBound(it, "musicWave", prefs) }
            // The cover's colours are worked out on the wave colour's thread.
            executor.execute(CallbackRunnable2(5).also {
                it.action = IslandLottieColorSupplier().also { supplier -> supplier.hook = this; supplier.bitmap = cover; supplier.prefs = prefs }
            })
            return result
        }

        companion object {
            /**
             * Works out the wave colours for [cover] (off the main thread) and hands them to the
             * main thread, where the waves of the content views seen take them.
             */
            @JvmStatic
            fun applyLottieColor(hook: SetLottieColorHook, cover: Bitmap, prefs: SharedPreferences?): Any? {
                val seen = generation
                val mode = prefs?.let(::mode) ?: RootConstants.ISLAND_MUSIC_WAVE_COLOR_MODE_DISABLED
                val enabled = mode != RootConstants.ISLAND_MUSIC_WAVE_COLOR_MODE_DISABLED && cover.width > 0
                val half = cover.width / 2
                val colors = when {
                    !enabled -> WaveColors(Color.WHITE, Color.WHITE)
                    mode == RootConstants.ISLAND_MUSIC_WAVE_COLOR_MODE_COVER_GRADIENT ->
                        WaveColors(meanColor(cover, 0, maxOf(1, half)), meanColor(cover, half, cover.width))
                    else -> meanColor(cover, 0, cover.width).let { WaveColors(it, it) }
                }
                mainHandler.post(CallbackRunnable2(5).also {
                    it.action = IslandMusicWaveColorSupplier().also { supplier ->
                        supplier.colors = colors
                        supplier.text = WAVE_GETTER
                        supplier.position = seen
                        supplier.owner = IslandMusicWaveColorHooker
                        supplier.flag = enabled
                    }
                })
                return null
            }
        }
    }

    private const val WAVE_GETTER = "getMusicWave"
    private val executor = Executors.newSingleThreadExecutor(ThreadFactories(5))

    /** The covers SystemUI gave so far; a result worked out for an older one is dropped. */
    @Volatile
    private var generation = 0

    private fun waveOf(host: View, getter: String): ImageView? =
        runCatching { IslandReflect.noArgMethod(host.javaClass, getter)?.invoke(host) as? ImageView }.getOrNull()

    /**
     * On the main thread: unless a newer cover came after [generation], [colors] become the
     * waves' (through [getter] of each content view seen); while the setting is off ([enabled]
     * false) the waves keep SystemUI's colour.
     */
    @JvmStatic
    fun applyWaveColors(colors: WaveColors, getter: String, generation: Int, owner: IslandMusicWaveColorHooker, enabled: Boolean): Any? {
        if (generation != owner.generation) return null
        if (!enabled) {
            owner.colors = null
            return null
        }
        ColorWaveTask().also { it.firstValue = colors.start; it.secondValue = colors.end }.run()
        synchronized(hosts) { hosts.keys.toList() }.forEach { host -> waveOf(host, getter)?.setColorFilter(colors.start, PorterDuff.Mode.SRC_IN) }
        return null
    }
}
