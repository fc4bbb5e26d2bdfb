package com.jalleria.hyperlyricsenhanced.root.island

import android.view.ViewGroup
import java.util.WeakHashMap

/**
 * The island content views the module has seen (candidates), each attached to the package whose
 * media it showed when SystemUI laid it out (null where SystemUI does not tell), while it lives.
 */
object IslandViewRegistry {
    private val roots = WeakHashMap<ViewGroup, String?>()

    /** Takes [root] on, showing [packageName]'s media, or a package SystemUI does not tell (null). */
    @JvmStatic
    fun register(root: ViewGroup, packageName: String?) {
        synchronized(roots) { roots[root] = packageName }
    }

    /** The views attached to [packageName]'s media. */
    @JvmStatic
    fun snapshotAttached(packageName: String): List<ViewGroup> =
        synchronized(roots) { roots.entries.filter { it.value == packageName }.map { it.key } }

    /** The package whose media [root] was attached to; null where SystemUI does not tell. */
    @JvmStatic
    fun packageOf(root: ViewGroup): String? = synchronized(roots) { roots[root] }

    /** Every view seen, copied (a collected view may leave the map meanwhile). */
    @JvmStatic
    fun snapshotCandidates(): List<ViewGroup> = synchronized(roots) { ArrayList(roots.keys) }
}
