/*
 * Evaluates a damped spring at a given time and returns its position and speed packed into one
 * long. The velocity field serves as the damping ratio, tolerance as the angular frequency and
 * target as the rest position. The ratio selects one of three closed-form solutions. Each solution
 * starts from the given position, with targetVelocity as its speed at time zero.
 */
package unnamed;

public final class SpringAnimator2 {
    public float target;
    public double tolerance;
    public float velocity;

    public final long springValueAt(float currentPosition, float targetVelocity, long animationTime) {
        // Working relative to target lets all three formulas settle toward zero; target is added
        // back when the result is packed.
        float displacement = currentPosition - target;
        // Milliseconds become seconds, so 250 gives 0.25.
        double timeSeconds = animationTime / 1000.0;
        float ratio = this.velocity;
        double ratioSquared = (double) ratio * ratio;
        double frequency = this.tolerance;
        double decayRate = -ratio * frequency;
        double position;
        double firstPart;
        double secondPart;
        double speed;
        if (ratio > 1.0F) {
            // Overdamped
            double root = Math.sqrt(ratioSquared - 1.0) * frequency;
            double rootPlus = decayRate + root;
            double rootMinus = decayRate - root;
            double start = displacement;
            // Solves for the two exponential weights so that they sum to the start offset and
            // their rate-weighted sum equals targetVelocity at time zero.
            double coefPlus = (rootMinus * start - targetVelocity) / (rootMinus - rootPlus);
            double coefMinus = start - coefPlus;
            double minusExponent = rootMinus * timeSeconds;
            double minusTerm = Math.exp(minusExponent) * coefMinus;
            double plusExponent = timeSeconds * rootPlus;
            position = Math.exp(plusExponent) * coefPlus + minusTerm;
            firstPart = Math.exp(minusExponent) * (coefMinus * rootMinus);
            secondPart = Math.exp(plusExponent) * (coefPlus * rootPlus);
            speed = secondPart + firstPart;
        } else if (ratio != 1.0F) {
            // Underdamped
            double dampedFrequency = Math.sqrt(1.0 - ratioSquared) * frequency;
            double start = displacement;
            // For a ratio below 1, sinCoef makes the initial slope equal targetVelocity. The decay
            // envelope then multiplies a sine and a cosine at the damped frequency.
            double sinCoef = (-decayRate * start + targetVelocity) * (1.0 / dampedFrequency);
            double angle = dampedFrequency * timeSeconds;
            double exponent = timeSeconds * decayRate;
            double decay = Math.exp(exponent);
            double cosTerm = Math.cos(angle) * start;
            position = (Math.sin(angle) * sinCoef + cosTerm) * decay;
            double decay2 = Math.exp(exponent);
            double sinTerm = Math.sin(angle) * (-dampedFrequency * start);
            speed = (Math.cos(angle) * (dampedFrequency * sinCoef) + sinTerm) * decay2 + decayRate * position;
        } else {
            // Critically damped
            double start = displacement;
            // Example: frequency 10, offset 1, targetVelocity 0 and 100 ms give coef 10 and linear
            // 2. Position is then 2 times e^-1, about 0.736, and speed is 10 times e^-1 minus
            // 7.36, about -3.68.
            double coef = frequency * start + targetVelocity;
            double exponent = -frequency * timeSeconds;
            double linear = timeSeconds * coef + start;
            position = Math.exp(exponent) * linear;
            firstPart = Math.exp(exponent) * linear * -this.tolerance;
            secondPart = Math.exp(exponent) * coef;
            speed = secondPart + firstPart;
        }
        // Position fills the upper 32 bits and speed the lower 32. The mask on the speed bits
        // stops a negative int from sign-extending over the position half, and the shift by 32
        // discards the position's own sign extension.
        long positionBits = Float.floatToRawIntBits((float) (position + target));
        return Float.floatToRawIntBits((float) speed) & 0xffffffffL | positionBits << 32;
    }
}
