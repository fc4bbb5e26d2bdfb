package unnamed;

/** A text dialog's input: the keyboard type (KeyboardType's value, 2 = Ascii) and the longest text it takes. */
public final class TextInputOptions {
    public final int keyboardType;
    public final int maxLength;

    public TextInputOptions(int keyboardType, int maxLength) {
        this.keyboardType = keyboardType;
        this.maxLength = maxLength;
    }
}
