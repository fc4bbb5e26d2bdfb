/*
 * Holds a key selector and a four-argument renderer; getKey returns the selector field as it was
 * set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KeyedFunctions implements KeyedInterval {
    public Function1 keySelector;
    public Function4 renderer;

    @Override
    public final Function1 getKey() {
        return this.keySelector;
    }
}
