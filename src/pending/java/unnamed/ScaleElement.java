/*
 * Coroutine context element carrying a scale, found in a context through ScaleElementKey.key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScaleElement extends CoroutineContext.Element {
    float getScale();

    @Override
    default CoroutineContext.Key getKey() {
        return ScaleElementKey.key;
    }
}
