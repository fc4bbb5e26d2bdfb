package unnamed;

/** The colours resolveTonePalette derives from a tone (packed Color values). */
public final class TonePalette {
    public long container;
    public long content;
    public long secondary;
    public long decoration;
}
