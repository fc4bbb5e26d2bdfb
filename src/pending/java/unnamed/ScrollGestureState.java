/*
 * Mutable holder of one scroll gesture's data, such as the active pointer, velocity tracker, touch
 * slop, last Y, fling velocity cap and scroll offsets, with no logic.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;

public final class ScrollGestureState {
    public int pointerId;
    public Preconditions2 scrollOwner;
    public Preconditions2 flingOwner;
    public float maxFlingVelocity;
    public FontStore pointerConfig;
    public VelocityTracker velocityTracker;
    public int touchSlop;
    public int lastY;
    public Context context;
    public int[] scrollOffsets;
}
