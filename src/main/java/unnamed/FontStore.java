package unnamed;

/**
 * A holder of one value, {@code e}; kind tells its users what it holds (3: an official provider's
 * version counter, an AtomicLong). Written from its callers: the first commit has no file for it.
 */
public final class FontStore {
    public final int kind;
    public Object e;

    public FontStore() {
        this(0);
    }

    public FontStore(int kind) {
        this.kind = kind;
    }
}
