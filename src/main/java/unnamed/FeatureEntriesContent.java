/*
 * Composes a card with four switch rows from eight untyped captures, taken in pairs as checked
 * value then change callback: first and second, third and fourth, fifth and sixth, seventh and
 * eighth. invoke never reads kind. A capture of the wrong type throws ClassCastException when the
 * card body composes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.jalleria.hyperlyricsenhanced.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The settings page's feature switches card (kind 0): the hyper island, AOD, dynamic island and
 * Apple Music entries that the main screen shows as pages, each a switch over its captured value and
 * its ToggleContent.
 */
public final class FeatureEntriesContent implements Function3 {
    public final int kind;
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;
    public Object fifthCapture;
    public Object sixthCapture;
    public Object seventhCapture;
    public Object eighthCapture;

    public FeatureEntriesContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the flags allow skipping, the whole card keeps its last composition.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingModifiers.padding(PaddingModifiers.padding(Modifier.Companion, 12.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7).then(Dimens.fillMaxWidth);
        // The captures are read each time the card body composes, so the switches show the values
        // held at that moment.
        Function3 body = (Function3) (column, c, flags) -> {
            Composer inner = (Composer) c;
            // The Boolean cast is unboxed into entry's boolean parameter, so a null value capture
            // throws NullPointerException.
            entry((Boolean) firstCapture, (Function1) secondCapture, R.string.title_hyper_island_lyrics, inner);
            entry((Boolean) thirdCapture, (Function1) fourthCapture, R.string.title_aod_lyrics, inner);
            entry((Boolean) fifthCapture, (Function1) sixthCapture, R.string.title_dynamic_island_lyrics, inner);
            entry((Boolean) seventhCapture, (Function1) eighthCapture, R.string.apple_music_optimization_nav, inner);
            return Unit.INSTANCE;
        };
        ContainerKt.card(modifier, null, null, tk.J(-1273510112, body, composer), composer, 24582, 14);
        return Unit.INSTANCE;
    }

    /**
     * All four rows share this one switch call and differ only in checked value, callback and
     * title resource.
     */
    private static void entry(boolean checked, Function1 onChange, int title, Composer composer) {
        SuperSwitches.superSwitch(checked, onChange, Resources2.stringResource(title, composer), null, null, true,
                composer, 0, 0x20);
    }
}
