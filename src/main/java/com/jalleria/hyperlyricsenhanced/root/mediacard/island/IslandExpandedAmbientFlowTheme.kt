package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import com.jalleria.hyperlyricsenhanced.common.RootConstants
import com.jalleria.hyperlyricsenhanced.root.mediacard.MediaAmbientFlowPalette
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowArtwork
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowBackgroundView
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowOverlayLayout
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.background.IslandExpandedBackgroundTarget
import unnamed.AmbientFlowRefresher
import unnamed.AmbientFlowRunnable

/**
 * On the main thread, for a bind of [binder]'s card shown in [view]: the bind's generation, the
 * chosen mode and the cover (loaded with [context]) go to the flow ([AmbientFlowRefresher]).
 */
fun applyAmbientFlow(hooker: IslandExpandedMediaAmbientFlowHooker, binder: Any?, api: NativeApi, view: View, context: Context) {
    binder ?: return
    val state = synchronized(hooker.binderStates) { hooker.binderStates.getOrPut(binder, ::BinderState) }
    state.generation++
    val prefs = hooker.prefsProvider?.invoke()
    // The media card page offers the flow with the default background alone: another style shows none.
    val mode = if ((prefs?.getInt(RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE, RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE)
            ?: RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE) != RootConstants.ISLAND_EXPANDED_MEDIA_BACKGROUND_STYLE_DEFAULT) {
        RootConstants.ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_DISABLED
    } else prefs?.getInt(
        RootConstants.KEY_HOOK_ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE,
        RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE,
    ) ?: RootConstants.DEFAULT_HOOK_ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE
    val cover = runCatching { api.artwork(api.getMediaData(binder))?.loadDrawable(context) as? BitmapDrawable }.getOrNull()?.bitmap
    AmbientFlowRefresher().also {
        it.hooker = hooker
        it.payload = binder
        it.binderState = state
        it.mode = mode
        it.cover = cover
        it.view = view
        it.api = api
    }.run()
}

/**
 * On the main thread, for a bind of [binder]'s card in [mode]: the cover colour and custom full
 * modes take the cover's palette off the main thread (then [applyBitmap], [applyArtwork],
 * [applyPalette]); the default and disabled modes, or no cover, show no flow of the module's.
 */
fun applyAmbientFlow(
    hooker: IslandExpandedMediaAmbientFlowHooker,
    binder: Any?,
    binderState: BinderState,
    mode: Int,
    cover: Bitmap?,
    view: View,
    api: NativeApi,
) {
    binder ?: return
    binderState.mode = mode
    val drawn = mode == RootConstants.ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_COVER_COLOR ||
        mode == RootConstants.ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_CUSTOM_FULL
    if (!drawn || cover == null || view !is ViewGroup) {
        hooker.removeFlow(binder)
        return
    }
    hooker.executor.execute(AmbientFlowRunnable(0).also {
        it.hooker = hooker
        it.target = binder
        it.binderState = binderState
        it.flag = binderState.generation
        it.payload = cover
        it.nativeApi = api
    })
}

/** Off the main thread: the cover scaled down to the artwork the palette is taken from. */
fun applyBitmap(hooker: IslandExpandedMediaAmbientFlowHooker, target: Any?, binderState: BinderState, generation: Int, cover: Bitmap, api: NativeApi) {
    if (generation != binderState.generation) return
    AmbientFlowRunnable(1).also {
        it.hooker = hooker
        it.target = target
        it.binderState = binderState
        it.flag = generation
        it.payload = MediaFlowArtwork.of(cover)
        it.nativeApi = api
    }.run()
}

/** Off the main thread: the artwork's palette, full colour in the custom full mode, goes to the main thread. */
fun applyArtwork(hooker: IslandExpandedMediaAmbientFlowHooker, target: Any?, binderState: BinderState, generation: Int, artwork: MediaFlowArtwork, api: NativeApi) {
    if (generation != binderState.generation) return
    val palette = MediaAmbientFlowPalette.from(artwork, binderState.mode == RootConstants.ISLAND_EXPANDED_MEDIA_AMBIENT_FLOW_MODE_CUSTOM_FULL)
    hooker.mainHandler.post(AmbientFlowRunnable(2).also {
        it.hooker = hooker
        it.target = target
        it.binderState = binderState
        it.flag = generation
        it.payload = palette
        it.nativeApi = api
    })
}

/** On the main thread: the card of the current bind shows the flow in [palette], over its background. */
fun applyPalette(hooker: IslandExpandedMediaAmbientFlowHooker, target: Any?, binderState: BinderState, generation: Int, palette: MediaAmbientFlowPalette, api: NativeApi) {
    val binder = target ?: return
    if (generation != binderState.generation) return
    val holder = api.getHolder(binder) ?: return
    val player = api.getPlayer(holder) as? ViewGroup ?: return
    val background = api.getView(holder, "getAlbumView") ?: return
    val state = synchronized(hooker.flows) {
        hooker.flows.getOrPut(binder) {
            FakeFlowState(binder, IslandExpandedBackgroundTarget(player, background), api, MediaFlowBackgroundView(player.context))
        }
    }
    if (state.flowView.parent == null) {
        val index = player.indexOfChild(background) + 1
        // The flow takes the background's own place (a copy of its layout).
        player.addView(state.flowView, index, MediaFlowOverlayLayout.copyForOverlay(background.layoutParams)
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
    state.flowView.palette = palette
    state.flowView.setPlaying(true)
    state.active = true
}

/** The cards whose bind is still [generation], each with its bind's state. */
private fun bindsOf(hooker: IslandExpandedMediaAmbientFlowHooker, generation: Int): List<Pair<Any, BinderState>> =
    synchronized(hooker.binderStates) { hooker.binderStates.entries.filter { it.value.generation == generation }.map { it.key to it.value } }

/** Off the main thread: [cover] for each card whose bind is still [generation] (IndexedTask 2). */
fun applyBitmap(hooker: IslandExpandedMediaAmbientFlowHooker, cover: Bitmap, generation: Int) {
    bindsOf(hooker, generation).forEach { (binder, state) -> applyBitmap(hooker, binder, state, generation, cover, hooker.api) }
}

/** On the main thread: [palette] for each card whose bind is still [generation] (IndexedTask 3). */
fun applyPalette(hooker: IslandExpandedMediaAmbientFlowHooker, generation: Int, palette: MediaAmbientFlowPalette) {
    bindsOf(hooker, generation).forEach { (binder, state) -> applyPalette(hooker, binder, state, generation, palette, hooker.api) }
}
