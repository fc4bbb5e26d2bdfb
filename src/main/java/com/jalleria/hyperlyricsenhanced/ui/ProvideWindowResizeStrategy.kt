package com.jalleria.hyperlyricsenhanced.ui

import androidx.compose.runtime.Composable

/** The window's resize strategy around MainActivity's content; nothing reads one, so it only shows the content. */
@Composable
fun ProvideWindowResizeStrategy(content: @Composable () -> Unit) {
    content()
}
