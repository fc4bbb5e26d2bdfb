/*
 * A shared no-op callback for wherever a () -> Unit is required.
 */
package com.jalleria.hyperlyricsenhanced.root

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
