package com.jalleria.hyperlyricsenhanced.root.mediacard.island.background

import android.view.View
import android.view.ViewGroup

/** The expanded card's player view and the background view in it that an ambient flow covers. */
data class IslandExpandedBackgroundTarget(val player: ViewGroup, val background: View)
