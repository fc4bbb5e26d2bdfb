/*
 * Function value that forwards to HookEntry.findCurrentApplication and returns its Application or
 * null.
 */
package com.jalleria.hyperlyricsenhanced.root

import android.app.Application

internal class FindCurrentApplicationAction(private val target: HookEntry) : () -> Application? {
    override fun invoke(): Application? {
        return target.findCurrentApplication()
    }
}
