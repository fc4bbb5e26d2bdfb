package com.jalleria.hyperlyricsenhanced.root.island.renderer

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.HookEntry
import com.jalleria.hyperlyricsenhanced.lyric.model.RichLyricLine
import com.jalleria.hyperlyricsenhanced.root.LyriconDataBridge
import com.jalleria.hyperlyricsenhanced.root.island.IslandBackgroundTraceDiagnostics
import com.jalleria.hyperlyricsenhanced.root.island.IslandLegacyBackgroundCommit
import com.jalleria.hyperlyricsenhanced.root.island.IslandPadContentAnchor
import com.jalleria.hyperlyricsenhanced.root.island.IslandNativeTextCollisionGuard
import com.jalleria.hyperlyricsenhanced.root.island.IslandPureMusicGate
import com.jalleria.hyperlyricsenhanced.root.island.IslandRelayoutMethodCache
import com.jalleria.hyperlyricsenhanced.root.island.IslandRelayoutMethodResolver
import com.jalleria.hyperlyricsenhanced.root.island.IslandRuntimePreferenceReader
import com.jalleria.hyperlyricsenhanced.root.island.IslandSeparatedLyricTransition
import com.jalleria.hyperlyricsenhanced.root.island.IslandShortLyricTransition
import com.jalleria.hyperlyricsenhanced.root.island.IslandSlotContentAssembler
import com.jalleria.hyperlyricsenhanced.root.island.IslandReattachAssistant
import com.jalleria.hyperlyricsenhanced.root.island.IslandViewRegistry
import com.jalleria.hyperlyricsenhanced.root.island.ResolvedIslandRelayoutMethod
import com.jalleria.hyperlyricsenhanced.root.timeline.SystemMediaPlaybackAnchor
import com.jalleria.hyperlyricsenhanced.root.utils.TranslationHelper
import com.jalleria.hyperlyricsenhanced.timeline.model.TrackIdentity
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import java.lang.reflect.Method
import unnamed.DeferredActionSwitch
import unnamed.DelayedRenderTask
import unnamed.IslandRenderTask
import unnamed.IslandRenderTask2
import unnamed.LyricLineMapper
import unnamed.SeparatedLyricLayer
import unnamed.ShortLyricLayer
import unnamed.TextPaintCallback
import unnamed.ToggleActionFunction
import unnamed.ViewGroupRunnable

/**
 * Draws the playing song's lyric line in the island. SystemUI lays out the big island's content
 * view in updateBigIslandViewWidth; the hook lets it run and then puts the line that plays at the
 * position of the song's own player's media session into that view (primary line in a ShortLyricLayer, which a line change
 * moves on through IslandShortLyricTransition, word by word for a line with word timing;
 * translation or pronunciation as secondary line; in the separated lyric mode the line is split in two beside the
 * island's middle in a SeparatedLyricLayer, moved on through IslandSeparatedLyricTransition). The line
 * is drawn again at each line's start while the session plays, and at once when the song, the
 * playback state or a setting changes. With the hyper island hook off, no lyric (or, per the
 * pure-music setting, a pure-music song) leaves the system's own content.
 */
object BaseIslandRenderer {
    const val PRIMARY_TAG = "hyperlyrics_island_primary"
    const val SECONDARY_TAG = IslandSlotContentAssembler.SLOT_TAG
    const val SEPARATED_TAG = "hyperlyrics_island_separated"

    private val mainHandler = Handler(Looper.getMainLooper())
    private var anchor: SystemMediaPlaybackAnchor? = null
    private var prefsProvider: (() -> SharedPreferences?)? = null
    private var relayout: ResolvedIslandRelayoutMethod? = null
    private val tick = Runnable { refreshActiveIsland() }

    private val anchorListener = object : SystemMediaPlaybackAnchor.Listener {
        override fun onTrackChanged(track: TrackIdentity?) = post()
        override fun onTrackMetadataRefreshed(track: TrackIdentity) = Unit
        override fun onPlaybackStateChanged(isPlaying: Boolean) = post()
        override fun onSessionValidityChanged(usable: Boolean) = post()
        // The song's own player may be another session than the followed one.
        override fun onSessionPlaybackChanged() = post()
    }
    private val songListener: () -> Unit = { post() }

    /** Each host class's relayout method, looked up once. */
    internal val relayoutMethods = IslandRelayoutMethodCache(IslandRelayoutMethodResolver::resolve)

    /** Hooks the big island's layout method of the content view class; returns what was hooked, or null. */
    fun install(
        module: XposedModule,
        classLoader: ClassLoader,
        playbackAnchor: SystemMediaPlaybackAnchor,
        prefs: () -> SharedPreferences?,
    ): Method? {
        val host = classLoader.loadClass("miui.systemui.dynamicisland.window.content.DynamicIslandBaseContentView")
        val resolved = relayoutMethods.resolve(host) ?: return null
        relayout = resolved
        anchor = playbackAnchor
        prefsProvider = prefs
        playbackAnchor.addListener(anchorListener)
        LyriconDataBridge.addSongChangedListener(songListener)
        module.hook(resolved.method, RelayoutHook())
        return resolved.method
    }

    private fun post() {
        mainHandler.post(tick)
    }

    class RelayoutHook : XposedInterface.Hooker {
        override fun intercept(chain: XposedInterface.Chain): Any? {
            val container = chain.thisObject as? ViewGroup ?: return chain.proceed()
            ViewGroupRunnable(2).also { it.container = container }.run()
            // The line goes in first, so that SystemUI lays the big island out for it; a legacy
            // SystemUI's background is then moved to the new bounds.
            ViewGroupRunnable(0).also { it.container = container }.run()
            val before = IslandLegacyBackgroundCommit.capture(container)
            val result = chain.proceed()
            before?.let {
                IslandLegacyBackgroundCommit.commitIfNeeded(container, it)
                IslandBackgroundTraceDiagnostics.trace(container)
            }
            return result
        }
    }

    /** Draws the island showing now again with the current settings, and has SystemUI lay it out for it. */
    @JvmStatic
    fun refreshActiveIsland() {
        mainHandler.removeCallbacks(tick)
        IslandViewRegistry.snapshotCandidates().forEach { container ->
            // Through the hook above: the line, then SystemUI's layout.
            DeferredActionSwitch(1).also { it.first = relayout; it.flag = true; it.second = container }.invoke()
        }
    }

    /** Measures the island's lyric width again (dynamic width and limit settings). */
    fun refreshDynamicWidth() = refreshActiveIsland()

    /** The line playing at [position]: the last one begun, while it has not ended. */
    @JvmStatic
    fun lineAt(lines: List<RichLyricLine>, position: Long): RichLyricLine? =
        lines.lastOrNull { it.begin <= position }?.takeIf { it.end <= it.begin || position < it.end }

    /**
     * Under [line]: its translation or its pronunciation, as the translation display [mode] chooses (a line
     * without translation shows its pronunciation while the page's fall back switch, [fallback], is on).
     */
    @JvmStatic
    fun secondaryText(line: RichLyricLine?, mode: Int, fallback: Boolean): String? = when (mode) {
        RootConstants.TRANSLATION_PRONUNCIATION_DISPLAY_TRANSLATION -> line?.translation ?: line?.roma?.takeIf { fallback }
        RootConstants.TRANSLATION_PRONUNCIATION_DISPLAY_PRONUNCIATION -> line?.roma
        else -> null
    }

    /** Puts the current line into [container], or the system's content back when there is none to show. */
    @JvmStatic
    fun refreshContainer(container: ViewGroup) {
        val prefs = prefsProvider?.invoke() ?: return
        val enabled = IslandRuntimePreferenceReader.getBoolean(
            prefs, RootConstants.KEY_HOOK_ENABLE_HYPER_ISLAND, RootConstants.DEFAULT_HOOK_ENABLE_HYPER_ISLAND
        )
        // The song's own player gives the position, not whichever session the anchor follows.
        val player = LyriconDataBridge.currentLyricPackageName
        // Only an island that shows the player's media (or whose media SystemUI does not tell) takes its line;
        // while none shows it, an island whose media changed to it since is looked for.
        if (player != null && IslandViewRegistry.snapshotAttached(player).isEmpty()) IslandReattachAssistant.tryReattach(player)
        val shown = IslandViewRegistry.packageOf(container)
        IslandRenderTask2().also {
            it.container = container
            it.enabled = enabled && (shown == null || shown == player)
            it.items = LyriconDataBridge.currentSong?.lyrics.orEmpty()
            it.timestamp = anchor?.positionMs(player) ?: -1L
            it.prefs = prefs
            it.key = player
        }.run()
    }

    /**
     * Draws the line of [items] playing at [timestamp] (-1: no position) of [key]'s player into
     * [container], and schedules the next drawing while that player plays.
     */
    @JvmStatic
    fun renderDeferred(container: ViewGroup, enabled: Boolean, items: List<RichLyricLine>, timestamp: Long, prefs: SharedPreferences, key: String?) {
        val position = timestamp.takeIf { it >= 0 }
        val line = if (enabled && position != null && !IslandPureMusicGate.isActive(prefs)) lineAt(items, position) else null
        val secondary = secondaryText(line, TranslationHelper.getTranslationDisplayMode(prefs), TranslationHelper.isTranslationFallback(prefs))
        val changes = if (line == null) emptyList() else listOf(
            DelayedRenderTask(0).also { it.target = container; it.value = line.text.orEmpty(); it.preferences = prefs },
            DelayedRenderTask(1).also { it.target = container; it.value = secondary; it.preferences = prefs },
        )
        // A legacy SystemUI tells the big island from the small one; another shows it big.
        val isSmallWindow = IslandLegacyBackgroundCommit.resolveMembersOf(container.javaClass)
            .map { !IslandLegacyBackgroundCommit.isBigIslandStateOf(it, container) }.orElse(false)
        IslandRenderTask().also { it.changes = changes; it.uiContainer = container; it.isSmallWindow = isSmallWindow }.run()
        // SystemUI's own text under the line hides while it shows; the line takes its style, in the
        // custom text colour where the settings program turned that on.
        ToggleActionFunction(0).also { it.enabled = line != null }.invoke(container)
        if (line != null) {
            IslandNativeTextCollisionGuard.findNativeText(container)?.let { native ->
                val lyrics = arrayListOf<View>()
                listOf(PRIMARY_TAG, SEPARATED_TAG, SECONDARY_TAG).forEach { tag -> container.findViewWithTag<View>(tag)?.let(lyrics::add) }
                val custom = !IslandRuntimePreferenceReader.getBoolean(prefs, RootConstants.KEY_HOOK_STATUS_BAR_TEXT_COLOR, RootConstants.DEFAULT_HOOK_STATUS_BAR_TEXT_COLOR) &&
                    IslandRuntimePreferenceReader.getBoolean(prefs, RootConstants.KEY_HOOK_CUSTOM_TEXT_COLOR_ENABLED, RootConstants.DEFAULT_HOOK_CUSTOM_TEXT_COLOR_ENABLED)
                val color = if (custom) IslandRuntimePreferenceReader.getInt(prefs, RootConstants.KEY_HOOK_CUSTOM_TEXT_COLOR, RootConstants.DEFAULT_HOOK_CUSTOM_TEXT_COLOR) else native.currentTextColor
                TextPaintCallback(1).also { it.lyrics = lyrics; it.view = container }.invoke(TextPaint(native.paint).apply { this.color = color })
            }
            container.findViewWithTag<ShortLyricLayer>(PRIMARY_TAG)?.let { layer ->
                layer.position = { anchor?.positionMs(key) }
                layer.showWords(LyricLineMapper.toLineState(line))
            }
        }
        // The next line starts the next drawing, while the session plays.
        val speed = anchor?.playbackSpeed(key) ?: 0f
        val next = items.firstOrNull { position != null && it.begin > position }
        val ends = listOfNotNull(next?.begin, line?.end?.takeIf { it > line.begin }).minOrNull()
        if (!enabled) return
        mainHandler.removeCallbacks(tick)
        if (speed > 0f && ends != null && position != null) {
            mainHandler.postDelayed(tick, ((ends - position) / speed).toLong().coerceAtLeast(1L))
        }
    }

    /**
     * Runs [changes] (the primary line's drawing, then the translation's) on [uiContainer]; none
     * resets it. The small island has room for the primary line alone.
     */
    @JvmStatic
    fun applyChanges(changes: List<Runnable>, uiContainer: ViewGroup, isSmallWindow: Boolean) {
        if (changes.isEmpty()) return ViewGroupRunnable(1).also { it.container = uiContainer }.run()
        changes.first().run()
        if (isSmallWindow) uiContainer.findViewWithTag<View>(SECONDARY_TAG)?.let(uiContainer::removeView) else changes.drop(1).forEach(Runnable::run)
    }

    /** Takes the module's lines out of [container]: the system's own content shows. */
    @JvmStatic
    fun resetContainer(container: ViewGroup) {
        listOf(PRIMARY_TAG, SECONDARY_TAG, SEPARATED_TAG).forEach { tag -> container.findViewWithTag<View>(tag)?.let(container::removeView) }
    }

    @JvmStatic
    fun renderPrimary(target: ViewGroup, value: String?, preferences: SharedPreferences) {
        val separated = HookEntry.lyricMode == RootConstants.HOOK_LYRIC_MODE_SEPARATED
        // A new line's first frame waits for SystemUI's layout on a pad.
        if (!value.isNullOrEmpty()) IslandPadContentAnchor.anchor(target)
        // The other mode's layer goes.
        target.findViewWithTag<View>(if (separated) PRIMARY_TAG else SEPARATED_TAG)?.let(target::removeView)
        if (separated) return renderSeparated(target, value, preferences)
        var layer = target.findViewWithTag<ShortLyricLayer>(PRIMARY_TAG)
        if (value.isNullOrEmpty()) {
            layer?.let(target::removeView)
            return
        }
        if (layer == null) {
            layer = ShortLyricLayer(target.context).also { it.tag = PRIMARY_TAG }
            target.addView(layer)
        }
        val size = IslandRuntimePreferenceReader.getInt(preferences, RootConstants.KEY_HOOK_TEXT_SIZE, RootConstants.DEFAULT_HOOK_TEXT_SIZE)
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), target.resources.displayMetrics)
        if (layer.paint.textSize != textSize) {
            layer.paint.textSize = textSize
            layer.requestLayout()
        }
        layer.useMarquee(marqueeSettings(preferences))
        IslandShortLyricTransition.show(layer, value)
    }

    /** The marquee settings as [ShortLyricLayer.useMarquee] takes them; null while the marquee is off. */
    private fun marqueeSettings(prefs: SharedPreferences): List<Any>? {
        if (!IslandRuntimePreferenceReader.getBoolean(prefs, RootConstants.KEY_HOOK_MARQUEE_MODE, RootConstants.DEFAULT_HOOK_MARQUEE_MODE)) return null
        return listOf(
            IslandRuntimePreferenceReader.getInt(prefs, RootConstants.KEY_HOOK_MARQUEE_DELAY, RootConstants.DEFAULT_HOOK_MARQUEE_DELAY),
            IslandRuntimePreferenceReader.getInt(prefs, RootConstants.KEY_HOOK_MARQUEE_SPEED, RootConstants.DEFAULT_HOOK_MARQUEE_SPEED),
            IslandRuntimePreferenceReader.getBoolean(prefs, RootConstants.KEY_HOOK_MARQUEE_INFINITE, RootConstants.DEFAULT_HOOK_MARQUEE_INFINITE),
            IslandRuntimePreferenceReader.getInt(prefs, RootConstants.KEY_HOOK_MARQUEE_LOOP_DELAY, RootConstants.DEFAULT_HOOK_MARQUEE_LOOP_DELAY),
            IslandRuntimePreferenceReader.getBoolean(prefs, RootConstants.KEY_HOOK_MARQUEE_STOP_END, RootConstants.DEFAULT_HOOK_MARQUEE_STOP_END),
        )
    }

    private fun renderSeparated(target: ViewGroup, value: String?, preferences: SharedPreferences) {
        var layer = target.findViewWithTag<SeparatedLyricLayer>(SEPARATED_TAG)
        if (value.isNullOrEmpty()) {
            layer?.let(target::removeView)
            return
        }
        if (layer == null) {
            layer = SeparatedLyricLayer(target.context).also { it.tag = SEPARATED_TAG }
            target.addView(layer)
        }
        val size = IslandRuntimePreferenceReader.getInt(preferences, RootConstants.KEY_HOOK_TEXT_SIZE, RootConstants.DEFAULT_HOOK_TEXT_SIZE)
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), target.resources.displayMetrics)
        if (layer.paint.textSize != textSize) {
            layer.paint.textSize = textSize
            // One text size of room is kept free between the two parts.
            layer.gap = textSize.toInt()
            layer.requestLayout()
        }
        IslandSeparatedLyricTransition.show(layer, value)
    }

    /** The translation goes into the island's slot under the line (IslandSlotContentAssembler). */
    @JvmStatic
    fun renderSecondary(target: ViewGroup, value: String?, preferences: SharedPreferences) {
        IslandSlotContentAssembler.assembleTranslation(target, value, preferences)
    }
}
