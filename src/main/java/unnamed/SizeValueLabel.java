package unnamed;


import kotlin.jvm.functions.Function3;

/**
 * A text size row's trailing value on the AOD settings page (kinds 0 to 3: main, backing, translation,
 * song info size): the first commit's ActionContent of the same kind, in the row's scope.
 */
public final class SizeValueLabel implements Function3 {
    public final int kind;
    public pk2 state;

    public SizeValueLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ActionContent label = new ActionContent(kind);
        label.delegate = state;
        return label.invoke(scope, composerArg, changed);
    }
}
