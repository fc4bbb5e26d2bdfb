/*
 * Modifier node that plays a haptic effect once each time a fling runs into a scroll boundary. On
 * attach it delegates to a nested scroll node, which routes fling callbacks here. onPreFling
 * checks the consumed and available values against thresholds and records TopBoundaryHit or
 * BottomBoundaryHit in startTime. onPostFling sets that back to Idle when the available value
 * points the other way, so the next hit can fire again. Neither callback consumes any of the
 * fling.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollNodeKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.coroutines.Continuation;

public final class FlingBoundaryHandler extends DelegatingNode implements CompositionLocalConsumerModifierNode, FlingConnection {
    /**
     * Haptic kind handed to HapticKinds.perform on each boundary hit.
     */
    public int direction;
    /**
     * Last boundary hit. The haptic fires only when a new hit differs from this value, so repeated
     * pre-fling calls against the same edge stay silent.
     */
    public BoundaryState startTime;

    @Override
    public final void onAttach() {
        delegate(NestedScrollNodeKt.nestedScrollModifierNode(this, null));
    }

    @Override
    public final void onDetach() {
        // Reset so that a node attached again starts with no remembered hit.
        this.startTime = BoundaryState.Idle;
    }

    @Override
    public final Object onPreFling(long available, long consumed, Continuation continuation) {
        if (!isAttached()) {
            return OffsetMath.of(0L);
        }
        // A top hit needs consumed above 1 and available not below 25 in magnitude. For example,
        // consumed 3 with available -40 counts, but consumed 3 with available 10 does not.
        if (OffsetMath.component(consumed) > 1.0f && !(Math.abs(OffsetMath.component(available)) < 25.0f)) {
            BoundaryState current = this.startTime;
            BoundaryState state = BoundaryState.TopBoundaryHit;
            if (current != state) {
                Object controllerProvider = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalHapticFeedback());
                int offset = this.direction;
                HapticKinds.perform(controllerProvider, offset);
                this.startTime = state;
            }
        } else if (OffsetMath.component(consumed) < -1.0f && !(Math.abs(OffsetMath.component(available)) < 25.0f)) {
            BoundaryState current2 = this.startTime;
            BoundaryState state2 = BoundaryState.BottomBoundaryHit;
            if (current2 != state2) {
                Object controllerProvider2 = CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalHapticFeedback());
                int offset2 = this.direction;
                HapticKinds.perform(controllerProvider2, offset2);
                this.startTime = state2;
            }
        }
        return OffsetMath.of(0L);
    }

    @Override
    public final long onPostFling(int consumed, long available) {
        if (isAttached()) {
            // Reads the float in the low 32 bits of available. A value below -1 after a top hit,
            // or above 1 after a bottom hit, clears the remembered state.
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
