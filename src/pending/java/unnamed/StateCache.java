package unnamed;

import java.lang.invoke.VarHandle;

public abstract class StateCache {
    public static final long DEFAULT_COLOR = ColorValue.DEFAULT;

    /**
     * On the first call the slot holds the AnimationDefaults2.sharedPool marker, so a holder with the renderer's current
     * snapshot is stored. Later calls return that stored snapshot unchanged, even though the
     * renderer is looked up on every call.
     */
    public static final RendererSnapshot getOrCreate(Composer composer) {
        LyricRenderer lyricRenderer = (LyricRenderer)composer.j(ResourceKeys.lyricRenderer);
        Object remembered = composer.L();
        if (remembered == AnimationDefaults2.sharedPool) {
            SnapshotHolder holder = new SnapshotHolder();
            remembered = holder;
            holder.renderer = lyricRenderer;
            holder.snapshot = lyricRenderer.getSnapshot();
            // Holder fields are written before it is stored in the composer.
            VarHandle.storeStoreFence();
            composer.i0(remembered);
        }
        return ((SnapshotHolder)remembered).snapshot;
    }
}
