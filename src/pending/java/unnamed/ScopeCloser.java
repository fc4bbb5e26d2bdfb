/*
 * close hands Unit.INSTANCE to the held kr scope's d method.
 */
package unnamed;

import kotlin.Unit;

public final class ScopeCloser implements tp3 {
    public kr scope;

    @Override
    public final void close() {
        this.scope.d(Unit.INSTANCE);
    }
}
