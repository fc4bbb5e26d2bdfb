/*
 * Resolves fonts through a lock-guarded cache. resolve builds a FontRequest from the family, the
 * weight returned by matcher.a, the style and the synthesis. loadFont returns an initialized
 * holder from cache.state, or else loads a new one through LoadFontLambda.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class FontLoader implements TypefaceLoader {
    public ho2 matcher;
    public StateHolder5 cache;
    public FontStore platformLoader;

    public final ValueHolder loadFont(FontRequest request) {
        StateHolder5 cache = this.cache;
        LoadFontLambda supplier = new LoadFontLambda(22);
        supplier.loader = this;
        supplier.request = request;
        VarHandle.storeStoreFence();
        synchronized ((cw2) cache.delegate) {
            ValueHolder valueHolder = (ValueHolder) ((go1) cache.state).a(request);
            if (valueHolder != null) {
                // A non-null holder that is not initialized is not returned; c(request) is called
                // and a new load follows.
                if (valueHolder.initialized) return valueHolder;
                ValueHolder valueHolderRemove = (ValueHolder) ((go1) cache.state).c(request);
            }
        }
        ValueHolder valueHolder2 = null;
        try {
            ShaderBlurFunction completion = new ShaderBlurFunction(8);
            completion.cache = cache;
            completion.request = request;
            VarHandle.storeStoreFence();
            valueHolder2 = (ValueHolder) supplier.invoke(completion);
        }
        catch (Exception e) {
            // Any exception from the load is rethrown as IllegalStateException.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((cw2) cache.delegate) {
            // The lock is not held during the load, so another thread may store a holder first.
            // That holder is kept, and an uninitialized result is never stored.
            if (((go1) cache.state).a(request) == null && valueHolder2.initialized) {
                ((go1) cache.state).b(request, valueHolder2);
            }
            Unit unit = Unit.INSTANCE;
        }
        return valueHolder2;
    }

    public final ValueHolder resolve(FontFamily2 fontFamily, wt0 fontWeight, int fontStyle, int fontSynthesis) {
        ho2 fontMatcher = this.matcher;
        return this.loadFont(new FontRequest(fontFamily, fontMatcher.a(fontWeight), fontStyle, fontSynthesis, null));
    }
}
