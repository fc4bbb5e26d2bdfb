/*
 * Holds a lyric model plus derived state. setSource returns at once for the same reference.
 * Otherwise it stores the new model, sets dirty, clears pending and cache, and adds one to version
 * and generation.
 */
package unnamed;

public final class StateHolder4 {
    public LyricModel source;
    public boolean dirty;
    public boolean pending;
    public long version;
    public Cache2 cache;
    public long generation;

    public final void setSource(LyricModel value) {
        if (this.source == value) {
            return;
        }
        this.source = value;
        this.dirty = true;
        this.pending = false;
        this.cache = null;
        this.version += 1L;
        this.generation += 1L;
    }
}
