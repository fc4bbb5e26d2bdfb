/*
 * Keeps one ControllerState per bound card controller in a weak map and bumps its generation on
 * every bind. Each later step compares the generation it was handed with the current one and drops
 * out when a newer bind has happened. A bind reads the card's views and settings, then either
 * applies SystemUI's look at once or queues a render on the single worker thread with a snapshot
 * of sizes and preferences. The rendered bitmap returns to the main thread, where it must still
 * match both the generation and the card's current media data before it replaces the album view's
 * drawable and recolours the text.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowTone
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaAodLyricHooker
import com.jalleria.hyperlyricsenhanced.root.utils.MediaCardDiagnosticLogger
import java.util.WeakHashMap
import java.util.concurrent.Executors
import unnamed.TaskRunnable
import unnamed.ThreadFactories

/**
 * The notification media card's background after the media card settings: each bind of a card
 * starts a new generation; the artwork is drawn in the chosen style off the main thread, and the
 * result fades onto the card's album view (TaskRunnable 8) only while its generation and media data
 * are current.
 * The card's source icon hides when the setting says so.
 */
object NotificationMediaBackgroundController {
    /**
     * Width and height used for the render when the album view reports zero or less, as it does
     * before layout.
     */
    private const val FALLBACK_SIZE = 256
    /**
     * Length of the cross-fade; the delayed swap in applyBackground waits the same time, so it
     * lands when the fade ends.
     */
    private const val TRANSITION_MS = 240

    class ControllerState {
        @Volatile
        var generation = 0
    }

    /**
     * Weak keys let a controller that SystemUI drops take its state with it; WeakHashMap is not
     * thread-safe, so the access here goes through synchronized(states).
     */
    private val states = WeakHashMap<Any, ControllerState>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One worker thread, so renders run one at a time in the order they were queued.
     */
    private val executor = Executors.newSingleThreadExecutor(ThreadFactories(8))
    private val renderer = NotificationMediaBackgroundRenderer()
    private var prefsProvider: (() -> SharedPreferences?)? = null

    /**
     * Names the render thread and marks it daemon, so it never keeps the process alive on its own.
     */
    @JvmStatic
    fun createThread(runnable: Runnable): Thread = Thread(runnable, "HyperLyrics-MediaBackground").apply { isDaemon = true }

    fun install(prefs: () -> SharedPreferences?) {
        prefsProvider = prefs
    }

    /** SystemUI bound the card: its background is bound again on the main thread. */
    fun onBind(controller: Any) {
        // getOrPut under the lock makes two binds of the same controller share one state.
        val state = synchronized(states) { states.getOrPut(controller, ::ControllerState) }
        // Incrementing before posting makes any task still carrying the old number find a
        // mismatch: two quick binds give 1 and 2, and the task holding 1 returns at its first
        // check.
        val generation = ++state.generation
        mainHandler.post(NotificationBackgroundBindTask().apply {
            owner = controller
            arg0 = state
            arg1 = generation
        })
    }

    /**
     * Each read asks the provider again, so a changed setting applies at the next bind; with no
     * provider or no preferences the default is used.
     */
    private fun prefInt(key: String, default: Int) = prefsProvider?.invoke()?.getInt(key, default) ?: default

    private fun prefBoolean(key: String, default: Boolean) = prefsProvider?.invoke()?.getBoolean(key, default) ?: default

    @JvmStatic
    fun bindBackground(owner: Any, state: ControllerState, generation: Int) {
        // A newer bind since this task was posted makes this pass stale.
        if (generation != state.generation) return
        // A missing API, holder or album view ends the bind quietly and leaves the card as it was.
        val api = NotificationMediaAodLyricHooker.resolveApi(owner.javaClass.classLoader) ?: return
        val holder = api.getHolder(owner) ?: return
        val albumView = api.getView(holder, "getAlbumView") as? ImageView ?: return
        val mediaData = api.getMediaData(owner)
        val packageName = api.packageName(mediaData).orEmpty()
        val style = prefInt(RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_STYLE)
        val artwork = api.artwork(mediaData)
        // The default style, or no artwork, keeps SystemUI's own background.
        if (style == RootConstants.NOTIFICATION_MEDIA_BACKGROUND_STYLE_DEFAULT || artwork == null) {
            updateBackground(owner, state, generation, style, null, packageName, albumView, mediaData)
            return
        }
        // Sizes and preferences are captured here on the main thread, so the worker reads neither.
        executor.execute(NotificationIconRenderTask().apply {
            this.owner = owner
            arg0 = state
            arg1 = generation
            arg2 = packageName
            arg3 = albumView
            arg4 = mediaData
            arg5 = albumView.context
            arg6 = artwork
            // Key used only in the diagnostic log; for example, package pkg with style 2 logs as
            // pkg:2.
            arg7 = "$packageName:$style"
            arg8 = albumView.width.takeIf { it > 0 } ?: FALLBACK_SIZE
            arg9 = albumView.height.takeIf { it > 0 } ?: FALLBACK_SIZE
            arg10 = prefBoolean(RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_AUTO_INVERT, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_AUTO_INVERT)
            arg11 = style
            arg12 = prefInt(RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_BACKGROUND_BLUR, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_BACKGROUND_BLUR)
            arg13 = prefInt(RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_SOFT_COVER_TONE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_SOFT_COVER_TONE)
            arg14 = renderer
        })
    }

    /** Off the main thread: draws the background, then hands it to the main thread. */
    @JvmStatic
    fun renderIconBackground(
        albumView: ImageView, renderer: NotificationMediaBackgroundRenderer, context: Context, artwork: Icon,
        renderKey: String, width: Int, height: Int, autoInvert: Boolean, style: Int, blur: Int, softTone: Int,
        owner: Any, state: ControllerState, generation: Int, packageName: String, mediaData: Any?,
    ) {
        // Checked again on the worker, since binds that arrived while this task waited in the
        // queue make it stale before the costly render.
        if (generation != state.generation) return
        // Any exception in loading or drawing becomes null, and null still goes to the main thread
        // so the source icon setting is applied.
        val rendered = runCatching { renderer.render(context, artwork, width, height, style, blur, softTone, autoInvert) }.getOrNull()
        MediaCardDiagnosticLogger.log("background", "rendered", message = "key=$renderKey,ok=${rendered != null}")
        mainHandler.post(NotificationBackgroundUpdateTask().apply {
            this.owner = owner
            arg0 = state
            arg1 = generation
            arg2 = style
            arg3 = rendered
            arg4 = packageName
            arg5 = albumView
            arg6 = mediaData
        })
    }

    /** The old background fades into [next], which then stays alone. */
    @JvmStatic
    fun applyBackground(albumView: ImageView, transition: TransitionDrawable, next: BitmapDrawable) {
        // Cross-fade makes the old drawable fade out while the new one fades in, instead of
        // drawing the new one over the old.
        transition.isCrossFadeEnabled = true
        albumView.setImageDrawable(transition)
        transition.startTransition(TRANSITION_MS)
        // After the fade the transition gives way to the plain bitmap, but only if nothing else
        // set a drawable meanwhile; the identity check keeps a later bind's image from being
        // overwritten.
        mainHandler.postDelayed({ if (albumView.drawable === transition) albumView.setImageDrawable(next) }, TRANSITION_MS.toLong())
    }

    /** On the main thread: the background, the text colour over it and the source icon's visibility. */
    @JvmStatic
    fun updateBackground(
        owner: Any, state: ControllerState, generation: Int, style: Int, rendered: RenderedNotificationMediaBackground?,
        packageName: String, albumView: ImageView, mediaData: Any?,
    ) {
        if (generation != state.generation) return
        val api = NotificationMediaAodLyricHooker.resolveApi(owner.javaClass.classLoader) ?: return
        // A newer session bound to the card makes this result stale.
        if (api.getMediaData(owner) !== mediaData) return
        val holder = api.getHolder(owner) ?: return
        if (rendered != null) {
            // Wrapping the bitmap with the view's resources gives it the display density.
            val next = BitmapDrawable(albumView.resources, rendered.bitmap)
            TaskRunnable(8).also {
                it.firstArg = albumView
                // The current drawable is the first layer; an empty view fades in from
                // transparent.
                it.secondArg = TransitionDrawable(arrayOf(albumView.drawable ?: ColorDrawable(Color.TRANSPARENT), next))
                it.thirdArg = next
            }.run()
            // A tone exists only for the linear gradient with auto-invert on; otherwise the text
            // keeps its colours.
            rendered.tone?.let { tone ->
                val textColor = if (tone == MediaFlowTone.LIGHT) Color.BLACK else Color.WHITE
                listOf("getTitleText", "getArtistText").forEach { (api.getView(holder, it) as? TextView)?.setTextColor(textColor) }
            }
        }
        val hideSource = prefBoolean(RootConstants.KEY_HOOK_NOTIFICATION_MEDIA_HIDE_COVER_SOURCE, RootConstants.DEFAULT_HOOK_NOTIFICATION_MEDIA_HIDE_COVER_SOURCE)
        // Applied on every update that passes the checks, including the default style and failed
        // renders.
        api.getView(holder, "getAppIcon")?.visibility = if (hideSource) View.GONE else View.VISIBLE
        MediaCardDiagnosticLogger.log("background", "applied", message = "pkg=$packageName,style=$style,hideSource=$hideSource")
    }
}
