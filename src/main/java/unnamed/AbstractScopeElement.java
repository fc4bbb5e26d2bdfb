/*
 * Abstract base joining CoroutineContext.Element with ScopeElement for subclasses to complete.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractScopeElement implements CoroutineContext.Element, ScopeElement {
}
