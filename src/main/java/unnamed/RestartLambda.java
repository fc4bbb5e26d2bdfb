package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks, chosen by kind: kind 1 is SwitchRow.showToggle's (its arguments in visible, text,
 * content and changed). (Kind 9, the lyrics image background colour page's, is the first commit's
 * LambdaDispatcher 9.)
 */
public final class RestartLambda implements Function2 {
    public final int kind;
    public boolean visible;
    public String text;
    public ComposableLambda content;
    public int changed;

    public RestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SwitchRow.showToggle(visible, text, content, (Composer) composer, LyricSettingsUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
