package unnamed

/**
 * Who owns a horizontal drag in GestureState (its navState; pending DragGestureSuspendLambda.kt names
 * this GesturePhase, GestureState.java NavigationState, which ComposeLambda2 uses for another thing):
 * still possible, waiting for the child to confirm, the child's, the navigation's, or cancelled.
 * GestureState.toGestureResult reads the ordinals in this order.
 */
enum class GesturePhase { Possible, AwaitingChildConfirmation, ChildOwned, NavigationOwned, Cancelled }

/** What GestureState decides for a move (DragGestureSuspendLambda.kt's MoveDecision). */
enum class GestureResult { Continue, ClaimNavigation, YieldToChild, Cancelled }
