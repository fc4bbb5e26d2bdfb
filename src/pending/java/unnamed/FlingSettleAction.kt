package unnamed

import kotlin.math.sqrt

public class FlingSettleAction(public val flingState: StateHolderRoot, public val dragState: TextFieldState2, public val initialOffset: Float, public val maxOffset: Float) : suspend (Function0<Unit>) -> Unit {

    public override suspend fun invoke(onSettled: Function0<Unit>) {
        val anchorState = this.flingState.first
        // The delta is measured from initialOffset, so a positive delta means the value moved past
        // it.
        val offsetDelta = (this.dragState.scope.e() as Number).toFloat() - this.initialOffset
        // Under SpringSettleSpec, a positive delta sets a floor of -sqrt(146)·delta, so delta 2
        // gives about -24.2. A non-positive delta gives 0. Other specs give no floor.
        val lowerBound = if (anchorState is SpringSettleSpec) {
            if (offsetDelta <= 0.0f) {
                0.0f
            } else {
                -sqrt(146.0).toFloat() * offsetDelta
            }
        } else {
            Float.NEGATIVE_INFINITY
        }

        UiHelpers.animateWithTarget(this.dragState.scope, this.initialOffset, this.flingState.first, this.maxOffset.coerceAtLeast(lowerBound), onSettled)
    }
}
