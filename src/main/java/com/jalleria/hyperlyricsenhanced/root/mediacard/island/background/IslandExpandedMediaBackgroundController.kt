package com.jalleria.hyperlyricsenhanced.root.mediacard.island.background

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.ExpandedBackgroundMethods
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowTone
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.NotificationMediaCoverStyleHooker
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background.NotificationMediaBackgroundRenderer
import com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background.RenderedNotificationMediaBackground
import com.jalleria.hyperlyricsenhanced.root.utils.MediaCardDiagnosticLogger
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import java.lang.reflect.Method
import java.util.WeakHashMap
import java.util.concurrent.Executors
import unnamed.MediaCoverTask
import unnamed.ThreadFactories

/**
 * The expanded island media card's background after the media card settings: each bind of the
 * card starts a new generation; its target state (the card's views and the settings) is updated on
 * the main thread, the artwork drawn in the chosen style off it (BackgroundApplyTask), and the
 * result taken and the state finished on the main thread (BackgroundRenderTask) while its
 * generation and media data are current: the new background fades in over
 * the old one, then stays alone. The source icon hides when the setting says so.
 */
object IslandExpandedMediaBackgroundController {
    private const val FALLBACK_SIZE = 256
    private const val TRANSITION_MS = 240

    /** A bitmap filling its bounds as a centred crop, whatever the view's scale type. */
    class FixedViewportBitmapDrawable(resources: Resources, bitmap: Bitmap) : BitmapDrawable(resources, bitmap) {
        private val matrix = Matrix()

        override fun draw(canvas: Canvas) {
            val b = bounds
            if (b.isEmpty) return
            val scale = maxOf(b.width() / bitmap.width.toFloat(), b.height() / bitmap.height.toFloat())
            matrix.setScale(scale, scale)
            matrix.postTranslate(b.left + (b.width() - bitmap.width * scale) / 2f, b.top + (b.height() - bitmap.height * scale) / 2f)
            canvas.drawBitmap(bitmap, matrix, paint)
        }
    }

    class BinderState {
        @Volatile
        var generation = 0
    }

    /** The card's views the background changes, and what the current generation drew for them. */
    class TargetState(val background: ImageView, val sourceIcon: View?, val texts: List<TextView>, val mediaData: Any?) {
        var style = RootConstants.ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_DEFAULT
        var rendered: RenderedNotificationMediaBackground? = null
    }

    private val states = WeakHashMap<Any, BinderState>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor = Executors.newSingleThreadExecutor(ThreadFactories(4))
    private val renderer = NotificationMediaBackgroundRenderer()
    private val api = IslandExpandedMediaBackgroundApi()
    private var prefsProvider: (() -> SharedPreferences?)? = null

    @JvmStatic
    fun createThread(runnable: Runnable): Thread = Thread(runnable, "HyperLyrics-IslandMediaBackground").apply { isDaemon = true }

    /** Hooks the expanded card binder's bind; returns it, or null where SystemUI has no such binder. */
    fun install(module: XposedModule, classLoader: ClassLoader, prefs: () -> SharedPreferences?): Method? {
        prefsProvider = prefs
        val bind = runCatching { classLoader.loadClass(IslandExpandedMediaBackgroundApi.BINDER_CLASS) }.getOrNull()
            ?.let { ExpandedBackgroundMethods.resolve(it) }?.bindMediaData ?: return null
        module.hook(bind, BindHook())
        return bind
    }

    class BindHook : XposedInterface.Hooker {
        override fun intercept(chain: XposedInterface.Chain): Any? {
            val result = chain.proceed()
            chain.thisObject?.let(::onBind)
            return result
        }
    }

    /** SystemUI bound the card: its target state is updated again on the main thread. */
    fun onBind(binder: Any) {
        val holder = api.getHolder(binder) ?: return
        val background = api.getView(holder, "getAlbumView") as? ImageView ?: return
        val target = TargetState(
            background,
            api.getView(holder, "getAppIcon"),
            listOf("getTitleText", "getArtistText").mapNotNull { api.getView(holder, it) as? TextView },
            api.getMediaData(binder),
        )
        val state = synchronized(states) { states.getOrPut(binder, ::BinderState) }
        val generation = ++state.generation
        // The cover takes the expanded card's cover style (the notification card's codes).
        mainHandler.post(NotificationMediaCoverStyleHooker.styleCover(MediaCoverTask(0), background, prefInt(
            RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_COVER_STYLE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_COVER_STYLE
        )))
        mainHandler.post(BackgroundStateTask(0).apply {
            owner = binder
            arg0 = state
            arg1 = target
            arg2 = generation
        })
    }

    private fun prefInt(key: String, default: Int) = prefsProvider?.invoke()?.getInt(key, default) ?: default

    private fun prefBoolean(key: String, default: Boolean) = prefsProvider?.invoke()?.getBoolean(key, default) ?: default

    /** On the main thread: takes the settings; the chosen style is drawn off it, then the state finishes. */
    @JvmStatic
    fun updateTargetState(owner: Any, state: BinderState, target: TargetState, generation: Int) {
        if (generation != state.generation) return
        target.style = prefInt(RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE)
        val artwork = api.artwork(target.mediaData)
        val finish = BackgroundStateTask(1).apply {
            this.owner = owner
            arg0 = state
            arg1 = target
            arg2 = generation
        }
        // The default style, or no artwork, keeps SystemUI's own background.
        if (target.style == RootConstants.ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_DEFAULT || artwork == null) {
            finish.run()
            return
        }
        val context = target.background.context
        executor.execute(BackgroundApplyTask().also {
            it.owner = target.background
            it.arg1 = generation
            it.arg2 = target.background.width.takeIf { width -> width > 0 }
            it.arg3 = target.background.height.takeIf { height -> height > 0 }
            it.arg4 = owner.javaClass.classLoader
            it.arg5 = owner
            it.arg6 = state
            it.arg7 = target
            it.arg8 = target.style
            it.arg9 = context
            it.arg10 = artwork.loadDrawable(context)
            it.arg11 = "${api.packageName(target.mediaData)}:${target.style}"
            it.arg12 = prefInt(RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_BLUR, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_BLUR)
            it.arg13 = prefBoolean(RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_AUTO_INVERT, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_AUTO_INVERT)
            it.arg14 = prefInt(RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_SOFT_COVER_TONE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_SOFT_COVER_TONE)
            it.arg15 = api.packageName(target.mediaData)
            it.arg16 = api
            it.arg17 = target.texts
        })
    }

    /**
     * Off the main thread: draws [artwork] in [style] at the view's size (the fallback size before
     * it is laid out), then hands the result and the text colour over it to the main thread.
     */
    @JvmStatic
    fun applyBackground(
        view: View, generation: Int, width: Int?, height: Int?, classLoader: ClassLoader?, owner: Any,
        state: BinderState, target: TargetState, style: Int, context: Context, artwork: Drawable?, renderKey: String?,
        blur: Int, autoInvert: Boolean, softTone: Int, packageName: String?, api: IslandExpandedMediaBackgroundApi, texts: List<*>,
    ) {
        if (generation != state.generation) return
        val rendered = artwork?.let {
            runCatching { renderer.render(it, width ?: FALLBACK_SIZE, height ?: FALLBACK_SIZE, style, blur, softTone, autoInvert) }.getOrNull()
        }
        val textColor = rendered?.tone?.let { tone -> if (tone == MediaFlowTone.LIGHT) Color.BLACK else Color.WHITE }
        MediaCardDiagnosticLogger.log("island_background", "rendered", message = "key=$renderKey,pkg=$packageName,ok=${rendered != null}")
        mainHandler.post(BackgroundRenderTask().also {
            it.owner = owner
            it.arg0 = state
            it.arg1 = target
            it.arg2 = generation
            it.arg3 = style
            it.arg4 = rendered
            it.arg5 = rendered?.bitmap
            it.arg6 = renderKey
            it.arg7 = api
            it.arg8 = texts
            it.arg9 = textColor
            it.arg10 = textColor
        })
    }

    /**
     * On the main thread: while [generation] and the media data are current, the drawn [bitmap]
     * becomes the target's background, the title takes [titleColor] and the other texts
     * [textColor] (null keeps SystemUI's), and the state finishes.
     */
    @JvmStatic
    fun renderBackground(
        owner: Any, state: BinderState, target: TargetState, generation: Int, style: Int,
        rendered: RenderedNotificationMediaBackground?, bitmap: Bitmap?, renderKey: String?,
        api: IslandExpandedMediaBackgroundApi, texts: List<*>, titleColor: Int?, textColor: Int?,
    ) {
        if (generation != state.generation || api.getMediaData(owner) !== target.mediaData) return
        target.rendered = rendered?.takeIf { bitmap != null }
        texts.forEachIndexed { index, text ->
            (if (index == 0) titleColor else textColor)?.let { (text as TextView).setTextColor(it) }
        }
        finishTargetState(owner, state, target, generation)
    }

    /** On the main thread: the drawn background, the text colour over it and the source icon's visibility. */
    @JvmStatic
    fun finishTargetState(owner: Any, state: BinderState, target: TargetState, generation: Int) {
        if (generation != state.generation) return
        // A newer session bound to the card makes this result stale.
        if (api.getMediaData(owner) !== target.mediaData) return
        target.rendered?.let { rendered ->
            val next = FixedViewportBitmapDrawable(target.background.resources, rendered.bitmap)
            val transition = TransitionDrawable(arrayOf(target.background.drawable ?: ColorDrawable(Color.TRANSPARENT), next))
            BackgroundTransitionTask(1).also {
                it.arg0 = target.background
                it.arg1 = transition
                it.arg2 = next
                it.arg3 = target
            }.run()
            mainHandler.postDelayed(BackgroundTransitionTask(0).also {
                it.arg3 = target
                it.arg0 = owner
                it.arg1 = state
                it.arg2 = api
            }, TRANSITION_MS.toLong())
        }
        val hideSource = prefBoolean(RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_COVER_SOURCE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_HIDE_COVER_SOURCE)
        target.sourceIcon?.visibility = if (hideSource) View.GONE else View.VISIBLE
        MediaCardDiagnosticLogger.log("island_background", "applied", message = "style=${target.style},hideSource=$hideSource")
    }

    /** The covers of [turning] turn while the player plays, those of [still] stand upright. */
    @JvmStatic
    fun applyLists(turning: List<*>, still: List<*>) = NotificationMediaCoverStyleHooker.applyLists(turning, still)

    /** The old background fades into [next]. */
    @JvmStatic
    fun runTransition(view: View, transition: TransitionDrawable, next: FixedViewportBitmapDrawable, target: TargetState) {
        transition.isCrossFadeEnabled = true
        (view as ImageView).setImageDrawable(transition)
        transition.startTransition(TRANSITION_MS)
    }

    /** The fade is over: while [owner] still shows the same media, the new background stays alone. */
    @JvmStatic
    fun bindTransitionTarget(target: TargetState, owner: Any?, state: BinderState, api: IslandExpandedMediaBackgroundApi) {
        if (owner == null || api.getMediaData(owner) !== target.mediaData) return
        val transition = target.background.drawable as? TransitionDrawable ?: return
        target.background.setImageDrawable(transition.getDrawable(1))
    }
}
