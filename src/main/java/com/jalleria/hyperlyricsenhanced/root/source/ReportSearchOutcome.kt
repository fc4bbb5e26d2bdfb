/*
 * Passes a search outcome to the search progress tracker and adds no logic of its own.
 */
package com.jalleria.hyperlyricsenhanced.root.source

import com.jalleria.hyperlyricsenhanced.online.OnlineLyricTargeter

suspend fun reportSearchOutcome(
    outcome: OnlineLyricTargeter.FetchOutcome,
    searchProgress: LyricsRace.SearchProgress<OnlineLyricTargeter.FetchOutcome>,
) {
    searchProgress.report(outcome)
}
