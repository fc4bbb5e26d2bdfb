/*
 * Function value that hands the given Application to HookEntry.initializeSystemEnvironment, adding
 * no checks of its own.
 */
package com.jalleria.hyperlyricsenhanced.root

import android.app.Application

internal class InitializeSystemEnvironmentAction(private val target: HookEntry) : (Application) -> Unit {
    override fun invoke(application: Application) {
        target.initializeSystemEnvironment(application)
    }
}
