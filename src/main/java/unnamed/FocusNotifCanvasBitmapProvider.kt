package unnamed

import android.content.Context
import android.os.PowerManager

/** The classic AOD focus notification's drawn lyric card: it shows on the always-on display. */
object FocusNotifCanvasBitmapProvider {
    /** With the screen on, the AOD does not show the card, so reposting it is held back. */
    fun isRepostSuppressed(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}
