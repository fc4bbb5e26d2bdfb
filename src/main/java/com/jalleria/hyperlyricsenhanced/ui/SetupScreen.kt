package com.jalleria.hyperlyricsenhanced.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey
import com.jalleria.hyperlyricsenhanced.ui.navigation.Route
import unnamed.AppContext
import unnamed.Composer
import unnamed.DefaultSpecHolder
import unnamed.ModuleCatalog
import unnamed.SetupMainScreen
import unnamed.tk

/**
 * The first-run setup flow. Finishing it stores the setup keys (SetupMainScreen's finish action);
 * the activity is then recreated, so MainActivity reads them again and shows FluentMain. The flow
 * runs outside FluentMain's navigation, so it gets a navigator of its own, on the setup route.
 */
@Composable
fun SetupScreen() {
    val activity = LocalActivity.current
    val onFinish = remember(activity) { { activity?.recreate(); Unit } }
    val navigator = remember { AppContext(mutableStateListOf<NavKey>(Route.Setup), false) }
    CompositionLocalProvider(DefaultSpecHolder.defaultSpec provides navigator) {
        Composer.of(currentComposer).let { ModuleCatalog(0).appTheme(tk.J(-1971210649, { c: Composer, _: Int -> SetupMainScreen(onFinish, c, 0) }, it), it, 0) }
    }
}
