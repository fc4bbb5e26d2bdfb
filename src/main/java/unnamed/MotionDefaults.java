/*
 * Builds the shared animation specs and offsets once, in the static initializer, as final fields
 * read by other code. It holds two springs, four tweens, two float offsets, a holder preset with
 * vertical padding, and a marker object.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

import java.lang.invoke.VarHandle;

public abstract class MotionDefaults {
    public static final SpringSpec defaultSpring;
    public static final TweenSpec tweenFast;
    public static final TweenSpec tweenQuick;
    public static final TweenSpec tweenSlow;
    public static final TweenSpec tweenSlowEased;
    public static final SpringSpec settleSpring;
    public static final float largeOffset;
    public static final float smallOffset;
    public static final AutofillHolder paddedBox;
    public static final EmptyMarker2 emptyMarker;

    static {
        Float valueOf = Float.valueOf(0.0001f);
        // The SpringSpec arguments are damping ratio, stiffness and visibility threshold;
        // settleSpring below gets the same values but is a separate instance.
        defaultSpring = new SpringSpec(0.82f, 362.5f, valueOf);
        tweenFast = AnimationSpecs.tween(200, null, 6);
        tweenQuick = AnimationSpecs.tween(150, null, 6);
        ThrowHelper throwHelper = AppIconHelper.easing;
        tweenSlow = AnimationSpecs.tween(300, throwHelper, 2);
        tweenSlowEased = AnimationSpecs.tween(150, throwHelper, 2);
        settleSpring = new SpringSpec(0.82f, 362.5f, valueOf);
        largeOffset = 200.0f;
        smallOffset = 50.0f;
        AutofillHolder autofillHolder = new AutofillHolder(28, false);
        autofillHolder.value = PaddingModifiers.paddingValues(0.0f, 8.0f, 0.0f, 8.0f);
        // The fence orders the write of autofillHolder.value before the reference is published
        // into the static paddedBox.
        VarHandle.storeStoreFence();
        paddedBox = autofillHolder;
        emptyMarker = new EmptyMarker2(20);
    }
}
