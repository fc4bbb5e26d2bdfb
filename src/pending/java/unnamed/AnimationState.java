/*
 * Holds one animation's current value in a LazyValue made by SpringSpecs.create, together with its
 * velocity as a Snapshot vector, two frame timestamps and a running flag. spec supplies toVector
 * and fromVector, which convert between the value type and the vector form. The velocity is turned
 * back into a value only when getVelocityValue or toString asks for it.
 */
package unnamed;

public final class AnimationState implements ObservableState {

    public final AnimationState4 spec;
    public final LazyValue valueState;
    public Snapshot velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;
    public final Object getVelocityValue() {
        // Converts on each call, so the result follows the current velocity field.
        return this.spec.fromVector.invoke(this.velocity);
    }
    public AnimationState(AnimationState4 spec, Object initialValue, Snapshot velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.spec = spec;
        this.valueState = SpringSpecs.create(initialValue);
        Snapshot velocityCopy;
        // A given velocity goes through AnimationHelpers.snapshotCopy. Otherwise one is derived
        // from the initial value with spec.toVector, and d is then called on it.
        if (velocity != null) {
            velocityCopy = AnimationHelpers.snapshotCopy(velocity);
        } else {
            velocityCopy = (Snapshot) spec.toVector.invoke(initialValue);
            velocityCopy.d();
        }
        this.velocity = velocityCopy;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.valueState.getValue();
        Object velocityValue = getVelocityValue();
        boolean running = this.isRunning;
        long lastFrame = this.lastFrameTimeNanos;
        long finished = this.finishedTimeNanos;
        StringBuilder sb = new StringBuilder();
        sb.append("AnimationState(value=");
        sb.append(value);
        sb.append(", velocity=");
        sb.append(velocityValue);
        sb.append(", isRunning=");
        sb.append(running);
        sb.append(", lastFrameTimeNanos=");
        sb.append(lastFrame);
        sb.append(", finishedTimeNanos=");
        sb.append(finished);
        sb.append(")");
        return sb.toString();
    }

    // Bit 4 of the mask means the velocity argument was left at its default.
    public AnimationState(AnimationState4 spec, Object initialValue, Snapshot velocity, int defaultsMask) {
        // Both timestamps start at Long.MIN_VALUE and isRunning starts false. For example, a mask
        // of 4 drops the given velocity, so it is derived from initialValue instead.
        this(spec, initialValue, (defaultsMask & 4) != 0 ? null : velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
