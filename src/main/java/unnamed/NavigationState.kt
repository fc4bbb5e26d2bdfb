package unnamed

/**
 * Who owns a horizontal drag in GestureState (the phase that pending DragGestureSuspendLambda.kt
 * calls GesturePhase): still possible, waiting for the child to confirm, the child's, the
 * navigation's, or cancelled. GestureState.toGestureResult reads the ordinals in this order.
 */
enum class NavigationState { Possible, AwaitingChildConfirmation, ChildOwned, NavigationOwned, Cancelled }

/** What GestureState decides for a move (DragGestureSuspendLambda.kt's MoveDecision). */
enum class GestureResult { Continue, ClaimNavigation, YieldToChild, Cancelled }
