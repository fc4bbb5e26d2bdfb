/*
 * Keeps a StateRegistry current for the latest input, rebuilding it only when needed and otherwise
 * reusing the existing one.
 */
package unnamed;

import java.util.List;

public final class ConstraintTrackerHolder {
    public final ShapeSpec config;
    public final DensityScope2 clock;
    public final AnnotatedText scope;
    public final TypefaceLoader store;
    public final List listeners;
    public dd1 lastInput;
    public StateRegistry tracker;
    public final boolean debug;

    public ConstraintTrackerHolder(AnnotatedText owner, DensityScope2 density, TypefaceLoader worldState, ShapeSpec inputDevices, List deviceUpdates, boolean isProfiler) {
        scope = owner;
        this.config = inputDevices;
        this.debug = isProfiler;
        clock = density;
        this.store = worldState;
        this.listeners = deviceUpdates;
    }

    public final void updateInput(dd1 newInput) {
        StateRegistry current = this.tracker;
        boolean needsUpdate;
        // A rebuild happens when none exists yet, when the input differs by reference from the
        // last one, or when the current registry reports needsRebuild.
        if (current == null) {
            needsUpdate = true;
        } else if (newInput != lastInput) {
            needsUpdate = true;
        } else {
            needsUpdate = current.needsRebuild();
        }

        if (needsUpdate) {
            lastInput = newInput;
            // Only the shape spec is re-resolved for the new input; the other constructor values
            // are reused unchanged.
            ShapeSpec convert = ComposerHelpersKt.resolveForDirection(config, newInput);
            current = new StateRegistry(scope, clock, store, convert, listeners, debug);
        }

        tracker = current;
    }
}
