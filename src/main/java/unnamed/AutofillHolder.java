package unnamed;

/**
 * An R8-merged holder told apart by its kind. Kind 28 is miuix's dropdown position provider of the
 * list popup's defaults (MotionDefaults.paddedBox), whose value holds its margins, 8 dp above and
 * below.
 */
public final class AutofillHolder {
    public final int kind;
    public Object value;

    public AutofillHolder(int kind, boolean flag) {
        this.kind = kind;
    }
}
