package com.jalleria.hyperlyricsenhanced.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.jalleria.hyperlyricsenhanced.ui.navigation.NavigationRouteKt
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import unnamed.Composer
import unnamed.ModuleCatalog
import unnamed.tk

/** The settings program after setup: the app's navigation, starting at the main screen, in the app's theme. */
@Composable
fun FluentMain() {
    Composer.of(currentComposer).let { ModuleCatalog(0).appTheme(tk.J(-1971210648, { c: Composer, _: Int -> NavigationRouteKt.RouteContent(Route.Main, c, 0) }, it), it, 0) }
}
