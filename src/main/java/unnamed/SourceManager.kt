/*
 * Keeps at most one lyric source current and tells the timeline driver whenever one is selected or
 * stopped. A generation counter is raised on every stop and every failed start. Each session built
 * by newSession uses it to notice that its source is no longer current. selectSource always stops
 * the old source before starting the new one.
 */
package unnamed

import com.jalleria.hyperlyricsenhanced.root.timeline.LocalTimelineDriver

class SourceManager(
    val sources: List<LyricSource>,
    val timelineDriver: LocalTimelineDriver,
    val logger: SourceLogger
) {
    @Volatile
    var currentSource: LyricSource? = null
    @Volatile
    var generation: Long = 0

    /**
     * Returns at once when the current source already has the requested id, even if that source is
     * now unavailable. Otherwise the old source is stopped before the lookup, so finding no
     * available source leaves nothing running.
     */
    fun selectSource(initialSourceKey: String) {
        val oldSource = currentSource

        if (oldSource?.id == initialSourceKey) {
            return
        }

        stopCurrent()
        // Prefer the requested source, otherwise fall back to any available one.
        val newSource = sources.firstOrNull { it.id == initialSourceKey && it.isAvailable }
            ?: sources.firstOrNull { it.isAvailable }

        if (newSource == null) {
            logger.w("SourceManager", "歌词源不可用: $initialSourceKey", null)
            return
        }

        if (newSource.id != initialSourceKey) {
            logger.w("SourceManager", "歌词源不可用，回退到: ${newSource.displayName}", null)
        }

        currentSource = newSource
        timelineDriver.onSourceSelected(newSource.id)
        logger.i("SourceManager", "切换歌词源: ${newSource.displayName}")

        generation = generation + 1
        val sessionGeneration = generation
        // On failure the state is rolled back as in stopCurrent, and the original error is
        // rethrown with any stop error attached as suppressed.
        try {
            newSource.start(
                newSession(
                    source = newSource,
                    generation = sessionGeneration
                )
            )
        } catch (error: Throwable) {
            currentSource = null
            generation = generation + 1
            var stopError: Throwable? = null
            try {
                newSource.stop()
            } catch (stopFailure: Throwable) {
                stopError = stopFailure
            }
            if (stopError != null) {
                error.addSuppressed(stopError)
            }
            timelineDriver.onSourceStopped(newSource.id)
            throw error
        }
    }

    fun stopCurrent() {
        val oldSource = currentSource
        try {
            oldSource?.stop()
        } finally {
            currentSource = null
            generation = generation + 1
            if (oldSource != null) {
                timelineDriver.onSourceStopped(oldSource.id)
            }
        }
    }

    /**
     * Example: with generation at 4, selectSource stops (making it 5) and starts with 6. The
     * session's check passes until the next stop raises the counter to 7.
     */
    fun newSession(source: LyricSource, generation: Long): LyricSourceSession =
        FilteredTimelineDriver(
            source.id,
            timelineDriver,
            source.providesLyricClock,
            { currentSource === source && this.generation == generation }
        )

}
