/*
 * Bundles a binder, a background target, a native API and a flow view, plus a transition drawable,
 * view-drawable pairs, hidden flow views and a flag, all null, empty or false by default.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import android.graphics.drawable.Drawable
import android.view.View

import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowBackgroundView
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.background.IslandExpandedBackgroundTarget

/**
 * Because this is a data class, equals and hashCode include every var, so they change when a field
 * is reassigned.
 */
internal data class FakeFlowState(
    val binder: Any,
    var target: IslandExpandedBackgroundTarget,
    var api: NativeApi,
    val flowView: MediaFlowBackgroundView,
    var originalTransitionBackground: Drawable? = null,
    var originalOccludingBackgrounds: List<Pair<View, Drawable>> = emptyList(),
    var hiddenHolderFlows: List<MediaFlowBackgroundView> = emptyList(),
    var active: Boolean = false,
)
