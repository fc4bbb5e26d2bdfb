/*
 * Declares one animate call taking a scope, start and minimum velocities, a configure callback and
 * a continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FlingAnimator2 {
    Object animate(ContextScope contextScope, Float velocity,
                   Float minVelocity, Function1 configure,
                   OwnerContinuation continuation);
}
