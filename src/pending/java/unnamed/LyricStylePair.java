package unnamed;

/**
 * A mutable holder that pairs a text view with a color-scheme holder.
 */
public final class LyricStylePair {

    public AppTextView lyricStyle;
    public AutofillHolder colorScheme;
}
