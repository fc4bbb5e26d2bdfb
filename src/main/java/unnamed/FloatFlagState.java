/*
 * Holds a progress value and an active flag, both cleared by reset.
 */
package unnamed;

public final class FloatFlagState {
    public float progress;
    public boolean active;

    public final void reset() {
        this.progress = 0.0f;
        this.active = false;
    }
}
