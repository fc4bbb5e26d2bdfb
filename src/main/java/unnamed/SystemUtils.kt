/*
 * Reports whether the device is interactive, read from the PowerManager system service.
 */
package unnamed

import android.content.Context
import android.os.PowerManager

object SystemUtils {
    /**
     * Throws NullPointerException if the context yields no PowerManager.
     */
    fun isScreenOn(context: Context): Boolean =
        context.getSystemService(PowerManager::class.java)!!.isInteractive
}
