/*
 * Builds a ProviderTargetStateSnapshot from command output in which each "=== path" header opens a
 * section for one registered target. Bad sections collect integer fingerprints per target in a
 * set, so duplicates collapse. Loaded sections take a version code from their first numeric line
 * and a recommended version string from the next non-empty line, and that string is kept only for
 * the highest code seen. The linked maps keep targets in first-seen order.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.provider.ProviderTargetStateSnapshot

/**
 * Group 1 is the target id and group 2 the section kind; marker sections are matched, but their
 * lines fall through both branches and are ignored.
 */
val stateLineRegex =
    Regex("^.*/hle_provider/([a-z0-9-]+)\\.(bad|loaded|marker)$")

fun parseProviderState(rawOutput: List<String>): ProviderTargetStateSnapshot {
    val badBuildFingerprints = linkedMapOf<String, MutableSet<Int>>()
    val loadedVersionCodes = linkedMapOf<String, Int>()
    val recommendedVersions = linkedMapOf<String, String>()
    var currentTarget: String? = null
    var currentSuffix: String? = null
    // Version code of the current "loaded" section; 0 until its first numeric line is read.
    var sectionVersionCode = 0

    for (rawLine in rawOutput) {
        if (rawLine.startsWith("=== ")) {
            val headerPath = rawLine.removePrefix("=== ").trim()
            val match = stateLineRegex.matchEntire(headerPath)
            // An unmatched header or an unregistered target sets the target to null, so every line
            // up to the next header is skipped.
            currentTarget = match?.groupValues?.get(1)?.takeIf { ProviderRegistry.findTarget(it) != null }
            currentSuffix = match?.groupValues?.get(2)
            sectionVersionCode = 0
            continue
        }

        val target = currentTarget ?: continue

        if (currentSuffix == "bad") {
            rawLine.trim().toIntOrNull()?.let { fingerprint ->
                badBuildFingerprints.getOrPut(target) { linkedSetOf() }.add(fingerprint)
            }
            continue
        }

        if (currentSuffix == "loaded") {
            val normalized = rawLine.trim()
            // Non-numeric lines before the code are skipped, and a line reading 0 leaves the
            // section still waiting for a numeric line.
            if (sectionVersionCode == 0) {
                normalized.toIntOrNull()?.let { versionCode ->
                    sectionVersionCode = versionCode
                    val currentBest = loadedVersionCodes[target] ?: 0
                    // Only a strictly higher code replaces the best and drops an older
                    // recommendation, so with equal codes the first recommendation stays. For
                    // example, sections with codes 5 then 7 end with best 7 and the string from
                    // section 7, while codes 7 then 5 ignore the string from section 5.
                    if (versionCode > currentBest) {
                        loadedVersionCodes[target] = versionCode
                        recommendedVersions.remove(target)
                    }
                }
                continue
            }
            if (normalized.isNotEmpty()) {
                val bestVersionCode = loadedVersionCodes[target]
                if (bestVersionCode == null || sectionVersionCode != bestVersionCode ||
                    recommendedVersions.containsKey(target)
                ) {
                    continue
                }
                recommendedVersions[target] = normalized
            }
        }
    }

    return ProviderTargetStateSnapshot(
        badBuildFingerprints,
        loadedVersionCodes,
        recommendedVersions
    )
}
