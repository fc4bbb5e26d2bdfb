/*
 * Holds one view's theming state: its background target, an optional mini bar with its original
 * tint, and a light context, the only field that can be reassigned.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.island

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.jalleria.hyperlyricsenhanced.root.mediacard.island.background.IslandExpandedBackgroundTarget

data class ViewThemeState(
    val target: IslandExpandedBackgroundTarget,
    val miniBar: View?,
    val originalMiniBarTint: ColorStateList?,
    var notificationLightContext: Context,
)
