package com.jalleria.hyperlyricsenhanced.root.island

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import java.lang.reflect.Method
import java.util.WeakHashMap
import unnamed.CallbackRunnable2

/**
 * The island album-cover style (circle, app icon, rotating circle, gradient). SystemUI puts the
 * playing song's cover into the island's icon in setIcon; the hook lets it run and then styles the
 * icon as key_hook_island_album_cover_style says, for the players in
 * key_hook_island_album_cover_style_app_whitelist (every player while no whitelist is stored).
 * [refresh] styles every icon seen again after a setting changes.
 */
object IslandAlbumCoverStyleHooker {
    private var prefsProvider: (() -> SharedPreferences?)? = null
    private var anchor: SystemMediaPlaybackAnchor? = null
    /** Each island content view seen with the cover SystemUI gave it. */
    private val hosts = WeakHashMap<View, Drawable?>()
    private val mainHandler = Handler(Looper.getMainLooper())

    private val circle = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
    }

    private val playbackListener = object : SystemMediaPlaybackAnchor.Listener {
        override fun onTrackChanged(track: TrackIdentity?) = Unit
        override fun onTrackMetadataRefreshed(track: TrackIdentity) = Unit
        override fun onPlaybackStateChanged(isPlaying: Boolean) {
            mainHandler.post(CallbackRunnable2(3).also { it.action = { IslandAlbumCoverRotationController.setPlaying(isPlaying) } })
        }
        override fun onSessionValidityChanged(usable: Boolean) = Unit
    }

    /** Hooks the island icon's setter of the content view class; returns what was hooked, or null. */
    fun install(
        module: XposedModule,
        classLoader: ClassLoader,
        playbackAnchor: SystemMediaPlaybackAnchor,
        prefs: () -> SharedPreferences?,
    ): Method? {
        val host = classLoader.loadClass("miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView")
        val method = host.declaredMethods.firstOrNull { it.name == "setIcon" && it.parameterTypes.contentEquals(arrayOf(Drawable::class.java)) }
            ?: return null
        prefsProvider = prefs
        anchor = playbackAnchor
        playbackAnchor.addListener(playbackListener)
        module.hook(method, SetIconHook())
        return method
    }

    /** Styles every island icon seen again with the current settings. */
    fun refresh() {
        val seen = synchronized(hosts) { hosts.entries.map { it.key to it.value } }
        seen.forEach { (host, cover) ->
            iconOf(host)?.let { icon -> mainHandler.post(CallbackRunnable2(4).also { it.action = IslandDeferredAction(0).also { it.target = icon; it.value = cover; it.argument = host } }) }
        }
    }

    /** Runs [action] that [refresh] posted, on the main thread. */
    @JvmStatic
    fun runCallback(action: () -> Any?) {
        action()
    }

    /** The icons of the island content views seen. */
    fun icons(): List<ImageView> = synchronized(hosts) { hosts.keys.toList() }.mapNotNull(::iconOf)

    private fun iconOf(host: View): ImageView? =
        runCatching { IslandReflect.noArgMethod(host.javaClass, "getIcon")?.invoke(host) as? ImageView }.getOrNull()

    class SetIconHook : XposedInterface.Hooker {
        override fun intercept(chain: XposedInterface.Chain): Any? {
            val result = chain.proceed()
            val host = chain.thisObject as? View ?: return result
            val cover = chain.args.firstOrNull() as? Drawable
            synchronized(hosts) { hosts[host] = cover }
            iconOf(host)?.let { icon -> IslandDeferredAction(0).also { it.target = icon; it.owner = this; it.value = cover; it.argument = host }.invoke() }
            return result
        }

        companion object {
            /** Gives [target] the style chosen for [value], the cover SystemUI set on [argument]. */
            @JvmStatic
            fun applyDeferredIcon(target: ImageView, owner: SetIconHook?, value: Any?, argument: Any?): Any? {
                val prefs = prefsProvider?.invoke() ?: return null
                val cover = value as? Drawable
                // The app whose media the island shows; the followed session's where SystemUI does not tell.
                val packageName = (argument as? View)?.let { IslandProbeUtils.extractMediaIslandInfo(IslandProbeUtils.getCurrentIslandData(it))?.packageName }
                    ?: anchor?.currentTrack?.packageName
                val whitelist = IslandRuntimePreferenceReader.getStringSet(prefs, RootConstants.KEY_HOOK_ISLAND_ALBUM_COVER_STYLE_APP_WHITELIST)
                val style = if (whitelist != null && packageName !in whitelist) RootConstants.ISLAND_ALBUM_COVER_STYLE_DEFAULT
                else IslandRuntimePreferenceReader.getInt(prefs, RootConstants.KEY_HOOK_ISLAND_ALBUM_COVER_STYLE, RootConstants.DEFAULT_HOOK_ISLAND_ALBUM_COVER_STYLE)
                val round = style == RootConstants.ISLAND_ALBUM_COVER_STYLE_CIRCLE || style == RootConstants.ISLAND_ALBUM_COVER_STYLE_ROTATING_CIRCLE
                target.outlineProvider = if (round) circle else ViewOutlineProvider.BACKGROUND
                target.clipToOutline = round
                if (style == RootConstants.ISLAND_ALBUM_COVER_STYLE_ROTATING_CIRCLE) IslandAlbumCoverRotationController.start(target)
                else IslandAlbumCoverRotationController.stop(target)
                target.setImageDrawable(
                    when (style) {
                        RootConstants.ISLAND_ALBUM_COVER_STYLE_APP_ICON -> packageName?.let {
                            runCatching { target.context.packageManager.getApplicationIcon(it) }.getOrNull()
                        } ?: cover
                        RootConstants.ISLAND_ALBUM_COVER_STYLE_GRADIENT -> (cover as? BitmapDrawable)?.bitmap?.let {
                            BitmapDrawable(target.resources, fadeOut(it))
                        } ?: cover
                        else -> cover
                    }
                )
                return null
            }

            /** The cover fading out towards its right edge, into the island's black. */
            private fun fadeOut(cover: Bitmap): Bitmap {
                val width = cover.width
                val pixels = IntArray(width * cover.height)
                cover.getPixels(pixels, 0, width, 0, 0, width, cover.height)
                for (i in pixels.indices) {
                    pixels[i] = scaleColorAlpha(pixels[i], 255 - 255 * (i % width) / maxOf(1, width))
                }
                return Bitmap.createBitmap(pixels, width, cover.height, Bitmap.Config.ARGB_8888)
            }
        }
    }
}
