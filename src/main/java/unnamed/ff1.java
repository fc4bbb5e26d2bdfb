/*
 * Runs one of two composable bodies, chosen by kind. Kind 1 draws two switches from the states in
 * capturedFirst and capturedFourth. Each switch's ToggleChangeHandler is built from capturedSecond
 * as the writer and capturedThird as the AodSettingsSpec, and is remembered across recompositions.
 * Any other kind draws a basic row with h as the title, e as the summary and g as the click
 * action. When f is not null, it also draws f below the row.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.LocalColorsKt;

/**
 * Kind 1: under the AOD duet lyrics switch, the centring switches (non-duet songs, group vocals).
 * Kind 8: SetupInfoCard's body: the title h with its summary e (clickable when g is set), then the
 * detail f, if any, in small text.
 */
public final class ff1 implements Function3 {
    public final int kind;
    public String e;
    public String f;
    public Function0 g;
    public String h;
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;
    public Object capturedFourth;

    public ff1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Kind 1 goes straight to drawing without looking at changed; only the other kinds test
        // the changed bits first.
        if (kind == 1) {
            // Variants 3 and 4 tell the two handlers apart, and each one is given the state of the
            // switch it serves.
            centringSwitch(3, R.string.title_aod_center_non_duet_song, (MutableState) capturedFirst, composer);
            centringSwitch(4, R.string.title_center_group_vocals, (MutableState) capturedFourth, composer);
        } else if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
            BasicComponents.basicComponent(null, h, null, e, null, null, null, null, null, g, null, false, true, null,
                    composer, 0, 0, 0);
            if (f != null) {
                composer.Z(-1230877961);
                long detailColor = ((Colors) composer.j(LocalColorsKt.LocalColors)).getOnSurfaceSecondary();
                // The detail text gets paddings of 16, 0, 16 and 14, and is set in 13 sp in the
                // theme's onSurfaceSecondary colour, which sets it apart from the row above.
                LyricSettingsUtils.LabeledText(f, PaddingModifiers.padding(Modifier.Companion, 16.0F, 0.0F, 16.0F, 14.0F), detailColor,
                        TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
                composer.q(false);
            } else {
                composer.Z(-1230700322);
                composer.q(false);
            }
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }

    /**
     * The handler built last time is reused unless the state, the writer or the spec has changed,
     * or nothing has been remembered yet. The non-short-circuit | makes all three comparisons run
     * every time, not only until the first one that is true. A newly built handler is remembered
     * in its place, so later compositions get the same Function1 while the inputs stay the same.
     */
    private void centringSwitch(int variant, int title, MutableState state, Composer composer) {
        Object onChange = composer.L();
        if (composer.f(state) | composer.f(capturedSecond) | composer.f(capturedThird) || onChange == AnimationDefaults2.sharedPool) {
            ToggleChangeHandler handler = new ToggleChangeHandler(variant);
            handler.onChange = (Function2) capturedSecond;
            handler.settings = (AodSettingsSpec) capturedThird;
            handler.mutableState = state;
            onChange = handler;
            composer.i0(onChange);
        }
        SuperSwitches.superSwitch((Boolean) state.getValue(), (Function1) onChange, Resources2.stringResource(title, composer), null,
                null, false, composer, 0, 16376);
    }
}
