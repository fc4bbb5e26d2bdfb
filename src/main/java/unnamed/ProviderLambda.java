/*
 * Parameterless provider with three shared instances chosen by variant: 0 yields a fixed color, 1
 * yields black, both boxed through ColorsKt.box, and every other variant yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public static final ProviderLambda SETTINGS_SOURCE = new ProviderLambda(0);
    public static final ProviderLambda SYSTEM_SOURCE = new ProviderLambda(1);
    public static final ProviderLambda EMPTY_SOURCE = new ProviderLambda(2);
    /**
     * Any value other than 0 and 1 falls through to the null case.
     */
    public final int variant;

    public ProviderLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ColorsKt.box(ColorsKt.color(1308617531));
            case 1:
                return ColorsKt.box(ColorsKt.Black);
            default:
                return null;
        }
    }
}
