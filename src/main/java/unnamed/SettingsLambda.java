package unnamed;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Kind 1: under the AOD next lyric line switch, the next line's style (state), stored through onChange under the spec's key. */
// The AOD page's kind; the first commit's other kinds are still in src/pending/java/unnamed/SettingsLambda.java.
public final class SettingsLambda implements Function3 {
    public pk2 state;
    public Function2 onChange;
    public AodSettingsSpec spec;
    public final int kind;

    public SettingsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        List options = CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.option_aod_next_lyric_style_dimmed, composer),
                Resources2.stringResource(R.string.option_aod_next_lyric_style_normal, composer)});
        Object onSelect = composer.L();
        if (composer.f(state) | composer.f(onChange) | composer.f(spec) || onSelect == AnimationDefaults2.sharedPool) {
            SelectionChangeHandler handler = new SelectionChangeHandler(9);
            handler.capturedFirst = onChange;
            handler.capturedSecond = spec;
            handler.capturedThird = state;
            VarHandle.storeStoreFence();
            onSelect = handler;
            composer.i0(onSelect);
        }
        SuperDropdowns.superDropdown(options, state.getIntValue(), Resources2.stringResource(R.string.title_aod_next_lyric_style, composer),
                null, null, null, null, null, null, false, false, false, (Function1) onSelect, composer, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
