package com.jalleria.hyperlyricsenhanced.root.reload

/**
 * Whether this copy of the module's SystemUI hooks has been retired (replaced by a hot reload).
 * Receivers and callbacks of a retired copy do nothing.
 */
object SystemUiHookLifetime {
    @Volatile
    var retired = false
}
