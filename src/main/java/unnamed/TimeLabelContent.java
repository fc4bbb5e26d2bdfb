/*
 * Composes a single text label inside a row for an int value, using one of six variants chosen at
 * construction. Variants 0 and 3 print the bare number; 1, 2, 4 and every other value format it
 * through the format_ms string resource. All variants take the font size from the theme's body2
 * style. The text is primary-colored when highlighted and onSurfaceVariantSummary otherwise. The
 * variants differ only in their text and in the group keys they open, so each keeps its own slots
 * in the composition.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

public final class TimeLabelContent implements Function3 {
    /**
     * Value shown by the label; set before invoke, which reads it into a local.
     */
    public int timeMillis;
    /**
     * Picks the primary color when true and the summary color when false.
     */
    public boolean highlighted;
    /**
     * Final, so an instance keeps one variant for its whole life; values outside 0 to 4 use the
     * default case.
     */
    public final int variant;

    public TimeLabelContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case repeats the same steps: copy the fields, cast the scope, composer and changed
        // mask, null-check the scope, then either compose or skip.
        switch (this.variant) {
            case 0:
                {
                    int timeMillis = this.timeMillis;
                    boolean highlighted = this.highlighted;
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // getClass() throws on a null scope; the RowScope is not used further.
                    scope.getClass();
                    // With changed 0x10 the second argument is false and the composer may skip;
                    // 0x00, 0x01 and 0x11 all pass true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Example: timeMillis 250 gives the text "250" with nothing added.
                        String text = String.valueOf(timeMillis);
                        // Reads the body2 style from the LocalTextStyles composition local, so the
                        // size follows the active theme.
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        long color;
                        // Each branch opens its own replaceable group with a distinct key.
                        // Flipping highlighted therefore replaces that branch's slots instead of
                        // reusing the other branch's.
                        if (highlighted) {
                            composer.startReplaceableGroup(-2103738884);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary();
                        } else {
                            composer.startReplaceableGroup(-2103737217);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
                        }
                        // Closes whichever group was opened above; each branch opens exactly one,
                        // matching this single end.
                        composer.endReplaceableGroup(false);
                        // Only text, color and font size are given here. The other arguments are
                        // null, zero or false, and they are identical across all variants.
                        LyricSettingsUtils.LabeledText(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    } else {
                        // Leaves the label composed on a previous pass untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int timeMillis = this.timeMillis;
                    boolean highlighted = this.highlighted;
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        // The value is boxed into a one-element array and formatted through
                        // format_ms, so any surrounding text comes from the string resource.
                        String text = Resources2.stringResourceFormat(com.jalleria.hyperlyricsenhanced.R.string.format_ms, new Object[]{timeMillis}, composer);
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        long color;
                        if (highlighted) {
                            // These keys differ from variant 0's, so the two variants do not share
                            // group identity.
                            composer.startReplaceableGroup(-1353316443);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary();
                        } else {
                            composer.startReplaceableGroup(-1353314776);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
                        }
                        composer.endReplaceableGroup(false);
                        LyricSettingsUtils.LabeledText(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same output as variant 1, under its own group keys.
            case 2:
                {
                    int timeMillis = this.timeMillis;
                    boolean highlighted = this.highlighted;
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        String text = Resources2.stringResourceFormat(com.jalleria.hyperlyricsenhanced.R.string.format_ms, new Object[]{timeMillis}, composer);
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        long color;
                        if (highlighted) {
                            composer.startReplaceableGroup(-875343996);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary();
                        } else {
                            composer.startReplaceableGroup(-875342329);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
                        }
                        composer.endReplaceableGroup(false);
                        LyricSettingsUtils.LabeledText(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int timeMillis = this.timeMillis;
                    boolean highlighted = this.highlighted;
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Like variant 0, this prints the bare number.
                        String text = String.valueOf(timeMillis);
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        long color;
                        if (highlighted) {
                            composer.startReplaceableGroup(-854607625);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary();
                        } else {
                            composer.startReplaceableGroup(-854605958);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
                        }
                        composer.endReplaceableGroup(false);
                        LyricSettingsUtils.LabeledText(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Formats through format_ms, like variants 1 and 2.
            case 4:
                {
                    int timeMillis = this.timeMillis;
                    boolean highlighted = this.highlighted;
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        String text = Resources2.stringResourceFormat(com.jalleria.hyperlyricsenhanced.R.string.format_ms, new Object[]{timeMillis}, composer);
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        long color;
                        if (highlighted) {
                            composer.startReplaceableGroup(964076000);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary();
                        } else {
                            composer.startReplaceableGroup(964077667);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
                        }
                        composer.endReplaceableGroup(false);
                        LyricSettingsUtils.LabeledText(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant value not matched above, negative ones included, formats through
            // format_ms.
            default:
                {
                    int timeMillis = this.timeMillis;
                    boolean highlighted = this.highlighted;
                    RowScope scope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        String text = Resources2.stringResourceFormat(com.jalleria.hyperlyricsenhanced.R.string.format_ms, new Object[]{timeMillis}, composer);
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        long color;
                        if (highlighted) {
                            composer.startReplaceableGroup(1208271839);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getPrimary();
                        } else {
                            composer.startReplaceableGroup(1208273506);
                            color = ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary();
                        }
                        composer.endReplaceableGroup(false);
                        LyricSettingsUtils.LabeledText(text, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
