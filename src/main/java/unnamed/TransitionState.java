/*
 * Mutable record of a transition's start point, flags, progress and start and end times.
 */
package unnamed;

public final class TransitionState {
    public float startX;
    public float startY;
    public boolean isActive;
    public boolean isReversed;
    public boolean isFinished;
    public float progress;
    public long startTime;
    public long endTime;
}
