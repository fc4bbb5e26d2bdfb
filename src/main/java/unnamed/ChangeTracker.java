/*
 * Converts counters into per-slot edge events by comparing whether each value is now positive with
 * the flag kept from the previous consume, all under the object's lock.
 */
package unnamed;

public final class ChangeTracker {
    public long[] values;
    public boolean[] previous;
    public int[] states;
    public boolean dirty;

    // 0 = unchanged, 1 = became active, 2 = became inactive
    public final int[] consumeChanges() {
        synchronized (this) {
            if (!this.dirty) {
                return null;
            }
            long[] values = this.values;
            int index = 0;
            for (long value : values) {
                boolean active = value > 0L;
                boolean wasActive = this.previous[index];
                int[] states = this.states;
                if (active != wasActive) {
                    // Example: values {3, 0} with previous {false, true} give states {1, 2}.
                    states[index] = active ? 1 : 2;
                } else {
                    states[index] = 0;
                }
                this.previous[index] = active;
                index++;
            }
            this.dirty = false;
            // Returning a copy keeps later calls from rewriting an array a caller still holds.
            return this.states.clone();
        }
    }
}
