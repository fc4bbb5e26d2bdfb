/*
 * Caches a provider target state snapshot in memory and in preferences. It refreshes the snapshot
 * with a root shell script that dumps every file in each enabled target's provider directories.
 * Unless forced, refresh returns the cached copy within a 30-second window. Otherwise, under the
 * mutex, it runs the script, then parses and saves the output, or reloads the saved snapshot when
 * nothing comes back. deleteHleFiles removes named files through the same path patterns.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot
import com.jalleria.hyperlyricsenhanced.root.utils.ShellUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

object ProviderTargetStateCache {
    private const val CACHE_TTL_MS = 30_000L

    val mutex = Mutex()
    val json = Json { ignoreUnknownKeys = true }

    @Volatile
    var cachedSnapshot = ProviderTargetStateSnapshot.EMPTY

    @Volatile
    var lastRefreshMillis = 0L

    /**
     * Returns EMPTY when preferences are missing, the key is absent or the JSON fails to decode,
     * because runCatching swallows each of these failures.
     */
    fun loadSnapshot(): ProviderTargetStateSnapshot {
        return runCatching {
            val prefs = PrefsBridge.prefs
                ?: throw IllegalStateException("PrefsBridge not initialized. Call init() first.")
            prefs.getString("key_provider_target_state_cache", null)?.let {
                json.decodeFromString(ProviderTargetStateSnapshot.serializer(), it)
            }
        }.getOrNull() ?: ProviderTargetStateSnapshot.EMPTY
    }

    fun saveSnapshot(snapshot: ProviderTargetStateSnapshot) {
        runCatching {
            PrefsBridge.putString(
                "key_provider_target_state_cache",
                json.encodeToString(ProviderTargetStateSnapshot.serializer(), snapshot)
            )
        }
    }

    suspend fun refresh(force: Boolean): ProviderTargetStateSnapshot {
        // An entry counts as enabled when its registry key holds a positive int. This throws if
        // PrefsBridge is not initialized, and distinct() keeps shared targets only once.
        val targets = ProviderRegistry.entries
            .filter {
                val key = ProviderRegistry.key(it.id)
                val prefs = PrefsBridge.prefs
                    ?: throw IllegalStateException("PrefsBridge not initialized. Call init() first.")
                prefs.getInt(key, 0) > 0
            }
            .flatMap { it.targets }
            .distinct()
        // With nothing enabled, EMPTY is cached, stamped and saved without running a script, even
        // when forced.
        if (targets.isEmpty()) {
            cachedSnapshot = ProviderTargetStateSnapshot.EMPTY
            lastRefreshMillis = System.currentTimeMillis()
            saveSnapshot(cachedSnapshot)
            return cachedSnapshot
        }

        val now = System.currentTimeMillis()
        // Example: with the last refresh at 100,000 ms and now at 120,000 ms, 20,000 < 30,000, so
        // the cache is returned without locking.
        if (!force && now - lastRefreshMillis < CACHE_TTL_MS) {
            return cachedSnapshot
        }

        return mutex.withLock {
            val lockedNow = System.currentTimeMillis()
            // Checked again under the lock, so callers that waited on another refresh reuse its
            // result.
            if (!force && lockedNow - lastRefreshMillis < CACHE_TTL_MS) {
                cachedSnapshot
            } else {
                val script = buildCatScript(targets)
                val lines = ShellUtils.execRootScriptLines("sh", script)
                // Null lines skip parsing and saving and fall back to the stored snapshot, which
                // is still stamped as fresh.
                val snapshot = lines?.let { parseProviderState(it) }?.also {
                    saveSnapshot(it)
                } ?: loadSnapshot()
                cachedSnapshot = snapshot
                lastRefreshMillis = System.currentTimeMillis()
                snapshot
            }
        }
    }

    suspend fun deleteHleFiles(packageName: String, uids: Collection<String>, filesToDelete: Set<String>) {
        if (uids.isEmpty()) return
        if (!isPathSegment(packageName)) return
        val packageArg = shellQuote(packageName)
        val sh = buildString {
            for (uid in uids) {
                // Quotes and spaces are stripped from each uid, and invalid uids and file names
                // are skipped silently.
                val pkg = uid.replace("'", "").replace(" ", "")
                if (!isPathSegment(pkg)) continue
                val pkgArg = shellQuote(pkg)
                for (file in filesToDelete) {
                    if (!isPathSegment(file)) continue
                    val fileArg = shellQuote(file)
                    // Each rm removes packageName.file under both path patterns for this uid, with
                    // errors hidden.
                    append("rm -f ${pathsFor(pkgArg).joinToString(" ") { path -> "$path/$packageArg.$fileArg" }} 2>/dev/null\n" )
                }
            }
            append("exit 0")
        }
        ShellUtils.execRootScriptSilent("sh", sh)
    }

    fun buildCatScript(packages: List<String>): String {
        return buildString {
            for (pkg in packages) {
                val pkgArg = shellQuote(pkg.replace("'", "").replace(" ", ""))
                append("for f in ${pathsFor(pkgArg).joinToString(" ") { path -> "$path/*" }}; do [ -f \"\$f\" ] || continue; echo \"=== \$f\"; cat \"\$f\" 2>/dev/null; echo; done\n")
            }
            append("exit 0")
        }
    }

    /**
     * Single-quotes the value and turns each embedded quote into '\'' so that, for example, it's
     * becomes 'it'\''s'.
     */
    private fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

    private fun isPathSegment(name: String): Boolean =
        name.isNotEmpty() && name != "." && name != ".." && '/' !in name && '\u0000' !in name

    fun pathsFor(packageName: String): List<String> {
        val dir = "hle_provider"
        return listOf(
            "/data/user/*/$packageName/files/$dir",
            "/data_mirror/data_ce/null/*/$packageName/files/$dir"
        )
    }
}
