/*
 * Holds every argument of one `textButton` call in public fields so the call can be repeated with
 * whatever composer is passed in. Callers fill all fields before `invoke`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Forwards the captured fields to tk.l (AlertDialog.textButton, miuix's text button), whose restart it is. The second invoke argument must be an Integer or the cast
 * throws.
 */
public final class LyricTranslationContent implements Function2 {
    public String label;
    public Function0 onClick;
    public Modifier modifier;
    public boolean enabled;
    public float width;
    public float height;
    public float elevation;
    public TextButtonColors colors;
    public Object shape;
    public Object border;
    public Object contentPadding;
    public int flags;
    /**
     * Passed through unchanged as the last argument, unlike `flags`.
     */
    public int changedBits;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String label = this.label;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        float width = this.width;
        float height = this.height;
        float elevation = this.elevation;
        TextButtonColors colors = this.colors;
        Object shape = this.shape;
        Object border = this.border;
        Object padding = this.contentPadding;
        int flags = this.flags;
        int changedBits = this.changedBits;
        // Bit 0 is forced on before spreading, so `flags` 6 becomes 7 and `flags` 7 stays 7. Only
        // the spread result reaches `textButton`.
        int flagsOrMask = flags | 1;
        // `arg1` must be a `Composer`, or the cast throws.
        Composer composer = (Composer) arg1;
        int spread = LyricSettingsUtils.spreadBits(flagsOrMask);
        ((Integer) arg2).getClass();
        AlertDialog.textButton(label, onClick, modifier, enabled, width, height, elevation, colors, shape, border, padding, composer, spread, changedBits);
        return Unit.INSTANCE;
    }
}
