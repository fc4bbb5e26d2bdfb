package com.jalleria.hyperlyricsenhanced.root.mediacard.notification.background

import android.graphics.Bitmap
import com.jalleria.hyperlyricsenhanced.root.mediacard.background.MediaFlowTone

/**
 * A card background drawn from the artwork, with the tone of its pixels when the text above it
 * follows the background (auto invert), else null.
 */
class RenderedNotificationMediaBackground(val bitmap: Bitmap, val tone: MediaFlowTone?)
