@file:JvmName("PathSupport")

package unnamed

import androidx.compose.ui.draw.CacheDrawScope

/** Compose UI's Path() factory and its argument check, in the form CheckerboardDrawer calls them. */

fun newPath(): BrushHolder = BrushHolder()

fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

/** The cache scope's size packed as Compose packs a Size: the width's bits high, the height's low. */
fun sizeOf(scope: CacheDrawScope): Long =
    (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xFFFFFFFFL)
