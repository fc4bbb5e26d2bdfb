package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function2;

/**
 * A text size row's trailing value on the AOD settings page (kinds 0 to 3: main, backing, translation,
 * song info size): the first commit's ActionContent of the same kind, called with the row's scope,
 * which SuperArrows' stand-in does not hand its trailing content.
 */
public final class SizeValueLabel implements Function2 {
    public final int kind;
    public pk2 state;

    public SizeValueLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ActionContent label = new ActionContent(kind);
        label.delegate = state;
        return label.invoke(RowScopeInstance.INSTANCE, composerArg, changed);
    }
}
