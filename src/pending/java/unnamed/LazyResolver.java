/*
 * Resolves to the value of a Kotlin Lazy and ignores the node passed in, so lazyValue must be set
 * before resolve is called.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyResolver implements ModifierState {
    public Lazy lazyValue;

    @Override
    public final Object resolve(ComposeNode composeNode) {
        return this.lazyValue.getValue();
    }
}
