/*
 * Painter that draws a shadow for another painter's outline and caches one ShadowPainter per
 * combination of painter, size, layout direction, density and offset-free shadow. The cache lives
 * in the shared store's backing map, guarded by the store's monitor, with the store's guard
 * holding a reusable lookup key. Alpha and colour filter come from the setters and are applied
 * only at draw time.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.ranges.RangesKt;

public final class CachedPainter extends PainterBase {
    public float alpha;
    public ColorParams colorFilter;
    public PreferenceStore cache;
    public Painter painter;
    public Shadow shadow;

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void setColorFilter(ColorParams colorParams) {
        this.colorFilter = colorParams;
    }

    // Two packed NaN floats: the size is unspecified.
    @Override
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(Scope scope) {
        PreferenceStore preferenceStore = this.cache;
        Painter painter = this.painter;
        long j2 = scope.size();
        LayoutDirection layoutDirection2 = scope.getLayoutDirection();
        Shadow shadow2 = this.shadow;
        ShadowPainter layer;
        // Locking the shared store keeps the reused key and the map consistent when several
        // painters draw at once.
        synchronized (preferenceStore) {
            CacheKey cacheKey = (CacheKey) preferenceStore.guard;
            if (cacheKey == null) {
                cacheKey = new CacheKey(PainterDefaults.DEFAULT, 0L, LayoutDirection.Ltr, 1.0f, null);
                preferenceStore.guard = cacheKey;
            }
            // The same key object is overwritten on every draw and used only for lookups.
            cacheKey.painter = painter;
            cacheKey.size = j2;
            cacheKey.layoutDirection = layoutDirection2;
            cacheKey.density = scope.getDensity();
            // The offset is left out of the key; it is applied by translating the canvas.
            cacheKey.shadow = new Shadow(shadow2.radius, shadow2.spread, 0L, shadow2.color, shadow2.alpha, shadow2.blendMode);
            StateLookup stateRef = (StateRef) preferenceStore.backing;
            if (stateRef == null) {
                stateRef = new StateRef();
                preferenceStore.backing = stateRef;
            }
            layer = (ShadowPainter) stateRef.get(cacheKey);
            // On a miss, the outline is built once at this size and direction and wrapped in a new
            // layer.
            if (layer == null) {
                MatrixOps outline = painter.createOutline(j2, layoutDirection2, scope);
                layer = new ShadowPainter();
                layer.outline = outline;
                layer.drawDefaults = ColorCompat.DEFAULT;
                layer.offset = 0L;
                layer.size = 9205357640488583168L;
                layer.layoutDirection = LayoutDirection.Ltr;
                layer.alpha = 1.0f;
                layer.shadow = shadow2;
                layer.paint = CardComponent.createNativePaint();

                VarHandle.storeStoreFence();
                StateRef stateRef2 = (StateRef) preferenceStore.backing;
                if (stateRef2 == null) {
                    stateRef2 = new StateRef();
                    preferenceStore.backing = stateRef2;
                }
                Painter painter2 = cacheKey.painter;
                long j3 = cacheKey.size;
                LayoutDirection layoutDirection3 = cacheKey.layoutDirection;
                float f = cacheKey.density;
                Shadow shadow3 = cacheKey.shadow;
                // A fresh copy of the key is stored, because the reused lookup key is mutated on
                // the next draw and would corrupt its map entry.
                stateRef2.put(new CacheKey(painter2, j3, layoutDirection3, f, shadow3), layer);
            }
        }
        // The offset packs the x float in its high 32 bits and the y float in its low 32 bits;
        // both are turned into pixels for the current density.
        float translate1 = scope.toPx(Float.intBitsToFloat((int) (this.shadow.offset >> 32)));
        float translate2 = scope.toPx(Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)));
        ((TaskExecutor) scope.getBasicDrawScope().transform).translate(translate1, translate2);
        try {
            ColorParams colorParams = this.colorFilter;
            long j4 = scope.size();
            Shadow shadow4 = layer.shadow;

            // Effective alpha is the painter alpha times the shadow alpha, clamped to [0, 1]: 0.8
            // and 0.5 give 0.4, while 2 and 0.7 give 1.
            layer.drawShadow(scope, colorParams, j4, shadow4.color, RangesKt.coerceIn(this.alpha * shadow4.alpha, 0.0f, 1.0f), layer.shadow.blendMode);
        } finally {
            ((TaskExecutor) scope.getBasicDrawScope().transform).translate(-translate1, -translate2);
        }
    }
}
