package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import com.jalleria.hyperlyricsenhanced.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Under an AOD page switch or choice, one more choice (state), stored through onChange under the
 * spec's key: kind 1 the next lyric line's style, kind 2 where the classic AOD song info shows.
 * As a Function1 (the first commit's other R8 class under this name), kind 0 applies the
 * hide-icon toggle.
 */
// The AOD pages' kinds and kind 0; the first commit's default kind is still in src/pending/java/unnamed/SettingsLambda.java.
public final class SettingsLambda implements Function1, Function3 {
    public Context context;
    public MutableState valueState;
    public MutableIntState state;
    public Function2 onChange;
    public AodSettingsSpec spec;
    public final int kind;

    public SettingsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                MutableState state = this.valueState;
                Boolean value = (Boolean) object;
                boolean hidden = value;
                // The same boolean goes to state, the stored preference and the icon helper, in
                // that order.
                state.setValue(value);
                PrefsBridge.putBoolean("key_hide_app_icon", hidden);
                AppIconHelper.setLauncherIconHidden(context, hidden);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        List options = kind == 1 ? CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.option_aod_next_lyric_style_dimmed, composer),
                Resources2.stringResource(R.string.option_aod_next_lyric_style_normal, composer)})
                : CollectionsKt.listOf(new String[]{Resources2.stringResource(R.string.settings_entry_position_top, composer),
                Resources2.stringResource(R.string.settings_entry_position_middle, composer),
                Resources2.stringResource(R.string.settings_entry_position_bottom, composer)});
        Object onSelect = composer.L();
        if (composer.f(state) | composer.f(onChange) | composer.f(spec) || onSelect == AnimationDefaults2.sharedPool) {
            SelectionChangeHandler handler = new SelectionChangeHandler(kind == 1 ? 9 : 10);
            handler.capturedFirst = onChange;
            handler.capturedSecond = spec;
            handler.capturedThird = state;
            VarHandle.storeStoreFence();
            onSelect = handler;
            composer.i0(onSelect);
        }
        SuperDropdowns.superDropdown(options, state.getIntValue(), Resources2.stringResource(kind == 1 ? R.string.title_aod_next_lyric_style : R.string.title_aod_song_info_position, composer),
                null, null, null, null, null, null, false, false, false, (Function1) onSelect, composer, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
