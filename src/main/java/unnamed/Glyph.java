/*
 * Immutable record for one glyph span of lyric text: a character range, natural and laid-out float
 * positions, and a blank flag. copy builds a variant with chosen fields replaced, and equals,
 * hashCode and toString all cover the same seven fields.
 */
package unnamed;

public final class Glyph {

    public final int charEnd;

    public final int charStart;

    public final float naturalStart;

    public final float start;

    public final float end;

    public final boolean blank;

    public final float naturalEnd;

    public Glyph(int charStart, int charEnd, float naturalStart, float start, float end, boolean blank, float naturalEnd) {
        this.charStart = charStart;
        this.charEnd = charEnd;
        this.naturalStart = naturalStart;
        this.start = start;
        this.end = end;
        this.blank = blank;
        this.naturalEnd = naturalEnd;
    }

    /**
     * Each set mask bit keeps the source value instead of the argument: bit 1 charStart, bit 2
     * charEnd, bit 8 start, bit 16 end. Bit 4 is never read, and naturalStart, blank and
     * naturalEnd always come from the source. Example: mask 17 keeps charStart and end from
     * lyricsGlyph, while charEnd and start come from the arguments.
     */
    public static Glyph copy(Glyph lyricsGlyph, int charStart, int charEnd, float start, float end, int mask) {
        int newCharStart = (mask & 1) != 0 ? lyricsGlyph.charStart : charStart;
        int newCharEnd = (mask & 2) != 0 ? lyricsGlyph.charEnd : charEnd;
        float newNaturalStart = lyricsGlyph.naturalStart;
        if ((mask & 8) != 0) {
            start = lyricsGlyph.start;
        }
        float newStart = start;
        float newEnd = (mask & 16) != 0 ? lyricsGlyph.end : end;
        boolean newBlank = lyricsGlyph.blank;
        float newNaturalEnd = lyricsGlyph.naturalEnd;
        lyricsGlyph.getClass();
        return new Glyph(newCharStart, newCharEnd, newNaturalStart, newStart, newEnd, newBlank, newNaturalEnd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Glyph)) {
                return false;
            }
            Glyph lyricsGlyph = (Glyph) obj;
            // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike
            // ==.
            if (this.charStart != lyricsGlyph.charStart || this.charEnd != lyricsGlyph.charEnd || Float.compare(this.naturalStart, lyricsGlyph.naturalStart) != 0 || Float.compare(this.start, lyricsGlyph.start) != 0 || Float.compare(this.end, lyricsGlyph.end) != 0 || this.blank != lyricsGlyph.blank || Float.compare(this.naturalEnd, lyricsGlyph.naturalEnd) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals checks, seeded with charStart times 31, and adds
        // naturalEnd's hash last.
        return Float.hashCode(this.naturalEnd) + HashUtils.combine(GeneralUtils.hashStep(this.end, GeneralUtils.hashStep(this.start, GeneralUtils.hashStep(this.naturalStart, GeneralUtils.hashStep(this.charEnd, Integer.hashCode(this.charStart) * 31, 31), 31), 31), 31), 31, this.blank);
    }

    @Override
    public final String toString() {
        StringBuilder builder = GeneralUtils.newBuilderIntPairStrings("Glyph(charStart=", this.charStart, this.charEnd, ", charEnd=", ", naturalStart=");
        Helpers.appendFloats(builder, this.naturalStart, ", start=", this.start, ", end=");
        builder.append(this.end);
        builder.append(", blank=");
        builder.append(this.blank);
        builder.append(", naturalEnd=");
        return Helpers.appendFloatString(builder, this.naturalEnd, ")");
    }
}
