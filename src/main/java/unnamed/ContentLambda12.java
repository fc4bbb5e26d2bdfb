/*
 * Stores one set of Chip.ChipContent arguments in public fields and, when invoked, calls
 * Chip.ChipContent again with the composer it is given. The stored flag words are passed through
 * LyricSettingsUtils.spreadBits before the call, and the stored defaults word is passed unchanged.
 * Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import top.yukonga.miuix.kmp.basic.ScrollBehavior;

/**
 * Restart block: replays Chip.ChipContent (the small top app bar) with the arguments captured when the group ended.
 * changedArg is only null-checked, and the captured flag words are used instead.
 */
public final class ContentLambda12 implements Function2 {
    /**
     * These fields follow Chip.ChipContent's parameter order, leaving out the composer and the
     * trailing flag words.
     */
    public String title;
    public Modifier modifier;
    public long titleColor;
    public long subtitleColor;
    public String subtitle;
    public long textSize;
    public String label;
    public long labelSize;
    public Function2 leadingContent;
    public Function3 trailingContent;
    public ScrollBehavior shape;
    public boolean enabled;
    public float elevation;
    public float width;
    public float height;
    public Function2 action;
    /**
     * Flag words from the original call; invoke uses these rather than the number it receives.
     */
    public int changed;
    public int changed1;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each field is read into a local before the call, so the call sees the values the fields
        // held at that moment.
        String title = this.title;
        Modifier modifier = this.modifier;
        long titleColor = this.titleColor;
        long subtitleColor = this.subtitleColor;
        String subtitle = this.subtitle;
        long textSize = this.textSize;
        String label = this.label;
        long labelSize = this.labelSize;
        Function2 leadingContent = this.leadingContent;
        Function3 trailingContent = this.trailingContent;
        ScrollBehavior shape = this.shape;
        boolean enabled = this.enabled;
        float elevation = this.elevation;
        float width = this.width;
        float height = this.height;
        Function2 action = this.action;
        int changed = this.changed;
        int changed1 = this.changed1;
        int defaults = this.defaults;
        // The first argument must be the composer; any other type throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed has bit 0 forced on before spreading; changed1 is spread as stored and
        // defaults passes through unchanged.
        Chip.ChipContent(title, modifier, titleColor, subtitleColor, subtitle, textSize, label, labelSize, leadingContent,
                trailingContent, shape, enabled, elevation, width, height, action, composer,
                LyricSettingsUtils.spreadBits(changed | 1), LyricSettingsUtils.spreadBits(changed1), defaults);
        // Function2 must return an object, so the Kotlin Unit singleton stands in for no result.
        return Unit.INSTANCE;
    }
}
