/*
 * Function value that removes pending posts of the given Runnable from the wrapped Handler.
 */
package com.jalleria.hyperlyricsenhanced.root

import android.os.Handler

internal class RemoveCallbacksAdapter(private val target: Handler) : (Runnable) -> Unit {
    override fun invoke(runnable: Runnable) {
        target.removeCallbacks(runnable)
    }
}
