package unnamed

class JobCanceller(val controller: LiveLyricSession) : ResumeOwner {
    // Cancels the pending timer, invalidates the running sequence and clears the repository.
    override suspend fun emit(value: Unit) {
        // Null-aware call, because no timer may be pending when this runs.
        controller.timerJob?.cancel()
        controller.timerJob = null
        controller.sequence.incrementAndGet()
        controller.repository.clear()
    }
}
