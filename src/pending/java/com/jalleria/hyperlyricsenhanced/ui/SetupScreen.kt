package com.jalleria.hyperlyricsenhanced.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.Composer
import unnamed.SetupMainScreen

/**
 * The first-run setup flow. Finishing it stores the setup keys (SetupMainScreen's finish action);
 * the activity is then recreated, so MainActivity reads them again and shows FluentMain.
 */
@Composable
fun SetupScreen() {
    val activity = LocalActivity.current
    val onFinish = remember(activity) { { activity?.recreate(); Unit } }
    SetupMainScreen(onFinish, Composer.of(currentComposer), 0)
}
