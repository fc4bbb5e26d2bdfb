/*
 * Lists two tones, light and dark, with nothing else attached.
 */
package com.jalleria.hyperlyricsenhanced.root.mediacard.background

enum class MediaFlowTone {
    LIGHT,
    DARK,
}
