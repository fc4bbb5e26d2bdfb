package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda by kind; kind 1 recomposes HeroTileSections.drawWarningStatus with the captured
 * text and modifier (its caller keeps no changed flags, so only the forced bit is passed).
 */
public final class TextRestartLambda implements Function2 {
    public final int kind;
    public String text;
    public Modifier modifier;

    public TextRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        HeroTileSections.drawWarningStatus(text, modifier, (Composer) composer, LyricSettingsUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
