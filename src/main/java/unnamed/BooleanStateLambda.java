package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kinds 2 to 4: close a word motion slider dialog of the word-by-word lyric page (CJK wave, Latin lift, Latin wave): its flag goes false. */
public final class BooleanStateLambda implements Function0 {
    public final int kind;
    public MutableState state;

    public BooleanStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
