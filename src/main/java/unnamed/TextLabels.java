package unnamed;

/**
 * miuix's Text with every argument but the text defaulted (R8's TextLabels.label); the Text itself is
 * the first commit's LyricSettingsUtils.LabeledText.
 */
public final class TextLabels {
    private TextLabels() {
    }

    public static void label(String text, Composer composer, int changed) {
        LyricSettingsUtils.LabeledText(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 262142);
    }
}
