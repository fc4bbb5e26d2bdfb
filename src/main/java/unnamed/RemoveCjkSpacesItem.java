/*
 * Renders the lyric settings list's "remove spaces in CJK lyrics" entry in two layers that share
 * onChange and enabledState. Kind 0 draws the outer card and nests a kind 1 instance as its
 * content. Any other kind draws the switch itself, caching its change handler in the composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The lyric settings list's "remove spaces in CJK lyrics" item: kind 0 is its card, any other kind
 * the switch inside, which shows enabledState and writes key_hook_remove_cjk_lyric_spaces through
 * onChange.
 */
public final class RemoveCjkSpacesItem implements Function3 {
    public final int kind;
    public Function2 onChange;
    public MutableState enabledState;

    public RemoveCjkSpacesItem(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 0) {
            ((LazyItemScope) scopeArg).getClass();
            // The second argument is false only when bit 4 of changed is set and bit 0 is clear:
            // 16 gives false, while 17 or 0 give true. When the check fails, T skips the group.
            if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0F, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, 12.0F, 7).then(Dimens.fillMaxWidth);
                // The nested instance gets the same handler and state, so a toggle inside the card
                // writes through the card's onChange.
                RemoveCjkSpacesItem row = new RemoveCjkSpacesItem(1);
                row.onChange = onChange;
                row.enabledState = enabledState;
                ContainerKt.card(modifier, null, null, tk.J(-1525980493, row, composer), composer, 24582, 14);
            } else {
                composer.T();
            }
            return Unit.INSTANCE;
        }
        ((ColumnScope) scopeArg).getClass();
        boolean onChangeChanged = composer.f(onChange);
        // L reads the handler remembered at this slot in an earlier composition.
        Object handler = composer.L();
        // The handler is rebuilt when onChange differs from the last one seen, or when the slot
        // still holds the sharedPool marker on first composition. Without this, a stale onChange
        // would keep receiving writes.
        if (onChangeChanged || handler == AnimationDefaults2.sharedPool) {
            PreferenceChangeHandler write = new PreferenceChangeHandler(3);
            write.onPreferenceWrite = onChange;
            write.state = enabledState;
            handler = write;
            // i0 stores the new handler in the slot so later recompositions reuse it.
            composer.i0(handler);
        }
        // The switch reads enabledState on every composition, so it follows any write made through
        // the handler.
        SuperSwitches.superSwitch((Boolean) enabledState.getValue(), (PreferenceChangeHandler) handler,
                Resources2.getString(R.string.title_remove_cjk_lyric_spaces, composer), null, null, false, composer, 0, 0x2020);
        return Unit.INSTANCE;
    }
}
