package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The padding range dialog's input filter (ComposeLambdaHost 1 builds kind 19, shared by its two
 * fields): of the typed text it keeps what a whole number takes, its digits and minus signs.
 */
public final class InputFilterAction implements Function1 {
    public final int kind;

    public InputFilterAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        StringBuilder kept = new StringBuilder();
        for (char c : ((String) text).toCharArray()) {
            if (Character.isDigit(c) || c == '-') {
                kept.append(c);
            }
        }
        return kept.toString();
    }
}
