package unnamed;

/** How a line wider than its view scrolls with its highlight. */
public final class LineScrollSpec {
    /**
     * The x offset that keeps the highlight at the anchor, from 0 to the line's end at the view's
     * right edge; a line that fits is not moved, a finished one shows its end.
     */
    public static float scrollOffset(float currentX, float maxX, float width, float anchor, boolean finished) {
        float overflow = maxX - width;
        if (overflow <= 0f) return 0f;
        if (finished) return -overflow;
        return -Math.min(Math.max(currentX - anchor, 0f), overflow);
    }
}
