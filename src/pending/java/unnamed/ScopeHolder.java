/*
 * Holds a mutable coroutine scope next to a shared default scope context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {

    public static final DefaultScopeContext defaultScope = new DefaultScopeContext(ContextElements.DEFAULT);
    public CoroutineScope scope;
}
