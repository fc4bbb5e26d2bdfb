/*
 * Renders a dropdown titled with the next song preview position string, listing top, middle and
 * bottom, with the captured int state's value as the selected index. Its callback is a kind 8
 * SelectionChangeHandler made from the captured writer, spec and state.
 */
package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableIntState;

/** Kind 0: under the AOD next song preview switch, where the preview shows (top, middle, bottom). */
public final class SectionLambda implements Function3 {
    public final int kind;
    public MutableIntState capturedFirst;
    public Function2 capturedSecond;
    public AodSettingsSpec capturedThird;

    public SectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        List options = CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.settings_entry_position_top, composer),
                Resources2.stringResource(R.string.settings_entry_position_middle, composer),
                Resources2.stringResource(R.string.settings_entry_position_bottom, composer)});
        Object onSelect = composer.L();
        // The bitwise | runs all three f checks even when an earlier one is true; a new handler is
        // built only then, or when L returned AnimationDefaults2.sharedPool.
        if (composer.f(capturedFirst) | composer.f(capturedSecond) | composer.f(capturedThird) || onSelect == AnimationDefaults2.sharedPool) {
            SelectionChangeHandler handler = new SelectionChangeHandler(8);
            // Captures go crosswise: writer, spec, state. Picking bottom (index 2) sets the state
            // to 2 and writes 2 under the next song preview position key; kind 8 adds no offset.
            handler.capturedFirst = capturedSecond;
            handler.capturedSecond = capturedThird;
            handler.capturedThird = capturedFirst;
            VarHandle.storeStoreFence();
            onSelect = handler;
            composer.i0(onSelect);
        }
        SuperDropdowns.superDropdown(options, capturedFirst.getIntValue(), Resources2.stringResource(R.string.title_aod_next_song_preview_position, composer),
                null, null, null, null, null, null, false, false, false, (Function1) onSelect, composer, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
