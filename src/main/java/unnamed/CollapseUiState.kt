package unnamed

/**
 * A collapse's state, as `MultiActionFunction2` 13 restarts it from progress 0: its phase and its
 * progress, the components the first commit names (pending `ComposeLambdaHost` reads the phase
 * under the names `SheetStatus` and `SheetPhase`).
 */
data class CollapseUiState(val phase: CollapsePhase, val progress: Float)

enum class CollapsePhase { COLLAPSING }
