/*
 * Passes each saveable-registry call straight to delegate and returns its result. delegate must be
 * assigned before the first call, or the call throws NullPointerException.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class DelegatingSaveableRegistry implements Renderable {
    public MapProvider delegate;
    public DeferredActionSwitch source;

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Map performSave() {
        return this.delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.delegate.consumeRestored(str);
    }

    @Override
    public final Loader registerProvider(String str, Function0 function0) {
        return this.delegate.registerProvider(str, function0);
    }
}
