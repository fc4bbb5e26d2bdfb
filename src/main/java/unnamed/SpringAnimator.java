/*
 * Moves a value toward a target with a damped spring, one clamped time step per call. reset must
 * run first, because step returns false while no coefficients are set. After that, each step
 * advances position and velocity, and it returns true once the value has settled on the target.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.ranges.RangesKt;

public final class SpringAnimator {
    public double position;
    public double velocity;
    public double initialVelocity;
    public double targetValue;
    public double previousTarget;
    public SpringCoefficients coefficients;

    public final void reset(float start, float target, float startVelocity) {
        // previousTarget records the start position, which the settle test in step compares
        // against the target.
        this.previousTarget = this.position = start;
        this.targetValue = target;
        this.initialVelocity = this.velocity = startVelocity;
        // Fast flings get a longer period
        float period = Math.abs(startVelocity) > 5000.0 ? 0.55F : 0.4F;
        SpringCoefficients spring = new SpringCoefficients();
        // frequency is 2π / period, with stiffness frequency² and damping 2 × frequency, which
        // makes the spring critically damped. For period 0.4 that gives about 15.71, 246.7 and
        // 31.4.
        double frequency = 6.283185307179586 / period;
        spring.stiffness = frequency * frequency;
        spring.damping = 2.0 * frequency;
        // The fence orders the writes to the coefficient fields before the object is published.
        VarHandle.storeStoreFence();
        this.coefficients = spring;
    }

    public final boolean step(float deltaTime) {
        SpringCoefficients spring = this.coefficients;
        if (spring == null) {
            return false;
        }
        // dt is clamped to between 1 and 16 ms. Velocity is updated first and the new velocity
        // then moves the position.
        float clampedDelta = RangesKt.coerceIn(deltaTime, 0.001F, 0.016F);
        double velocity = this.velocity;
        double position = this.position;
        double target = this.targetValue;
        double damping = spring.damping;
        double dt = clampedDelta;
        double newPosition = dt * (this.velocity = velocity * (1.0 - damping * dt)
                + (target - position) * spring.stiffness * dt) + position;
        this.position = newPosition;
        // The spring settles when it crosses the target from either side or comes within 1.0 of
        // it. It then snaps to the target with zero velocity, and later steps keep returning true
        // until reset.
        double previous = this.previousTarget;
        // Settle once the target is crossed or close enough
        if (previous < target && newPosition > target || !(previous <= target) && !(newPosition >= target)
                || previous == target && Math.signum(this.initialVelocity) != Math.signum(this.position)
                || Math.abs(this.position - this.targetValue) < 1.0) {
            this.position = this.targetValue;
            this.velocity = 0.0;
            return true;
        }
        return false;
    }
}
