package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings page's restart block (kind 5): the page again with the same enabled value. */
public final class SetupCompletedState implements Function2 {
    public final int kind;
    public boolean enabled;

    public SetupCompletedState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        BackupRestoreSection.BackupRestoreSettings(this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
