/*
 * Runs one source's evaluation and sends the source, paired with its result (which may be null),
 * into a shared completion channel.
 */
package com.jalleria.hyperlyricsenhanced.online

import com.jalleria.hyperlyricsenhanced.online.model.SearchSource
import kotlinx.coroutines.channels.Channel

internal suspend fun publishSourceEvaluation(
    completions: Channel<Pair<SearchSource, OnlineLyricTargeter.SourceEvaluation?>>,
    source: SearchSource,
    evaluate: suspend (SearchSource, Boolean) -> OnlineLyricTargeter.SourceEvaluation?,
    allowFallbackRetry: Boolean
) {
    // Evaluation finishes before send runs, and send may then suspend until the channel accepts.
    completions.send(source to evaluate(source, allowFallbackRetry))
}
