package com.jalleria.hyperlyricsenhanced.root.mediacard.notification

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import unnamed.AodLyricAnimationListener

private const val ENTER_MS = 240L

/**
 * The lock-screen line enters the card: it rises from one line below the artist to just under it,
 * widening from the artist's width to the card's.
 */
fun animateLyricEntry(hooker: NotificationMediaAodLyricHooker, lyricView: View, artist: View?, parentLayout: ViewGroup) {
    val endOffset = artist?.bottom ?: 0
    val startOffset = endOffset + (artist?.height ?: 0)
    ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ENTER_MS
        addUpdateListener(AodLyricAnimationListener().also {
            it.hooker = hooker
            it.lyricView = lyricView
            it.startOffset = startOffset
            it.endOffset = endOffset
            it.parentLayout = parentLayout
            it.startWidth = artist?.width ?: 0
            it.endWidth = parentLayout.width
        })
    }.start()
}

/** One frame of the entry: the line's top offset and width at the animation's fraction. */
fun updateLyricLayout(
    hooker: NotificationMediaAodLyricHooker,
    lyricView: View,
    startOffset: Int,
    endOffset: Int,
    parentLayout: ViewGroup,
    startWidth: Int,
    endWidth: Int,
    animation: ValueAnimator,
) {
    val fraction = animation.animatedFraction
    lyricView.translationY = startOffset + (endOffset - startOffset) * fraction
    val width = (startWidth + (endWidth - startWidth) * fraction).toInt()
    if (width > 0 && lyricView.layoutParams != null && lyricView.layoutParams.width != width) {
        lyricView.layoutParams.width = width
        parentLayout.requestLayout()
    }
}
