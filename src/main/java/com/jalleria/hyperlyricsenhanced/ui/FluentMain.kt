package com.jalleria.hyperlyricsenhanced.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.jalleria.hyperlyricsenhanced.ui.navigation.NavigationRouteKt
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import unnamed.Composer

/** The settings program after setup: the app's navigation, starting at the main screen. */
@Composable
fun FluentMain() {
    NavigationRouteKt.RouteContent(Route.Main, Composer.of(currentComposer), 0)
}
