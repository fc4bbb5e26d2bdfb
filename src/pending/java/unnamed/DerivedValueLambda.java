/*
 * Variants 0, 2, 3 and 4 of a lambda that reads stateHolder on each call and returns the value in
 * a form chosen by variant. Any other variant throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedValueLambda implements Function0 {
    public ObservableState stateHolder;
    public final int variant;

    public DerivedValueLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        ObservableState stateHolder = this.stateHolder;
        switch (variant) {
            case 0: {
                Object unsetSize = Defaults2.UNSET_SIZE;
                // Wraps the packed long in a new PackedOffset instead of returning the stored
                // instance.
                return PackedOffset.of(((PackedOffset) stateHolder.getValue()).packedValue);
            }
            // 1 (the setup wizard's step indicator alpha) is in src/main/java/unnamed/DerivedValueLambda.java.
            case 2:
                // Any Number is accepted and converted; for example, an Integer 1 gives 1.0f.
                return ((Number) stateHolder.getValue()).floatValue();
            case 3:
                return ((Number) stateHolder.getValue()).floatValue();
            case 4:
                return (Dp) stateHolder.getValue();
            // The default (a Dp) is in src/main/java/unnamed/DerivedValueLambda.java.
        }
        // Reached for variant 1 and for any other value not listed here.
        throw new IllegalStateException("Unknown variant: " + variant);
    }
}
