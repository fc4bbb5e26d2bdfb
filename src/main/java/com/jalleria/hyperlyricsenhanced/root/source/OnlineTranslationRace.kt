package com.jalleria.hyperlyricsenhanced.root.source

import android.os.SystemClock
import com.jalleria.hyperlyricsenhanced.online.model.Source
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Queries the sources at once and hands on each answer as it comes, failed and empty ones too. */
internal object OnlineTranslationRace {
    data class Completion<T>(val source: Source, val value: T?, val elapsedMs: Long, val error: Throwable?)

    suspend fun <T> run(sources: List<Source>, fetch: suspend (Source) -> T?, onCompletion: suspend (Completion<T>) -> Unit) = coroutineScope {
        val startedAt = SystemClock.elapsedRealtime()
        val completions = Channel<Completion<T>>(Channel.UNLIMITED)
        sources.forEach { source ->
            launch {
                val completion = try {
                    Completion(source, fetch(source), SystemClock.elapsedRealtime() - startedAt, null)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Completion<T>(source, null, SystemClock.elapsedRealtime() - startedAt, error)
                }
                completions.send(completion)
            }
        }
        // Completions are handled one at a time, in the order they arrive.
        repeat(sources.size) { onCompletion(completions.receive()) }
    }
}
