/*
 * Builds an AutofillHolder around a callback and keeps the latest one. Density and font scale are
 * read from the easing context's painter provider. animateWith first wraps the callback in a
 * kind-4 SwitchedFunction.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

public final class AnimatorHolder implements DensityScope2 {

    public NodeListener listener;

    public AutofillHolder animator;

    /**
     * Starts as LayoutContexts.EMPTY, so the density getters have a context before another one is
     * assigned.
     */
    public LayoutContext easing = LayoutContexts.EMPTY;

    public final AutofillHolder animateWith(final Function1 callback) {
        SwitchedFunction wrapper = new SwitchedFunction(4);
        wrapper.delegate = callback;
        // publish the wrapper's field before handing it on
        VarHandle.storeStoreFence();
        return this.createAnimator(wrapper);
    }

    @Override // unnamed.DensityScope2
    public final float getDensity() {
        return this.easing.getPainterProvider().getDensity();
    }

    public final AutofillHolder createAnimator(Function1 callback) {
        final AutofillHolder animator = new AutofillHolder(17, false);
        animator.callback = callback;
        // Replaces any animator held before.
        this.animator = animator;
        return animator;
    }

    @Override // unnamed.DensityScope2
    public final float getFontScale() {
        return this.easing.getPainterProvider().getFontScale();
    }
}
