package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** drawChevron's restart (kind 0 from the row, 1 from the bare content): runs it again with its arguments. */
public final class ChevronRestartLambda implements Function2 {
    public final int kind;
    public boolean enabled;
    public long tint;
    public Function3 content;

    public ChevronRestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        HeroTileSections.drawChevron(enabled, tint, content, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
