package com.jalleria.hyperlyricsenhanced.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.jalleria.hyperlyricsenhanced.ui.navigation.NavigationRouteKt
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import unnamed.Composer
import unnamed.ModuleCatalog
import unnamed.tk

/**
 * The first-run setup flow: the app's navigation, starting at the setup route, in the app's theme.
 * Its finish stores the setup keys (SetupMainScreen) and then takes the back stack from setup to
 * the main screen (NavigationAction 1); the next start goes to FluentMain.
 */
@Composable
fun SetupScreen() {
    Composer.of(currentComposer).let { ModuleCatalog(0).appTheme(tk.J(-1971210649, { c: Composer, _: Int -> NavigationRouteKt.RouteContent(Route.Setup, c, 0) }, it), it, 0) }
}
