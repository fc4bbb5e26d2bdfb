/*
 * Chainable UI modifier whose lookup and folding operations are implemented by each modifier.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UiModifier {
    default UiModifier then(UiModifier modifier) {
        // Chaining the EMPTY modifier returns this unchanged. Otherwise a new ChainedModifier is
        // built with this as outer and the argument as inner.
        if (modifier == ComposeDefaults.EMPTY) {
            return this;
        }
        ChainedModifier combinedModifier = new ChainedModifier();
        combinedModifier.outer = this;
        combinedModifier.inner = modifier;
        VarHandle.storeStoreFence();
        return combinedModifier;
    }

    boolean any(Function1 function1);

    Object foldIn(Object obj, Function2 function2);
}
