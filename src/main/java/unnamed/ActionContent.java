/*
 * Shows one int setting value inside a row. invoke receives the RowScope, the composer and the
 * change flags, reads the current number from delegate, and draws it in the style picked by kind.
 * Kinds 0–3 pass the number to AodSettingsKt.showTextLabel. Kinds 4 and 7 pass it to
 * IntLabel.show. Kinds 5, 6, 8, 9 and 10 turn it into a decimal string drawn by LabeledText in
 * theme colours. Any other kind shows it as a pluralised cache count tag. The only shared state is
 * the delegate field, which the caller assigns after construction.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;
import top.yukonga.miuix.kmp.theme.MiuixThemeKt;
import top.yukonga.miuix.kmp.theme.TextStyles;

public final class ActionContent implements Function3 {
    /**
     * Read again through getIntValue() on each pass whose body runs, so the number shown follows
     * the state's current value. It must be assigned before such a pass, or that read throws
     * NullPointerException.
     */
    public androidx.compose.runtime.MutableIntState delegate;
    /**
     * Values 0 to 10 each select a named case. Any other value, negative ones included, falls to
     * the default cache-count branch.
     */
    public final int kind;

    public ActionContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object contentScope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean fallback = false;
        androidx.compose.runtime.MutableIntState delegate = this.delegate;
        // The case labels are not in numeric order (4 and 7 come after 10). Java dispatches on the
        // value, so this ordering has no effect on which branch runs.
        switch (kind) {
            case 0:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass() only forces a NullPointerException for a null scope. No branch
                    // uses the scope otherwise.
                    scope.getClass();
                    // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear:
                    // changed 16 gives false, while 17 and 0 give true. That result and bit 0 are
                    // handed to shouldExecute, whose answer decides whether the body runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The branches for kinds 0 to 3 are identical: the raw int and the
                        // composer go to showTextLabel with 0 as its last argument.
                        AodSettingsKt.showTextLabel(delegate.getIntValue(), composer, 0);
                    } else {
                        // When shouldExecute declines, skipToGroupEnd is called instead of
                        // drawing, so delegate is not read on that pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        AodSettingsKt.showTextLabel(delegate.getIntValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        AodSettingsKt.showTextLabel(delegate.getIntValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        AodSettingsKt.showTextLabel(delegate.getIntValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // fallback is false throughout invoke, so this ternary yields the same value
                    // as the plain comparison used in the other branches.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // The number is shown as its decimal string, e.g. 42 becomes "42". Kinds
                        // 6, 8, 9 and 10 repeat this branch unchanged.
                        String text = String.valueOf(delegate.getIntValue());
                        // The font size comes from the theme's body2 text style, the color from its
                        // summary color.
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        // LabeledText gets the text, the theme's summary colour and the body2 font
                        // size. Every other argument is null, zero or false, apart from the
                        // trailing int, which is passed through as written.
                        LyricSettingsUtils.LabeledText(text, null, ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        String text = String.valueOf(delegate.getIntValue());
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        LyricSettingsUtils.LabeledText(text, null, ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        String text = String.valueOf(delegate.getIntValue());
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        LyricSettingsUtils.LabeledText(text, null, ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        String text = String.valueOf(delegate.getIntValue());
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        LyricSettingsUtils.LabeledText(text, null, ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        String text = String.valueOf(delegate.getIntValue());
                        long fontSize = TextBridges.fontSize(((TextStyles) composer.consume(MiuixThemeKt.LocalTextStyles)).getBody2());
                        LyricSettingsUtils.LabeledText(text, null, ((Colors) composer.consume(LocalColorsKt.LocalColors)).getOnSurfaceVariantSummary(), fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 4 and 7 share this body: the int goes to IntLabel.show with 0 and a null final
            // argument.
            case 4:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        IntLabel.show(delegate.getIntValue(), 0, composer, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        IntLabel.show(delegate.getIntValue(), 0, composer, null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope scope = (RowScope) contentScope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The count selects the plural form of the cache-songs string and is also
                        // its format argument. So counts such as 1 and 5 can pick different
                        // wordings, each with the number filled in, before CacheTag draws the
                        // text.
                        OnlineLyricCacheScreen.CacheTag(Resources2.getQuantityString(com.jalleria.hyperlyricsenhanced.R.plurals.online_lyric_cache_songs, delegate.getIntValue(),
                                new Object[]{delegate.getIntValue()}, composer), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
