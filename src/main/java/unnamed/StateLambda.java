package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged Function0 over one state. Kinds 1 to 6 close a dialog of the lyric settings page (the
 * early preview time, the AI prompt, API key, model, base URL and target language), kinds 27 and 2
 * to 4 (BooleanStateLambda in the first commit) the word-by-word page's CJK lift, CJK wave, Latin
 * lift and Latin wave dialogs, kinds 1, 2, 3, 7, 11 and 12 (LambdaDispatcher3 in the first commit) the
 * lyric display page's color, fading edge, font, weight, size and ratio dialogs, kind 0 (TypeParser 0 in the first
 * commit) the lyric animation page's custom rate dialog: its flag goes false. Kind 10 opens the
 * lyrics image colour dialog, kind 13 the cache limit's custom dialog (FontColorDialogLambda's row).
 * The other kinds' callers do not compile yet.
 */
public final class StateLambda implements Function0 {
    public final int kind;
    public MutableState state;

    public StateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                // The colour card's hex row (ContentLambda 1) opens its dialog.
            case 13:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
