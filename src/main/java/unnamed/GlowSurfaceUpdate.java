/*
 * Holds the arguments a glow surface was drawn with and, when Compose restarts that scope, calls
 * SurfaceComposables.drawGlowSurface again with the same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SurfaceComposables.drawGlowSurface: draws it again with the captured arguments. */
public final class GlowSurfaceUpdate implements Function2 {
    public BackdropSupport.Backdrop colorSpec;
    public boolean enabled;
    public float radius;
    public float strength;
    public ComposableLambda content;
    public int defaultFlags;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed value handed in is not passed on; the fixed flags 24577 go through
        // updateChangedFlags instead, and defaultFlags is passed unchanged.
        SurfaceComposables.drawGlowSurface(colorSpec, enabled, radius, strength, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(24577), defaultFlags);
        return Unit.INSTANCE;
    }
}
