package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope that endRestartGroup returns (yv2, RestartScope, ScopeUpdateScope in the
 * decompiled files). Those files write the restart block into a field instead of calling
 * updateScope; the served scope is given a block that reads the field when it recomposes.
 */
public final class ItemKey2 implements ScopeUpdateScope {
    private final ScopeUpdateScope scope;
    public Function2 d;
    public Function2 block;
    public Function2 updateBlock;
    public Function2 restartBlock;

    public ItemKey2(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope((composer, changed) -> {
            Function2 restart = d != null ? d : block != null ? block : updateBlock != null ? updateBlock : restartBlock;
            if (restart != null) {
                restart.invoke(Composer.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        scope.updateScope(block);
    }
}
