/*
 * Stand-in for HyperOS's full-screen AOD state, which only the device's own AOD knows. There is no
 * HyperOS AOD here, so it is never active and the classic AOD notification is not held back.
 */
package com.jalleria.hyperlyricsenhanced.root

import android.content.Context

object FullScreenAodSetting {
    fun isActive(context: Context): Boolean = false
}
