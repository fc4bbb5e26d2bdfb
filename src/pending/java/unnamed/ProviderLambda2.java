/*
 * Supplies a dependency by unwrapping the result of source. Kind 0 casts it to PrimaryDependency
 * and any other kind to SecondaryDependency, so a result of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda2 implements Function0 {
    public TaskHandle source;
    public final int kind;

    public ProviderLambda2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TaskHandle source = this.source;
        switch (kind) {
            case 0:
                return (PrimaryDependency) TaskResultHelper.unwrap(source.getResult());
            default:
                return (SecondaryDependency) TaskResultHelper.unwrap(source.getResult());
        }
    }
}
