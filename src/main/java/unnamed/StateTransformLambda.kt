package unnamed

/** Suspend lambda that returns the given state unchanged. */
class StateTransformLambda {
    /**
     * Ignores value and set and hands back the same state instance.
     */
    suspend fun invoke(
        state: PlaybackState2,
        value: Float,
        set: Set<*>,
    ): PlaybackState2 = state
}
