package com.jalleria.hyperlyricsenhanced.root.island

import android.view.ViewGroup

/**
 * Fallback binding for lyric islands that the attached path missed.
 */
object IslandReattachAssistant {
    private const val TAG = "IslandReattach"

    /**
     * Scan registry candidates for an instance whose media info
     * targets [lyricPkg] and register it via
     * [IslandViewRegistry.register]. Returns true when at
     * least one rebind succeeded.
     */
    fun tryReattach(lyricPkg: String): Boolean {
        // Only helps when the primary (attached path) found nothing.
        if (IslandViewRegistry.snapshotAttached(lyricPkg).isNotEmpty()) {
            return false
        }
        // Every matching candidate is registered, not just the first.
        var reattached = false
        for (root in IslandViewRegistry.snapshotCandidates()) {
            // Probe failures and roots without media info are skipped rather than aborting the
            // scan.
            val data = runCatching { IslandProbeUtils.getCurrentIslandData(root) }
                .getOrNull()
            val info = runCatching { IslandProbeUtils.extractMediaIslandInfo(data) }.getOrNull()
                ?: continue
            if (info.packageName != lyricPkg) continue
            // Roots lacking injectable anchors are left unregistered, since there is nothing to
            // inject lyrics into.
            if (!IslandLyricTextInjector.hasInjectableAnchors(root)) continue
            IslandViewRegistry.register(root, lyricPkg)
            reattached = true
        }
        return reattached
    }
}
