package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Remembers which boundary the last fling hit, so the controller's setOffset runs once per
 * boundary until an opposite fling resets the state to Idle.
 */
public final class FlingBoundaryHandler extends DelegatingNode implements PointerInput, FlingConnection {
    public int direction;
    public BoundaryState startTime;

    @Override
    public final void onAttach() {
        delegate(new NestedScrollNode(this, null));
    }

    @Override
    public final void onDetach() {
        // Resetting to Idle on detach lets a reattached node report the next boundary hit again.
        this.startTime = BoundaryState.Idle;
    }

    @Override
    public final Object onPreFling(long available, long consumed, Continuation continuation) {
        if (!this.attached) {
            return OffsetMath.of(0L);
        }
        // A hit needs consumed above 1 (or below -1 for the bottom) and an available magnitude of
        // at least 25. Both branches pass the same direction.
        if (OffsetMath.component(consumed) > 1.0f && !(Math.abs(OffsetMath.component(available)) < 25.0f)) {
            BoundaryState current = this.startTime;
            BoundaryState state = BoundaryState.TopBoundaryHit;
            if (current != state) {
                ControllerProvider controllerProvider = (ControllerProvider) ColorFactory.getProvider(this, ResourceKeys.CONTROLLER);
                int offset = this.direction;
                ((Controller) controllerProvider).setOffset(offset);
                this.startTime = state;
            }
        } else if (OffsetMath.component(consumed) < -1.0f && !(Math.abs(OffsetMath.component(available)) < 25.0f)) {
            BoundaryState current2 = this.startTime;
            BoundaryState state2 = BoundaryState.BottomBoundaryHit;
            if (current2 != state2) {
                ControllerProvider controllerProvider2 = (ControllerProvider) ColorFactory.getProvider(this, ResourceKeys.CONTROLLER);
                int offset2 = this.direction;
                ((Controller) controllerProvider2).setOffset(offset2);
                this.startTime = state2;
            }
        }
        // Always reports zero consumed, so the fling itself is never altered.
        return OffsetMath.of(0L);
    }

    @Override
    public final long onPostFling(int consumed, long available) {
        if (this.attached) {
            // The low 32 bits of available hold a float. Moving past 1 in the opposite direction
            // clears the recorded hit.
            if (this.startTime == BoundaryState.TopBoundaryHit && Float.intBitsToFloat((int) (available & 4294967295L)) < -1.0f) {
                this.startTime = BoundaryState.Idle;
                return 0L;
            }
            if (this.startTime == BoundaryState.BottomBoundaryHit && Float.intBitsToFloat((int) (available & 4294967295L)) > 1.0f) {
                this.startTime = BoundaryState.Idle;
            }
        }
        return 0L;
    }
}
