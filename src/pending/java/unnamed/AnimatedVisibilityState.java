/*
 * Tracks a visible flag and a pending flag in state cells, alongside a HandleSet of default handle
 * states and timing fields seeded at construction. setVisible keeps pending in step: switching
 * visible from true to false raises pending, switching it on clears pending, and setting false
 * while already false leaves pending alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.time.TimeSource;

public final class AnimatedVisibilityState {
    public final LazyValue visibleState;
    public final LazyValue pendingState;
    public final HandleSet animatable;
    public final long startTime;
    public long lastValue;
    public float minScale;
    public float targetScale;
    public JobHandle animationJob;
    public long lastFrameTime;
    public long elapsed;

    public AnimatedVisibilityState() {
        LazyValue mutableStateOf = SpringSpecs.mutableStateOf(Boolean.FALSE);
        this.visibleState = mutableStateOf;
        this.pendingState = SpringSpecs.mutableStateOf(Boolean.FALSE);
        HandleSet modifierLocalCache = new HandleSet();
        modifierLocalCache.leftHandle = SpringSpecs.mutableStateOf(Boolean.FALSE);
        modifierLocalCache.leftPaint = new FloatStateCell(1.0F);
        modifierLocalCache.rightHandle = SpringSpecs.mutableStateOf(Boolean.FALSE);
        modifierLocalCache.rightPaint = new FloatStateCell(1.0F);
        modifierLocalCache.topHandle = SpringSpecs.mutableStateOf(Boolean.FALSE);
        // The packed Center value seeds both the bottom handle and lastFrameTime.
        long j = OriginValue.Center;
        modifierLocalCache.bottomHandle = SpringSpecs.mutableStateOf(OriginValue.fromPacked(j));
        modifierLocalCache.startHandle = SpringSpecs.mutableStateOf(Boolean.FALSE);
        // The packed transparent value seeds both the end handle and lastValue.
        long l = ColorValue.TRANSPARENT;
        modifierLocalCache.endHandle = SpringSpecs.mutableStateOf(ColorValue.fromPacked(l));
        // Orders the cache's field writes before the cache becomes visible through animatable.
        VarHandle.storeStoreFence();
        this.animatable = modifierLocalCache;
        TimeSource.Monotonic monotonic = TimeSource.Monotonic.INSTANCE;
        // A monotonic time mark, unaffected by wall-clock changes.
        this.startTime = monotonic.markNow_z9LOYto();
        this.lastValue = l;
        this.minScale = 1.0F;
        this.targetScale = 1.0F;
        this.lastFrameTime = j;
        this.elapsed = 0L;
    }

    public final boolean isPending() {
        return ((Boolean) this.pendingState.getValue()).booleanValue();
    }

    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    public final void setVisible(boolean z) {
        if (((Boolean) this.visibleState.getValue()).booleanValue() && !z) {
            // Pending is decided from the old visible value, so that value must be read before
            // visibleState is overwritten below.
            this.pendingState.setValue(Boolean.TRUE);
        } else if (z) {
            this.pendingState.setValue(Boolean.FALSE);
        }
        this.visibleState.setValue(z);
    }
}
