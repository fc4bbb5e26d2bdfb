/*
 * Turns a GitHubRelease into one of three results picked by mode: a draft-or-prerelease flag, a
 * flag for versions at or below 8.4.0, or a ChangelogItem. For the changelog, the body passes
 * through UpdateChecker's strip, rewrite and cleanup regexes in turn. Sections under matching
 * headings are then dropped, and the first meaningful line becomes the title, with the rest as
 * text.
 */
package com.jalleria.hyperlyricsenhanced.utils

import unnamed.ChangelogItem
import unnamed.SwitchFunction1
import unnamed.UpdateChecker

/**
 * Works on a [GitHubRelease] depending on [mode]:
 * 0 tells whether it is a draft or prerelease,
 * 1 tells whether its version is not newer than 8.4.0,
 * anything else maps it to a [ChangelogItem].
 */
class ReleaseMapper(@JvmField val mode: Int) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val raw = o as GitHubRelease
        return when (mode) {
            0 -> raw.draft || raw.prerelease
            1 -> {
                // Only a trimmed tag of the form v plus three numbers passes: "v8.5.0" gives
                // "8.5.0", while "8.5.0" or "v8.5" yields null and so false.
                val version = Regex("^v(\\d+\\.\\d+\\.\\d+)$").matchEntire(raw.tagName.trim())
                    ?.let { UpdateChecker.parseVersion(it.groupValues[1]) }
                if (version == null) {
                    false
                } else {
                    val current = UpdateChecker.parseVersion("8.4.0")
                    if (current == null) {
                        false
                    } else {
                        var compare = 0
                        // Compares position by position, with a missing position counting as 0,
                        // and stops at the first difference. For example, 8.4.1 against 8.4.0
                        // gives 1 and so false, while 8.4.0 gives 0 and so true.
                        for (index in 0 until maxOf(version.size, current.size)) {
                            compare = (version.getOrNull(index) ?: 0).compareTo(current.getOrNull(index) ?: 0)
                            if (compare != 0) break
                        }
                        compare <= 0
                    }
                }
            }
            else -> {
                val stripped = UpdateChecker.stripRegex.replace(raw.body.orEmpty(), "")
                val rewritten = UpdateChecker.rewriteRegex.replace(stripped, SwitchFunction1(20) as (MatchResult) -> CharSequence)
                val cleaned = UpdateChecker.cleanupRegex.replace(rewritten, "")

                // Drop heading sections whose title matches, up to the next heading of the same or higher level
                val kept = ArrayList<String>()
                // Holds the heading level of the section being dropped, or null while lines are
                // kept.
                var marker: Int? = null
                for (l in cleaned.lines()) {
                    val regex = UpdateChecker.sseRegex.matchEntire(l.trim())
                    var level: Int? = regex?.groupValues?.get(1)?.length
                    // A heading at the same or a higher level ends the drop. After "## X" is
                    // dropped, "### Y" stays dropped, but "## Z" is checked afresh.
                    if (marker != null && level != null && level <= marker) marker = null
                    if (marker == null) {
                        val regexA = regex?.groupValues?.get(2)?.trim()
                        if (level == null || !UpdateChecker.hiddenSectionRegex.matches(regexA.orEmpty())) {
                            kept += l
                            // Copying the null marker keeps dropping off, so only a dropped
                            // heading leaves its level set.
                            level = marker
                        }
                        marker = level
                    }
                }

                val lines = UpdateChecker.patternPatch.replace(kept.joinToString("\n"), "\n\n")
                    .trim()
                    .lines()
                val first = lines.indexOfFirst {
                    val line = it.trim()
                    line.isNotEmpty() && !UpdateChecker.prPattern.matches(line)
                }.takeIf { it >= 0 }
                val c = if (first != null) {
                    // A first line matching releaseAlphaRegex is skipped, so the title comes from
                    // the next meaningful line.
                    val start = if (UpdateChecker.releaseAlphaRegex.matches(lines[first].trim())) first + 1 else first
                    val b = (start until lines.size).firstOrNull {
                        val line = lines[it].trim()
                        line.isNotEmpty() && !UpdateChecker.prPattern.matches(line)
                    }
                    if (b != null) {
                        UpdateChecker.prRegex.replace(lines[b].trim(), "").trim() to
                            UpdateChecker.patternPatch.replace(lines.drop(b + 1).joinToString("\n"), "\n\n").trim()
                    } else {
                        "" to ""
                    }
                } else {
                    "" to ""
                }

                // A blank title falls back to the release name, unless that name just repeats the
                // tag.
                val title = c.first.ifBlank { raw.name.orEmpty().takeIf { it != raw.tagName } ?: "" }
                ChangelogItem(raw.tagName, title, c.second)
            }
        }
    }
}
